/*
 * Translates any throwable from a request into an AppException, so callers deal with one error
 * type that has a code and a message. Checks run top to bottom and the first matching type wins.
 * An AppException passes through unchanged, and a null or unmatched throwable becomes the UNKNOWN
 * error.
 */
package com.pelralia.core.http.httpbase.exception

import android.net.ParseException

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.pelralia.core.http.httpbase.Error

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException

import retrofit2.HttpException

object ExceptionHandle {

    /**
     * @param e ：可能为 Throwable，所有的异常
     */
    fun handleException(e: Throwable?): AppException {
        // A null input still yields an AppException, with a null log and cause, because the Error
        // constructor reads e?.message.
        if (e == null) {
            return AppException(Error.UNKNOWN, e)
        } else if (e is HttpException) {
            return AppException(Error.NETWORK_ERROR, e)
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            || e is MalformedJsonException
        ) {
            return AppException(Error.PARSE_ERROR, e)
        } else if (e is ConnectException) {
            return AppException(Error.NETWORK_ERROR, e)
        } else if (e is SSLException) {
            return AppException(Error.SSL_ERROR, e)
        } else if (e is ConnectTimeoutException) {
            return AppException(Error.TIMEOUT_ERROR, e)
        } else if (e is SocketTimeoutException) {
            return AppException(Error.TIMEOUT_ERROR, e)
        } else if (e is UnknownHostException) {
            return AppException(Error.TIMEOUT_ERROR, e)
        } else if (e is AppException) {
            return e
        } else {
            return AppException(Error.UNKNOWN, e)
        }
    }
}
