package com.pelralia.home.ui.activity

import android.os.Bundle
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.gone
import com.pelralia.common.utils.visible
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.databinding.ActivityMyOrderBinding
import com.pelralia.home.ui.viewmodel.ZKHomeViewModel

class MyOrderActivity : ZKBaseActivity<ActivityMyOrderBinding, ZKHomeViewModel>() {

    lateinit var mRvSetup: BindingAdapter

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_my_order

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        setClick()
        // mRvSetup is lateinit and must be assigned before onSuccess sets models on it.
        setRv()
        viewModel.orderListLiveData.observeState(this) {
            onSuccess {
                // An empty result swaps the list for the empty layout; a non-empty result only
                // replaces the adapter models.
                if (it.isEmpty()) {
                    binding.emptyLayout.visible()
                    binding.rvOrder.gone()
                } else mRvSetup.models = it
            }
            // On failure the list keeps whatever it showed before.
            onFailed { }
        }
    }

    override fun onResume() {
        super.onResume()
        // The order list is fetched again every time the screen returns to the foreground.
        viewModel.getOrderList()
    }

    private fun setClick() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun setRv() {
        mRvSetup = binding.rvOrder.grid(2).setup {
            setRvBuilder()
        }
    }
}
