/*
 * Settings screen that links to the device info and account screens and offers an app update. On
 * creation, setUpdate reads a cached update record stored as JSON in shared preferences under
 * "updateInfo" and keeps it in updateInfo. When the installed version code is lower, it shows a
 * tip and a red dot. Tapping the version row repeats that comparison against the kept record and
 * either starts a download through DownloadManager or toasts that the app is current. updateInfo
 * is assigned only in setUpdate, so the row's handler sees null unless that call found a usable
 * record.
 */
package com.pelralia.home.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.utils.ZKGsonUtils
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.common.utils.setVisible
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.bean.UpdateInfo
import com.pelralia.home.databinding.ActivitySettingBinding
import com.pelralia.home.ui.viewmodel.ZKHomeViewModel

class SettingActivity : ZKBaseActivity<ActivitySettingBinding, ZKHomeViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        binding.baseTitleBar.baseTvTitle.text = "设置"
        binding.baseTitleBar.baseIvBack.setVisible(false)
        setUpdate()
        binding.ivDeviceBack.singleClick {
            finish()
        }

        binding.tvDevices.singleClick {
            startActivity(Intent(this, DevicesInfoActivity::class.java))
        }

        binding.tvAccount.singleClick {
            startActivity(Intent(this,AccountManagerActivity::class.java))
        }
        binding.clVersionUpdate.singleClick {
            updateInfo?.let {
                // Example: installed code 5 with cached code 6 starts the update, while 6 with 6,
                // or no cached record, only shows the up-to-date toast.
                if (ApkUtil.getVersionCode(this) < it.versionCode) {
                    //需要更新,弹窗
                    startUpdate(it)
                } else {
                    toast("已经是最新版了")
                }
            }?:run {
                toast("已经是最新版了")
            }
        }
    }

    // Blank strings and an empty JSON string ("\"\"") yield null, as do parse errors
    inline fun <reified T> String?.fromJson(): T? {
        if (this.isNullOrBlank() || this == "\"\"") {
            return null
        }
        return try {
            ZKGsonUtils.getGsonInstance().fromJson(this, T::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Stays null when the preference is missing, blank, an empty JSON string or fails to parse.
     */
    private var updateInfo: UpdateInfo? = null
    private fun setUpdate() {
        ZKSpUtil.getInstance().getStringValue("updateInfo").fromJson<UpdateInfo>().let {
            if (it == null)
                // Leaves updateInfo null and the tip and red dot untouched when nothing usable is
                // cached.
                return@let
            updateInfo = it
            //判断
            if (ApkUtil.getVersionCode(this) < it.versionCode) {
                binding.tvVersionTip.visibility = View.VISIBLE
                binding.viewRedPoint.visibility = View.VISIBLE
            }
        }
    }

    private fun startUpdate(updateInfo: UpdateInfo) {
        val manager = DownloadManager.Builder(this).run {
            apkUrl(updateInfo.updateAppUrl)
            // Download file name, e.g. appVersion "1.2" gives the app name followed by "v1.2.apk".
            apkName(resources.getString(R.string.app_name) + "v" + updateInfo.appVersion + ".apk")
            smallIcon(R.mipmap.icon_app)
            showNewerToast(true)
            apkVersionCode(updateInfo.versionCode)
            apkVersionName(updateInfo.appVersion)
            apkDescription(updateInfo.updateInfo)
            enableLog(true)
            jumpInstallPage(true)
            dialogButtonTextColor(Color.WHITE)
            showNotification(true)
            showBgdToast(true)
            dialogProgressBarColor(resources.getColor(R.color.app_update_progress))
            build()
        }
        manager.download()
    }

}
