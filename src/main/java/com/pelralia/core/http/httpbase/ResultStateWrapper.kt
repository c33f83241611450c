package com.pelralia.core.http.httpbase

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * Holds a request's latest HttpResultState; observers only get values set after they subscribed.
 */
class ResultStateWrapper<T> : UnPeekLiveData<HttpResultState<T>>()
