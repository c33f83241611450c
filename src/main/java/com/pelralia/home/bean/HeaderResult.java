package com.pelralia.home.bean;

/**
 * Reply of the avatar upload, parsed by fastjson; data is the uploaded file's URL.
 */
public class HeaderResult {
    public int code;
    public String msg;
    public String data;
}
