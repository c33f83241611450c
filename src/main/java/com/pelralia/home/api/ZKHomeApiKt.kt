@file:JvmName("ZKHomeApiKt")

package com.pelralia.home.api

import com.pelralia.common.http.ZKHttpApi

/**
 * Built on first access; the default synchronized mode of lazy creates it once.
 */
val homeApi: ZKHomeApi by lazy {
    ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java)
}
