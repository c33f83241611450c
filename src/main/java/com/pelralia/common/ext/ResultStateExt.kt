/*
 * Lets screens handle a ResultStateWrapper with an onSuccess/onFailed block. The builder collects
 * the two handlers, then a single observer dispatches each state to them.
 */
package com.pelralia.common.ext

import androidx.lifecycle.LifecycleOwner

import com.pelralia.core.http.httpbase.HttpResultState
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.core.http.httpbase.exception.AppException

class ResultStateBuilder<T> {
    /**
     * Both handlers default to no-ops, so an outcome whose handler is unset is dropped.
     */
    internal var success: (T) -> Unit = {}
    internal var failed: (AppException) -> Unit = {}

    fun onSuccess(block: (T) -> Unit) {
        success = block
    }

    fun onFailed(block: (AppException) -> Unit) {
        failed = block
    }
}

/**
 * Observes the wrapper while owner is active: data goes to onSuccess, an error to onFailed.
 */
fun <T> ResultStateWrapper<T>.observeState(owner: LifecycleOwner, block: ResultStateBuilder<T>.() -> Unit) {
    val builder = ResultStateBuilder<T>().apply(block)
    observe(owner) {
        when (it) {
            is HttpResultState.Success -> builder.success(it.data)
            is HttpResultState.Failure -> builder.failed(it.error)
        }
    }
}

/**
 * Same observer, called on the owner with the wrapper as argument.
 */
fun <T> LifecycleOwner.observeState(wrapper: ResultStateWrapper<T>, block: ResultStateBuilder<T>.() -> Unit) =
    wrapper.observeState(this, block)
