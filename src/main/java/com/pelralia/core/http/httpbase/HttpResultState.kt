/*
 * Wraps a request's outcome as Success or Failure and writes it into LiveData. The UnPeekLiveData
 * parseResult picks the case from isSuccess, the MutableLiveData overload always stores Success,
 * and parseException converts any Throwable through ExceptionHandle. Each one assigns value, so
 * LiveData requires it to run on the main thread.
 */
package com.pelralia.core.http.httpbase

import androidx.lifecycle.MutableLiveData

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pelralia.core.http.BaseResponse
import com.pelralia.core.http.httpbase.exception.AppException
import com.pelralia.core.http.httpbase.exception.ExceptionHandle

/**
 * The outcome of one request: its data, or the AppException that ended it.
 */
sealed class HttpResultState<out T> {
    data class Success<out T>(val data: T) : HttpResultState<T>()
    /**
     * Since T is covariant (out) and Failure uses Nothing, one Failure instance fits any
     * HttpResultState<T>.
     */
    data class Failure(val error: AppException) : HttpResultState<Nothing>()

    companion object {
        fun <T> onHttpSuccess(data: T): HttpResultState<T> = Success(data)
        fun <T> onHttpError(error: AppException): HttpResultState<T> = Failure(error)
    }
}

fun <T> UnPeekLiveData<HttpResultState<T>>.parseResult(result: BaseResponse<T>) {
    value =if (result.isSuccess){
        HttpResultState.onHttpSuccess(result.responseData)
    } else{
        // A reply whose isSuccess is false, say with code 401, becomes Failure(AppException(401,
        // responseMsg)).
        HttpResultState.onHttpError(AppException(result.responseCode, result.responseMsg))
    }
}

fun <T> MutableLiveData<HttpResultState<T>>.parseResult(result: T) {
    value =HttpResultState.onHttpSuccess(result)
}

fun <T> UnPeekLiveData<HttpResultState<T>>.parseException(e: Throwable) {
    value =  HttpResultState.onHttpError(ExceptionHandle.handleException(e))
}
