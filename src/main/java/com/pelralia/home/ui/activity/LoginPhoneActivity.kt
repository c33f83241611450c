/*
 * Runs the phone login in order: send a code, log in with it, then fetch the user detail to pick
 * the next screen. A stored isLogin flag skips all of this and goes to HomeActivity. Login is
 * allowed only after a send succeeds, because the returned vcid must accompany the code. The sid
 * and isLogin values written on login, and the user bean written after getDetail, are left in
 * ZKSpUtil for other screens. The protocol dialog appears until the user agrees, and declining
 * closes the activity.
 */
package com.pelralia.home.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.constant.ZKConstant
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.databinding.ActivityLoginPhoneBinding
import com.pelralia.home.ui.dialog.ProtocolDialog
import com.pelralia.home.ui.viewmodel.LoginViewModel
import com.pelralia.home.ui.viewmodel.ZKHomeViewModel

/**
 * The launcher: a logged-in user goes straight home; otherwise the protocol dialog (until agreed)
 * and the phone login.
 */
class LoginPhoneActivity : ZKBaseActivity<ActivityLoginPhoneBinding, LoginViewModel>() {
    /**
     * Fixed country code, shown with a plus sign and sent with both the send-code and login
     * requests.
     */
    private val countryCode = "86"
    /**
     * Empty until a send-code request succeeds; a later send replaces it, and login() refuses to
     * run while it is empty.
     */
    private var vcid = ""

    // Only for user/getDetail after login, which decides between register and home
    private val homeViewModel by lazy { ViewModelProvider(this)[ZKHomeViewModel::class.java] }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_login_phone

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        // Returning early skips the dialog, the click handlers and the observers below.
        if (ZKSpUtil.getInstance().getBooleanValue("isLogin")) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
            return
        }
        if (!ZKSpUtil.getInstance().getBooleanValue("agreeProtocol")) showProtocolDialog()

        binding.tvCountryCode.text = "+$countryCode"
        binding.tvSendCode.singleClick {
            val phone = binding.editPhone.text.toString().trim()
            if (phone.isEmpty()) toast("请输入手机号") else viewModel.sendCode(phone, countryCode)
        }
        binding.tvLogin.singleClick { login() }

        // Success stores the id returned with the sent code, which login() must pass back with the
        // user's code.
        observeState(viewModel.sendCodeData) {
            onSuccess {
                vcid = it
                toast("验证码已发送")
            }
            onFailed { toast(it.errorMsg) }
        }
        // On success, the user bean is stored, then RegisterInfoActivity or HomeActivity opens and
        // this screen finishes.
        observeState(homeViewModel.getDetailData) {
            onSuccess {
                ZKSpUtil.getInstance().setUserBean(it)
                // No nickname yet means the profile was never filled in
                val next = if (it.nickName.isNullOrEmpty()) RegisterInfoActivity::class.java else HomeActivity::class.java
                startActivity(Intent(this@LoginPhoneActivity, next))
                finish()
            }
            onFailed { toast(it.errorMsg) }
        }
    }

    private fun login() {
        val phone = binding.editPhone.text.toString().trim()
        val code = binding.editCode.text.toString().trim()
        // The checks run in order, so the user sees one message at a time: phone first, then a
        // missing send, then a missing code.
        when {
            phone.isEmpty() -> toast("请输入手机号")
            vcid.isEmpty() -> toast("请先获取验证码")
            code.isEmpty() -> toast("请输入验证码")
            else -> viewModel.login(phone, countryCode, code, vcid, {
                // Stored with a "sid=" prefix: data "abc" becomes "sid=abc". isLogin is set before
                // getDetail runs, so a later launch skips this screen even if the detail request
                // fails.
                ZKSpUtil.getInstance().setStringValue("sid", "sid=${it.data}")
                ZKSpUtil.getInstance().setBooleanValue("isLogin", true)
                homeViewModel.getDetail()
            }, { toast(it.errorMsg) })
        }
    }

    private fun showProtocolDialog() {
        val dialog = ProtocolDialog(this)
        dialog.setOnClickBottomListener(object : ProtocolDialog.OnClickBottomListener {
            override fun onPositiveClick() {
                ZKSpUtil.getInstance().setBooleanValue("agreeProtocol", true)
                dialog.dismiss()
            }

            // Declining closes the activity, so the app cannot be used without agreeing.
            override fun onCancelClick() {
                dialog.dismiss()
                finish()
            }

            // Page paths are relative and are appended to APP_HOST to form the URL.
            override fun onClickUserProtocol() = openWeb("用户协议", "page/userProtocol.html")

            override fun onClickPrivacyProtocol() = openWeb("隐私政策", "page/privacyProtocol.html")
        }).show()
    }

    private fun openWeb(title: String, page: String) {
        startActivity(
            Intent(this, CommonWebActivity::class.java)
                .putExtra("title", title)
                .putExtra("url", ZKConstant.ZKHost.APP_HOST + page)
        )
    }
}
