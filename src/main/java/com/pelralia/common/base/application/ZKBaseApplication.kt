/*
 * On create, the application publishes itself as the static instance and as appContext; reading
 * either before that throws, since both are lateinit.
 */
package com.pelralia.common.base.application

import android.app.Application

import com.pelralia.core.http.httpbase.appContext

open class ZKBaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = this
    }

    companion object {
        private lateinit var instance: ZKBaseApplication

        @JvmStatic
        fun getInstance(): ZKBaseApplication = instance
    }
}
