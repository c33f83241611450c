package com.pelralia.common.constant

import com.pelralia.common.R
import com.pelralia.core.http.httpbase.appContext

object ZKConstant {
    /**
     * Server addresses, from the string resource server_host (ends with '/').
     */
    object ZKHost {
        val APP_HOST: String get() = appContext.getString(R.string.server_host)
        val UPLOAD_HEADER: String get() = APP_HOST + "upload/header"
        val UPLOAD_RECORD: String get() = APP_HOST + "upload/record"
    }
}
