/*
 * Edits the saved user's profile. The screen is filled from the stored user bean, and the user can
 * change the nickname, the birthday (through a date picker), the sex (through a dialog) and the
 * avatar (through a permission prompt and then a photo dialog). An avatar upload has to succeed
 * before its returned address is kept in headerUrl. On save, modifyUser receives the nickname, the
 * birthday label, the sex code and headerUrl. Upload callbacks arrive on an OkHttp thread and
 * switch to the main thread before they touch fields or views.
 */
package com.pelralia.home.ui.activity

import android.graphics.Color
import android.os.Bundle
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.constant.ZKConstant
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.common.utils.setVisible
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.bean.HeaderResult
import com.pelralia.home.databinding.ActivityUserEditBinding
import com.pelralia.home.ui.dialog.CommonDialog
import com.pelralia.home.ui.dialog.PhotoDialog
import com.pelralia.home.ui.dialog.SexDialog
import com.pelralia.home.ui.utils.UploadRecordUtils
import com.pelralia.home.ui.viewmodel.ZKHomeViewModel
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 个人信息修改
 */
class UserEditActivity : ZKBaseActivity<ActivityUserEditBinding, ZKHomeViewModel>() {

    /**
     * Set only inside photoData's main-thread block after an upload returns an address, and read
     * by saveInfo.
     */
    private var headerUrl: String = ""

    /**
     * Sent on save as 1 for 男 or 2 for 女. It starts from the stored user and changes through the sex dialog.
     */
    var sex = 1
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_edit
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        // 设置日历时间的范围
        val startDate = Calendar.getInstance()
        // This uses Calendar's set(year, month, date), where months count from zero, so the
        // earliest day the picker offers is 1 January 1900.
        startDate[1900, 0] = 1
        val endDate = Calendar.getInstance()
        // The range ends today, so a future birthday cannot be chosen.
        endDate[year, month] = day
        val calendarDefault = Calendar.getInstance()
        // The picker opens on 1 January of the current year, not on the stored birthday.
        calendarDefault[year, 0] = 1

        // The picker is built once and reused by each tap on llTime; confirming a date passes it
        // to setBirthday.
        val pvTime = TimePickerBuilder(this) { date, _ ->
            setBirthday(date)
        }.setItemVisibleCount(10)
            .setCancelColor(Color.parseColor("#333333")) //取消按钮文字颜色
            .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
            .setTitleText("生日")
            .setDate(calendarDefault)
            .setRangDate(startDate, endDate)
            .setTitleBgColor(Color.WHITE)
            .build()

        binding.baseTitleBar.baseIvBack.setVisible(false)
        binding.baseTitleBar.baseTvTitle.text = "个人资料"
        val userBean = ZKSpUtil.getInstance().userBean
        // Seeded from the stored user, so saving without opening the sex dialog sends the stored
        // value.
        sex = userBean.sex
        // 圆形头像
        val avatar = binding.ivAvatar
        // Coil loads the stored avatar asynchronously and crops it to a circle.
        Coil.imageLoader(avatar.context).enqueue(
            ImageRequest.Builder(avatar.context)
                .transformations(CircleCropTransformation())
                .data(userBean.headImgUrl)
                .target(avatar)
                .build()
        )

        binding.etBabyName.setText(userBean.nickName)
        binding.tvBabyTime.text = userBean.birthday
        // Only 1 shows 男; any other stored value shows 女.
        binding.tvBabySex.text = if (userBean.sex == 1) {
            "男"
        } else {
            "女"
        }


        binding.ivEditBack.singleClick {
            finish()
        }

        binding.ivSave.singleClick {
            saveInfo()
        }

        binding.ivAvatar.singleClick {
            // Confirming the permission explanation opens PhotoDialog, whose callback passes the
            // chosen path to photoData for upload.
            CommonDialog(
                context = this@UserEditActivity,
                title = resources.getString(R.string.app_name) + "申请相册权限 \n用于选择头像 ",
            ) {
                val photoDialog = PhotoDialog(this@UserEditActivity, true) {
                    photoData(it)
                }
                photoDialog.show()
                photoDialog.dismiss()
            }.show()
        }

        binding.llTime.singleClick {
            pvTime.show()
        }

        binding.llSex.singleClick {
            SexDialog(this) {
                // The dialog's value 1 maps to 男; any other value is stored as 2.
                if (it == 1) {
                    sex = 1
                    binding.tvBabySex.text = "男"
                } else {
                    sex = 2
                    binding.tvBabySex.text = "女"
                }
                binding.tvBabySex.setTextColor(Color.parseColor("#333333"))
            }.show()
        }

    }

    fun photoData(url: String) {
        UploadRecordUtils.upLoadFile(ZKConstant.ZKHost.UPLOAD_HEADER, url, object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // If the activity is finishing, the response is closed and nothing else runs, so
                // no view of a closing screen is touched.
                if (isFinishing || isDestroyed) {
                    response.close()
                    return
                }

                // onResponse runs on an OkHttp worker thread, which reads the body; the field write
                // and view update are posted to the main thread.
                val headerResult = JSONObject.parseObject(
                    response.body?.string(),
                    HeaderResult::class.java
                )
                runOnUiThread {
                    // An error reply carries no address and keeps the current avatar.
                    headerUrl = headerResult?.data ?: return@runOnUiThread toast("上传失败")
                    val avatar = binding.ivAvatar
                    // Unlike the first load in initData, this request applies no circle-crop
                    // transformation.
                    Coil.imageLoader(avatar.context).enqueue(
                        ImageRequest.Builder(avatar.context)
                            .data(headerUrl)
                            .target(avatar)
                            .build()
                    )
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                // A network failure shows the same toast as an error reply, and headerUrl stays
                // unchanged.
                runOnUiThread { toast("上传失败") }
            }
        })


    }

    private fun setBirthday(date: Date) {
        // For example, 5 March 1990 becomes "1990-03-05". saveInfo later sends this label text as
        // the birthday.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val format = sdf.format(date)
        binding.tvBabyTime.setTextColor(Color.parseColor("#333333"))
        binding.tvBabyTime.text = format
    }

    private fun saveInfo() {
        // Values are read from the views at save time, so an unchanged birthday label sends the
        // stored birthday text.
        viewModel.modifyUser(binding.etBabyName.text.toString(),
            binding.tvBabyTime.text.toString(), sex, headerUrl, {
                toast("修改成功")
                finish()
            }, {
                // Falls back to 修改失败 when the server's error message is empty.
                toast(it.errorMsg.ifEmpty { "修改失败" })
            })
    }
}
