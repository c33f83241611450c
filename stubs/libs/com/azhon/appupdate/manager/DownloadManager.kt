// Stand-in for the azhon app-update library (no registry here serves it): only the members this app calls.
// Not done: the notification (showNotification, smallIcon) and opening the installer (jumpInstallPage: the
// manifest declares no FileProvider); the platform dialog's buttons keep their own text colour.
package com.azhon.appupdate.manager

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import com.azhon.appupdate.util.ApkUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/** Asks to upgrade (a forced upgrade cannot be dismissed); confirming downloads apkUrl into the cache as apkName. */
class DownloadManager private constructor(val builder: Builder) {
    var dialog: AlertDialog? = null
        private set

    /** The downloaded apk: externalCacheDir (or cacheDir) / apkName. */
    val apkFile get() = File(builder.activity.externalCacheDir ?: builder.activity.cacheDir, builder.apkName)

    /**
     * Nothing checks apkUrl or apkName first, whereas the library refuses to start when either is
     * empty or the name does not end in .apk.
     */
    fun download(): Unit = with(builder) {
        if (apkVersionCode <= ApkUtil.getVersionCode(activity)) {
            if (showNewerToast) Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show()
            return@with
        }
        val bar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply {
            max = 100
            visibility = View.GONE
            setPadding(60, 0, 60, 0)
            dialogProgressBarColor?.let { progressTintList = ColorStateList.valueOf(it) }
        }
        val d = AlertDialog.Builder(activity)
            .setTitle("发现新版本 v$apkVersionName")
            .setMessage(apkDescription)
            .setView(bar)
            .setCancelable(!forcedUpgrade)
            .setPositiveButton("立即升级", null)
            .apply { if (!forcedUpgrade) setNegativeButton("取消", null) }
            .show()
        dialog = d
        // Set after show so that a forced upgrade keeps its dialog open while downloading.
        d.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { button ->
            if (forcedUpgrade) {
                button.isEnabled = false
                bar.visibility = View.VISIBLE
            } else {
                d.dismiss()
                if (showBgdToast) Toast.makeText(activity, "正在后台下载新版本…", Toast.LENGTH_SHORT).show()
            }
            // A plain thread tied to the activity does the download, where the library runs it in
            // its own download service.
            Thread {
                val ok = fetch { p -> activity.runOnUiThread { bar.progress = p } }
                activity.runOnUiThread {
                    button.isEnabled = true
                    if (!ok) Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show()
                }
            }.start()
        }
    }

    private fun fetch(progress: (Int) -> Unit): Boolean = with(builder) { try {
        OkHttpClient().newCall(Request.Builder().url(apkUrl).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) error("HTTP ${response.code}")
            val total = body.contentLength()
            var done = 0L
            val buf = ByteArray(8192)
            body.byteStream().use { input ->
                apkFile.outputStream().use { out ->
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        done += n
                        if (total > 0) progress((done * 100 / total).toInt())
                    }
                }
            }
            if (enableLog) Log.d("AppUpdate", "downloaded $apkUrl to $apkFile")
            true
        }
    } catch (e: Exception) {
        if (enableLog) Log.e("AppUpdate", "download of $apkUrl failed", e)
        false
    } }

    class Builder(val activity: Activity) {
        var apkUrl = ""
        var apkName = ""
        var apkVersionCode = Int.MAX_VALUE
        var apkVersionName = ""
        var apkDescription = ""
        var forcedUpgrade = false
        var showNewerToast = false
        var showBgdToast = true
        var enableLog = false
        var dialogProgressBarColor: Int? = null
        var smallIcon = 0
        var showNotification = true
        var jumpInstallPage = true
        var dialogButtonTextColor: Int? = null

        fun apkUrl(apkUrl: String) = apply { this.apkUrl = apkUrl }
        fun apkName(apkName: String) = apply { this.apkName = apkName }
        fun apkVersionCode(apkVersionCode: Int) = apply { this.apkVersionCode = apkVersionCode }
        fun apkVersionName(apkVersionName: String) = apply { this.apkVersionName = apkVersionName }
        fun apkDescription(apkDescription: String) = apply { this.apkDescription = apkDescription }
        fun forcedUpgrade(forcedUpgrade: Boolean) = apply { this.forcedUpgrade = forcedUpgrade }
        fun showNewerToast(showNewerToast: Boolean) = apply { this.showNewerToast = showNewerToast }
        fun showBgdToast(showBgdToast: Boolean) = apply { this.showBgdToast = showBgdToast }
        fun enableLog(enableLog: Boolean) = apply { this.enableLog = enableLog }
        fun dialogProgressBarColor(color: Int) = apply { dialogProgressBarColor = color }
        fun smallIcon(smallIcon: Int) = apply { this.smallIcon = smallIcon }
        fun showNotification(showNotification: Boolean) = apply { this.showNotification = showNotification }
        fun jumpInstallPage(jumpInstallPage: Boolean) = apply { this.jumpInstallPage = jumpInstallPage }
        fun dialogButtonTextColor(color: Int) = apply { dialogButtonTextColor = color }
        fun build() = DownloadManager(this)
    }
}
