/*
 * An Exception carrying an error code, a user-facing message and a log string, built either from
 * explicit values or from an Error entry plus its cause.
 */
package com.pelralia.core.http.httpbase.exception

import com.pelralia.core.http.httpbase.Error

class AppException : Exception {
    var errorMsg: String //错误消息
    var errCode: Int = 0 //错误码
    var errorLog: String? //错误日志
    var throwable: Throwable? = null

    constructor(errCode: Int, error: String?, errorLog: String? = "", throwable: Throwable? = null) : super(
        error
    ) {
        // A null message falls back to a default message, and a null log then copies that message.
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        this.errorLog = errorLog ?: errorMsg
        this.throwable = throwable
    }

    constructor(error: Error, e: Throwable?) {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
        throwable = e
    }
}
