/*
 * Account screen that shows the saved user's phone number and offers two actions, log out and
 * cancel account. Each action is confirmed in a CommonDialog before it runs. Both actions end in
 * outLogin, which clears the stored session keys and restarts the task at the phone login screen.
 */
package com.pelralia.home.ui.activity

import android.content.Intent
import android.os.Bundle
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.visible
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.databinding.ActivityAccountManagerBinding
import com.pelralia.home.ui.dialog.CommonDialog
import com.pelralia.home.ui.viewmodel.ZKHomeViewModel

class AccountManagerActivity :
    ZKBaseActivity<ActivityAccountManagerBinding, ZKHomeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_manager
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        binding.baseTitleBar.baseTvTitle.text = "账号管理"
        binding.baseTitleBar.baseIvBack.singleClick {
            finish()
        }
        binding.baseTitleBar.baseTvRight.visible()
        binding.baseTitleBar.baseTvRight.text = "注销"
        binding.baseTitleBar.baseTvRight.singleClick {
            cancelAccount()
        }

        binding.tvLogout.singleClick {
            val logoutDialog = CommonDialog(
                this,
                "确定要退出吗？",
                confirm = {
                    outLogin()
                }
            )
            logoutDialog.show()
        }

        // The phone number is read from the user bean cached in ZKSpUtil, not from the view model.
        binding.tvPhone.text = ZKSpUtil.getInstance().getUserBean().phone


    }
    private fun cancelAccount() {
        val cancelDialog = CommonDialog(
            this,
            "确定要注销该账号吗？",
            confirm = {
                viewModel.cancelAccount({ outLogin() }, {})
            }
        )
        cancelDialog.show()

    }


     fun outLogin(){
        // These three keys are removed before navigating, so the login screen starts with no saved
        // user, sid or login flag.
        ZKSpUtil.getInstance().removeValue("USER")
        ZKSpUtil.getInstance().removeValue("sid")
        ZKSpUtil.getInstance().removeValue("isLogin")
        val intent = Intent(this, LoginPhoneActivity::class.java)
        // Combining CLEAR_TASK with NEW_TASK drops every activity in the current task, so Back
        // cannot return to this screen.
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}
