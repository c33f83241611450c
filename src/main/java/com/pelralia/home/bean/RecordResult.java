package com.pelralia.home.bean;

/**
 * Reply of the recording upload, parsed by fastjson; data is the uploaded file's URL.
 */
public class RecordResult {
    public int code;
    public String msg;
    public String data;
}
