package com.pelralia.core.http.httpbase

import com.pelralia.core.http.httpbase.exception.AppException

/**
 * The outcome of one request: its data, or the AppException that ended it.
 */
sealed class HttpResultState<out T> {
    data class Success<out T>(val data: T) : HttpResultState<T>()
    data class Failure(val error: AppException) : HttpResultState<Nothing>()

    companion object {
        fun <T> onHttpSuccess(data: T): HttpResultState<T> = Success(data)
        fun <T> onHttpError(error: AppException): HttpResultState<T> = Failure(error)
    }
}
