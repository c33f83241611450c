package com.pelralia.home.ui.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.pelralia.home.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Web page sharing through the WeChat open SDK; the app id is the string wx_app_id. */
object ShareToWxUtils {
    private fun api(context: Context): IWXAPI {
        val appId = context.getString(R.string.wx_app_id)
        return WXAPIFactory.createWXAPI(context, appId, true).apply { registerApp(appId) }
    }

    fun isWeixinAvailable(context: Context): Boolean = api(context).isWXAppInstalled

    /**
     * scene 0 shares to a chat, 1 to moments. The cover is fetched off the main thread as the
     * thumbnail; the page is shared without one if that fails.
     */
    fun shareWebToWx(context: Context, scene: Int, url: String, cover: String?, title: String, description: String) {
        val app = context.applicationContext
        Thread {
            val msg = WXMediaMessage(WXWebpageObject(url))
            msg.title = title
            msg.description = description
            try {
                msg.setThumbImage(Glide.with(app).asBitmap().load(cover).submit(120, 120).get())
            } catch (e: Exception) {
            }
            val req = SendMessageToWX.Req()
            req.transaction = "webpage" + System.currentTimeMillis()
            req.message = msg
            req.scene = if (scene == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
            api(app).sendReq(req)
        }.start()
    }
}
