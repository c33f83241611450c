/*
 * Shows the app version, device model, OS release and network type on a device-management screen,
 * and keeps a tap counter on the network label that stores the "proxies_allowed" flag. The click
 * listener shares clickCount and lastClickTime across taps and compares elapsedRealtime stamps
 * against a one-second gap.
 */
package com.pelralia.home.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.utils.ZKDeviceInfoUtils
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.databinding.ActivityDeviceinfoBinding
import com.pelralia.home.ui.utils.YUtils
import com.pelralia.home.ui.viewmodel.ZKHomeViewModel

class DevicesInfoActivity : ZKBaseActivity<ActivityDeviceinfoBinding, ZKHomeViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_deviceinfo
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }
    /**
     * Taps in the current quick run; a slow tap resets it to 1, and storing the flag resets it to
     * 0.
     */
    private var clickCount = 0
    private var lastClickTime: Long = 0
    /**
     * Taps less than this many milliseconds apart count toward the same run.
     */
    private val CLICK_INTERVAL: Long = 1000
    override fun initData() {
        binding.baseTopBar.baseTvTitle.text = "设备管理"
        binding.baseTopBar.baseIvBack.singleClick { finish() }
        binding.tvVersionValue.text = YUtils.getAppVersion(applicationContext)
        binding.tvDevicesTypeValue.text = Build.MODEL
        binding.tvSysVersionValue.text = Build.VERSION.RELEASE
        binding.tvNetworkValue.text = ZKDeviceInfoUtils.getNetworkType(applicationContext)
        // Five quick taps on the network label allow proxies
        binding.tvNetworkKey.setOnClickListener {
            // elapsedRealtime is monotonic, so changes to the wall clock cannot distort the gap
            // check.
            val currentTime = SystemClock.elapsedRealtime()


            // Example: taps at t, t+400, t+800, t+1200 and t+1600 ms give counts 1 to 5, and the
            // fifth tap stores the flag; a gap of 1000 ms or more restarts the count at 1.
            if (currentTime - lastClickTime < CLICK_INTERVAL) {
                clickCount++

                if (clickCount == 5) {
                    "ok".toast()
                    ZKSpUtil.getInstance()
                        .setBooleanValue("proxies_allowed", true)
                    clickCount = 0
                }
            } else {
                clickCount = 1
            }
            // The stamp is updated on every tap, so each gap is measured from the previous tap
            // rather than from the start of the run.
            lastClickTime = currentTime
        }


    }
}
