/*
 * Runs the mine tab screen. It highlights its own tab, wires the bottom tabs to HomeActivity and
 * AchievementActivity, and wires the rows to their screens. onResume asks the view model for the
 * user detail each time, and the getDetailData observer stores the result and shows the nickname
 * and avatar. The observer is set in initData before the first onResume request.
 */
package com.pelralia.home.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import coil.Coil
import coil.request.ImageRequest
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.common.utils.singleClick
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.databinding.ActivityMineBinding
import com.pelralia.home.ui.viewmodel.ZKHomeViewModel

/**
 * The mine tab: the user's name and avatar, and the rows to profile, orders, feedback, customer
 * service and settings.
 */
class MineActivity : ZKBaseActivity<ActivityMineBinding, ZKHomeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_mine

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        // Colours this screen's own tab to mark it as current, using ARGB hex.
        binding.includeBottomTab.tvMine.setTextColor(Color.parseColor("#FFD15412"))
        // The tabs use plain click listeners, while the rows below use singleClick.
        binding.includeBottomTab.tvHome.setOnClickListener { switchTab(HomeActivity::class.java) }
        binding.includeBottomTab.tvRecord.setOnClickListener { switchTab(AchievementActivity::class.java) }

        binding.includeMineInfo.ivHeader.singleClick { open(UserEditActivity::class.java) }
        binding.tvUserInfo.singleClick { open(UserEditActivity::class.java) }
        binding.tvOrder.singleClick { open(MyOrderActivity::class.java) }
        binding.tvFeedback.singleClick { open(ReportActivity::class.java) }
        binding.tvSetting.singleClick { open(SettingActivity::class.java) }
        binding.tvService.singleClick {
            startActivity(Intent(this, CustomerServerActivity::class.java).putExtra("title", "联系客服"))
        }

        observeState(viewModel.getDetailData) {
            // Stores the fetched user for other screens, then fills in the nickname and loads
            // headImgUrl into the avatar view with Coil's shared image loader.
            onSuccess {
                ZKSpUtil.getInstance().setUserBean(it)
                binding.includeMineInfo.tvNickName.text = it.nickName
                val ivHeader = binding.includeMineInfo.ivHeader
                Coil.imageLoader(ivHeader.context).enqueue(
                    ImageRequest.Builder(ivHeader.context).data(it.headImgUrl).target(ivHeader).build()
                )
            }
        }
    }

    private fun open(cls: Class<*>) = startActivity(Intent(this, cls))

    // Tabs replace each other without stacking
    private fun switchTab(cls: Class<*>) {
        open(cls)
        // A zero-zero transition removes the animation, so switching tabs looks instant.
        overridePendingTransition(0, 0)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a profile edit shows at once
        viewModel.getDetail()
    }
}
