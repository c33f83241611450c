/*
 * Collects a new user's nickname, birthday, sex, role and avatar, then registers them through
 * LoginViewModel. The pickers and dialogs write their choices into the sex, role and headerUrl
 * fields and into the matching text views. The avatar goes through a permission notice, then
 * PhotoDialog, then photoData, which uploads the file and keeps the returned URL in headerUrl. On
 * commit, the nickname and birthday are read straight from the views. A successful registration
 * stores the login flag and sid, opens HomeActivity and closes this screen.
 */
package com.pelralia.home.ui.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.content.Intent
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.constant.ZKConstant
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.common.utils.ZKStatusBarUtil
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.bean.HeaderResult
import com.pelralia.home.databinding.ActivityRegisterBinding
import com.pelralia.home.ui.dialog.CommonDialog
import com.pelralia.home.ui.dialog.ParentDialog
import com.pelralia.home.ui.dialog.PhotoDialog
import com.pelralia.home.ui.dialog.SexDialog
import com.pelralia.home.ui.utils.UploadRecordUtils
import com.pelralia.home.ui.viewmodel.LoginViewModel
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class RegisterInfoActivity : ZKBaseActivity<ActivityRegisterBinding, LoginViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Stays empty until an avatar upload returns data, so committing before any upload sends an
     * empty avatar URL.
     */
    private var headerUrl = ""
    var sex = 1//0 女 1 男
    /**
     * Stays empty until ParentDialog reports a choice, and is passed to register unchanged.
     */
    var role = ""
    override fun initData() {
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setTransparentForWindow(this)
        // Today's year, month and day are captured once and reused as the picker's upper bound, so
        // no future birthday can be picked.
        val startDate = Calendar.getInstance()
        val year = startDate[Calendar.YEAR]
        val month = startDate[Calendar.MONTH]
        val day = startDate[Calendar.DAY_OF_MONTH]
        val startCalendar = Calendar.getInstance()
        // The lower bound is fixed at the first day of 1900; month 0 is January in Calendar.
        startCalendar.set(1900, 0, 1)

        val endDate = Calendar.getInstance()
        endDate.set(year, month, day)
        //时间选择器
        val selectedDate: Calendar = Calendar.getInstance()
        // The wheel opens on January 1 of the current year, not on today.
        selectedDate.set(year, 0, 1)
        val pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            setBirthday(date)
        })
            .setItemVisibleCount(10)
            .setCancelColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#333333"))
            .setTitleText("生日")
            .setDate(selectedDate)
            .setRangDate(startCalendar, endDate)
            .setTitleBgColor(Color.WHITE) //标题背景颜色
            .build()

        binding.tvBirthday.singleClick {
            pvTime.show()
        }
        // Sex defaults to 1 before the dialog is used, so registering without opening it sends 1.
        binding.tvSex.singleClick {
            SexDialog(this@RegisterInfoActivity, {
                sex = it
                // Only the value 1 maps to the first label; any other value the dialog returns
                // shows the second label.
                binding.tvSex.text = if (sex == 1) "男" else "女"
                binding.tvSex.setTextColor(Color.parseColor("#333333"))
            }).show()
        }
        binding.tvParent.singleClick {
            ParentDialog(this@RegisterInfoActivity, {
                role = it
                binding.tvParent.text = it
                binding.tvParent.setTextColor(Color.parseColor("#333333"))
            }).show()
        }
        // No field is checked here, so empty views are sent to register as they are.
        binding.tvCommit.singleClick {
            val nick = binding.editNickName.text.toString()
            // The birthday is whatever tvBirthday shows: the yyyy-MM-dd text from setBirthday, or
            // the view's initial text if no date was picked.
            val birth = binding.tvBirthday.text.toString()
            viewModel.register(nick, birth, headerUrl, sex, role)
        }
        binding.ivAvatar.singleClick {
            val msg: String =
                resources.getString(R.string.app_name) + "申请相册权限 \n用于选择头像 "


            // The photo picker only opens after the user confirms this notice; cancelling does
            // nothing.
            CommonDialog(this, msg, cancel = { }, confirm = {
                val photoDialog = PhotoDialog(
                    this,
                    true,
                    fun(url) {
                        photoData(url)
                    },
                )
                photoDialog.show()
                photoDialog.dismiss()

            }).show()
        }
        // Reacts only to success; the value delivered is stored with a "sid=" prefix.
        observeState(viewModel.registerData) {
            onSuccess {
                toast("登录成功")
                ZKSpUtil.getInstance().setBooleanValue("isLogin", true)
                ZKSpUtil.getInstance().setStringValue("sid", "sid=$it")
                val intent = Intent(this@RegisterInfoActivity, HomeActivity::class.java)
                this@RegisterInfoActivity.startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Receives the picked image's path from PhotoDialog and uploads it to the header upload
     * endpoint.
     */
    fun photoData(url: String) {
        UploadRecordUtils.upLoadFile(ZKConstant.ZKHost.UPLOAD_HEADER, url, object : Callback {
            override fun onResponse(call: Call, response: Response) {
                val context = this@RegisterInfoActivity
                // If the screen is already going away, the response is closed unread and no view
                // is touched.
                if (context.isFinishing || context.isDestroyed) {
                    response.close()
                    return
                }
                // The upload callback arrives off the main thread, which reads the body; the
                // avatar update is moved onto the UI thread.
                val bean = JSONObject.parseObject(
                    response.body?.string(),
                    HeaderResult::class.java
                )
                runOnUiThread(Runnable {
                    // A null parse result or null data shows the failure toast and leaves
                    // headerUrl unchanged; otherwise headerUrl takes the returned URL before the
                    // image loads.
                    headerUrl = bean?.data ?: return@Runnable toast("上传失败")
                    val ivAvatar = binding.ivAvatar
                    Coil.imageLoader(ivAvatar.context).enqueue(
                        ImageRequest.Builder(ivAvatar.context)
                            .data(headerUrl)
                            .target(ivAvatar)
                            .build()
                    )
                })
            }

            // Network failures show the same toast as a bad response, posted to the UI thread.
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { toast("上传失败") }
            }
        })
    }

    // 日期
    @SuppressLint("SetTextI18n")
    private fun setBirthday(date: Date) {
        // The pattern pads the month and day to two digits, giving the same text that commit sends
        // as the birthday.
        val mFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dateStr = mFormat.format(date)
        binding.tvBirthday.setTextColor(Color.parseColor("#333333"))
        binding.tvBirthday.text = dateStr
    }

    override fun onResume() {
        super.onResume()
        // Landscape is requested again on every resume, not only at creation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }
}
