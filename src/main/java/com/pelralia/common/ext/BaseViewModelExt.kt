package com.pelralia.common.ext

import androidx.lifecycle.viewModelScope

import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.http.ZKResponse
import com.pelralia.core.http.BaseResponse
import com.pelralia.core.http.httpbase.Error
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.core.http.httpbase.exception.AppException
import com.pelralia.core.http.httpbase.exception.ExceptionHandle
import com.pelralia.core.http.httpbase.parseException
import com.pelralia.core.http.httpbase.parseResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in viewModelScope and puts its outcome into resultState: the response through
 * parseResult, a thrown exception (or no response) through parseException. With isShowDialog the
 * screen's loading dialog is shown meanwhile. It starts on the next main-loop turn, not at once: screens observe
 * resultState after calling, and UnPeekLiveData drops a value set before its observer (a fast reply did that).
 */
fun <T> ZKBaseViewModel<*>.request(
    block: suspend () -> BaseResponse<T>?,
    resultState: ResultStateWrapper<T>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch(Dispatchers.Main) {
    if (isShowDialog) loadingChange.value = loadingMessage
    runCatching { block() ?: throw AppException(Error.UNKNOWN, null) }
        .onSuccess { resultState.parseResult(it) }
        .onFailure { resultState.parseException(it) }
    if (isShowDialog) loadingChange.value = null
}

/**
 * Runs block in viewModelScope: a successful response goes to onSuccess; a failed status, no
 * response or a thrown exception goes to onFail as an AppException.
 */
fun <T> ZKBaseViewModel<*>.request(
    block: suspend () -> ZKResponse<T>?,
    onSuccess: (ZKResponse<T>) -> Unit,
    onFail: (AppException) -> Unit = {}
): Job = viewModelScope.launch {
    runCatching { block() }
        .onSuccess {
            when {
                it == null -> onFail(AppException(Error.UNKNOWN, null))
                it.isSuccess -> onSuccess(it)
                else -> onFail(AppException(it.responseCode, it.responseMsg))
            }
        }
        .onFailure { onFail(ExceptionHandle.handleException(it)) }
}
