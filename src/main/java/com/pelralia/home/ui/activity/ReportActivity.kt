/*
 * Report screen that checks only that the description is not empty, then shows a loading dialog
 * for 300 ms, confirms with a toast and closes. The typed text is not sent or stored anywhere in
 * this code.
 */
package com.pelralia.home.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.databinding.ActivityReportBinding
import com.pelralia.home.ui.viewmodel.LoginViewModel

class ReportActivity : ZKBaseActivity<ActivityReportBinding, LoginViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_report
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        binding.ivBack.singleClick {
            finish()
        }
        binding.tvCommit.singleClick {
            // Counts raw characters, so input made only of spaces passes.
            if (binding.textInput.length()==0){
                toast("问题描述不能为空，请填写后再提交")
                return@singleClick
            }
            showDialog("")
            // Posted to the main looper so the dialog, toast and finish all run on the UI thread
            // after the delay.
            Handler(Looper.getMainLooper()).postDelayed({
                dismissDialog()
                toast("提交成功")
                finish()
            }, 300)

        }

    }
}
