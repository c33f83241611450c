/*
 * Built on first use of INSTANCE, this is the Retrofit whose services ZKHttpClient hands out.
 * Responses pass CacheInterceptor and a disk cache of 10 × 1024 × 1024 = 10,485,760 bytes.
 */
package com.pelralia.common.http

import com.pelralia.common.constant.ZKConstant
import com.pelralia.common.utils.ZKGsonUtils
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.core.http.httpbase.appContext
import com.pelralia.core.http.httpbase.interceptor.CacheInterceptor

import java.io.File

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit (Gson) over one OkHttp client; every request carries the stored session
 * ("sid=...") as its Cookie header.
 */
class ZKHttpApi private constructor() {
    /**
     * The base URL is read once, when INSTANCE is first built, so a later change of server_host
     * does not reach this client.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(ZKConstant.ZKHost.APP_HOST)
        .client(
            OkHttpClient.Builder()
                .cache(Cache(File(appContext.cacheDir, "http_cache"), 10L * 1024 * 1024))
                .addInterceptor { chain ->
                    val sid = ZKSpUtil.getInstance().getStringValue("sid")
                    val request = chain.request()
                    // An empty or missing sid leaves the request unchanged; otherwise header
                    // replaces any Cookie the request already had.
                    chain.proceed(if (sid.isNullOrEmpty()) request else request.newBuilder().header("Cookie", sid).build())
                }
                .addInterceptor(CacheInterceptor())
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create(ZKGsonUtils.getGsonInstance()))
        .build()

    fun <T> getApi(service: Class<T>): T = retrofit.create(service)

    companion object {
        // lazy is synchronized by default, so concurrent first calls still build one instance.
        val INSTANCE: ZKHttpApi by lazy { ZKHttpApi() }
    }
}
