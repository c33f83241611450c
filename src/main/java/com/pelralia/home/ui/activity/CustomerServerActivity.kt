/*
 * Screen that shows a title and an image fetched by the view model. The title is read from the
 * "title" intent extra. getAppImg starts the request, and observeState hands a successful result
 * to Glide, which loads it into ivImg. On tablets the card's margins are enlarged first.
 */
package com.pelralia.home.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.ext.observeState
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.databinding.ActivityCusomerServerBinding
import com.pelralia.home.ui.utils.isPad
import com.pelralia.home.ui.viewmodel.ZKHomeViewModel

class CustomerServerActivity :
    ZKBaseActivity<ActivityCusomerServerBinding, ZKHomeViewModel>() {


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cusomer_server
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // On tablets the card is inset by 100 on the left and right, 200 at the top and 300 at the
        // bottom. These are raw pixel values written onto the card's existing params.
        if (isPad()) {
            val params = binding.cv?.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = 100
            params.topMargin = 200
            params.rightMargin = 100
            params.bottomMargin = 300
        }
        binding.ivBack.setOnClickListener { finish() }

        binding.tvTitle.text = intent.getStringExtra("title")

        viewModel.getAppImg()

        // Only the success state is handled here, and its value is passed unchanged to Glide's
        // load.
        observeState(viewModel.getAppImgData) {

            onSuccess {

                Glide.with(this@CustomerServerActivity)
                    .load(it)
                    .into(binding.ivImg)
            }
        }
    }


}
