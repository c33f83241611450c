package com.pelralia.common.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class ZKBaseViewModel<M : ZKBaseModel> : ViewModel() {
    /**
     * The loading dialog of the screen that owns this view model: a message shows it, null hides it.
     */
    val loadingChange = MutableLiveData<String?>()
}
