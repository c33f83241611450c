/*
 * Shows buttons that share an item's web page to WeChat chat or moments, or cancel. Each share
 * button passes a scene number to shareToWX, which builds the link from the app host and id and
 * fills the preview from cover, nickName and title.
 */
package com.pelralia.home.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.pelralia.common.constant.ZKConstant
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.home.R
import com.pelralia.home.ui.utils.ShareToWxUtils

class ShareDialog(
    mContext: Context,
    var id: String?,
    var cover: String?,
    var nickName: String?,
    var title: String?
) : BaseDialog(mContext) {

    override fun layoutId(): Int {
        return R.layout.dialog_share
    }

    override fun init() {
        // 1: WeChat moments
        findViewById<ImageView>(R.id.ivCircle).singleClick {
            shareToWX(context, 1)
        }
        // 0: WeChat chat
        findViewById<ImageView>(R.id.ivFriend).singleClick {
            shareToWX(context, 0)
        }
        findViewById<TextView>(R.id.tvCancel).singleClick {
            dismiss()
        }

    }

    private fun shareToWX(context: Context, scene: Int): Boolean {
        // Dismisses first, so the dialog closes even when WeChat is missing and nothing is shared.
        dismiss()
        // A null id appears as the text null in the query, since string templates render null that
        // way.
        val bookUrl = ZKConstant.ZKHost.APP_HOST + "page/articleShare.html?encryptId=${id}"
        if (!ShareToWxUtils.isWeixinAvailable(context)) {
            toast("未安装微信")
            return false
        }
        ShareToWxUtils.shareWebToWx(
            context,
            scene,
            bookUrl,
            cover,
            "${nickName}阅读了《${title}》", "快来一起分享你的故事吧！"
        )
        return true
    }
}
