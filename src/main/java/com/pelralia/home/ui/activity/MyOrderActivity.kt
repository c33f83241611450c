/*
 * Lists the user's orders in a two-column grid and swaps to an empty layout when the result has no
 * orders. initData builds the adapter before it observes orderListLiveData, because the success
 * handler writes to mRvSetup.models. onResume requests the list each time the screen becomes
 * visible, so returning from another screen reloads it. A failed request changes nothing, so
 * whatever was shown before stays on screen.
 */
package com.pelralia.home.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.gone
import com.pelralia.common.utils.visible
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.bean.MyOrder
import com.pelralia.home.databinding.ActivityMyOrderBinding
import com.pelralia.home.ui.viewmodel.ZKHomeViewModel

class MyOrderActivity : ZKBaseActivity<ActivityMyOrderBinding, ZKHomeViewModel>() {

    /**
     * Assigned in setRv; reading it before initData has run throws, because it is lateinit.
     */
    lateinit var mRvSetup: BindingAdapter

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_my_order

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        setClick()
        setRv()
        viewModel.orderListLiveData.observeState(this) {
            onSuccess {
                // An empty result swaps the list for the empty layout; a non-empty result shows
                // the list with the new adapter models.
                if (it.isEmpty()) {
                    binding.emptyLayout.visible()
                    binding.rvOrder.gone()
                } else {
                    binding.emptyLayout.gone()
                    binding.rvOrder.visible()
                    mRvSetup.models = it
                }
            }
            // A failure leaves the list or the empty layout exactly as it was.
            onFailed { }
        }
    }

    override fun onResume() {
        super.onResume()
        // Requesting here rather than in initData refreshes the orders on every return to the
        // screen, including the first display.
        viewModel.getOrderList()
    }

    private fun setClick() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun setRv() {
        // grid(2) lays the items out in two columns; setup returns the adapter that the observer
        // later fills.
        mRvSetup = binding.rvOrder.grid(2).setup {
            setRvBuilder()
        }
    }

    /**
     * 一个格子一个订单：商品、价格、支付状态和下单时间
     */
    private fun BindingAdapter.setRvBuilder() {
        addType<MyOrder>(R.layout.item_my_order)
        onBind {
            val model = getModel<MyOrder>()
            findView<TextView>(R.id.tvName).text = model.goodsName
            // The price is shown as stored, prefixed with the yuan sign, with no rounding or
            // formatting.
            findView<TextView>(R.id.tvPrice).text = "¥${model.price}"
            // Only status 1 counts as paid; every other value, including an unknown code, is shown
            // as awaiting payment.
            findView<TextView>(R.id.tvStatus).text = if (model.status == 1) "已支付" else "待支付"
            findView<TextView>(R.id.tvTime).text = model.createTime
        }
    }
}
