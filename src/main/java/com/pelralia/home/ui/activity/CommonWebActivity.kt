/*
 * Shows a web page in the layout's WebView with JavaScript enabled, titled from the "title" extra.
 * The back button finishes the activity, and the page comes from the "url" extra.
 */
package com.pelralia.home.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.utils.singleClick
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.databinding.ActivityCommonWebBinding
import com.pelralia.home.ui.viewmodel.ZKHomeViewModel

/**
 * Shows the page of the "url" extra under the "title" extra.
 */
class CommonWebActivity : ZKBaseActivity<ActivityCommonWebBinding, ZKHomeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_common_web

    override fun initVariableId(): Int = BR.viewModel

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        binding.baseTitleBar.baseTvTitle.text = intent.getStringExtra("title")
        binding.baseTitleBar.baseIvBack.singleClick { finish() }
        binding.webView.settings.javaScriptEnabled = true
        // Links open inside this screen rather than in a browser
        binding.webView.webViewClient = WebViewClient()
        // A missing "url" extra loads the empty string instead of throwing.
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
