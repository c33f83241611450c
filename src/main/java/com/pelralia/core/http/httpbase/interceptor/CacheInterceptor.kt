package com.pelralia.core.http.httpbase.interceptor

import com.pelralia.core.http.httpbase.NetworkUtil
import com.pelralia.core.http.httpbase.appContext

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor : Interceptor{
    /**
     * Days of staleness allowed when online; the no-arg constructor keeps 7, which gives a
     * max-stale of 604800 seconds.
     */
    var day = 7

    constructor(day: Int) {
        this.day = day
    }

    constructor()
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtil.isNetworkAvailable(appContext)) {
            request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
        }
        var response = chain.proceed(request)
        if (!NetworkUtil.isNetworkAvailable(appContext)) {
            val maxAge = 60 * 60 // 无网络时 设置缓存超时时间1个小时
            response = response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=$maxAge")
                .build()
        } else {
            val maxStale = 60 * 60 * 24 * day // 有网络时，设置超时为 day 天
            response = response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .build()
        }
        return response
    }
}
