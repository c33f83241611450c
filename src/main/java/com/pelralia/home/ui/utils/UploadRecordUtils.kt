/*
 * Builds one multipart POST from one or more file paths and sends it asynchronously on a single
 * shared OkHttp client. The caller's Callback receives the response or the failure on OkHttp's
 * dispatcher thread.
 */
package com.pelralia.home.ui.utils

import com.pelralia.common.utils.ZKSpUtil
import java.io.File
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/** Multipart uploads (form field "file") sent with the stored session cookie. */
object UploadRecordUtils {
    private val client = OkHttpClient()

    fun upLoadFile(url: String, path: String, callback: Callback) = upLoadFile(url, listOf(path), callback)

    fun upLoadFile(url: String, paths: List<String>, callback: Callback) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Every file goes under the same field name, each with its own file name and a generic
        // binary media type.
        paths.map { File(it) }.forEach {
            body.addFormDataPart("file", it.name, it.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
        }
        val request = Request.Builder().url(url)
            .header("Cookie", ZKSpUtil.getInstance().getStringValue("sid") ?: "")
            .post(body.build())
            .build()
        client.newCall(request).enqueue(callback)
    }
}
