/*
 * Holds one default Gson, shared by the Retrofit converter and ZKSpUtil.
 */
package com.pelralia.common.utils

import com.google.gson.Gson

object ZKGsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun getGsonInstance(): Gson = gson
}
