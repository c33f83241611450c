/*
 * Creates the home API service from the shared Retrofit the first time it is read.
 */
package com.pelralia.common.http

import com.pelralia.home.api.ZKHomeApi

object ZKHttpClient {
    val postService: ZKHomeApi? by lazy { ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java) }
}
