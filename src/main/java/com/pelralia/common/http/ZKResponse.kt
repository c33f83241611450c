package com.pelralia.common.http

import com.pelralia.core.http.BaseResponse

/**
 * The server's reply: code 0 is success, msg explains a failure, data is the payload.
 */
class ZKResponse<T>(val code: Int, val msg: String?, val data: T) : BaseResponse<T>() {
    override val responseCode: Int get() = code
    override val responseMsg: String get() = msg ?: ""
    override val responseData: T get() = data
    override val isSuccess: Boolean get() = code == SUCCESS_CODE
}
