/*
 * Shows one article's cover, title and stats above a list of three stage rows, and opens a
 * different activity for each stage once earlier stages are done. Each time the screen resumes it
 * asks the view model for the article detail. The observer then fills the header views, stores the
 * detail and sets each row's status from the detail's level before handing the rows to the list
 * adapter. Row clicks read the stored level to decide whether to launch the stage's activity or
 * show a toast. A FinishEvent closes the screen, and leaving it posts a RefreshHomeEvent.
 */
package com.pelralia.home.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.gone
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.common.utils.visible
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.bean.FinishEvent
import com.pelralia.home.bean.ReadDetailBean
import com.pelralia.home.bean.ReadLevelBean
import com.pelralia.home.bean.RefreshHomeEvent
import com.pelralia.home.databinding.ActivityReadLevelBinding
import com.pelralia.home.ui.utils.CommonUtils
import com.pelralia.home.ui.viewmodel.ZKHomeViewModel

class ReadLevelActivity : ZKBaseActivity<ActivityReadLevelBinding, ZKHomeViewModel>() {

    /**
     * Article id, passed unchanged to every stage activity and to the detail request; stays 0 when
     * the starting intent has no "aid" extra.
     */
    private var aid = 0

    /**
     * Latest detail from the view model; null until the first successful load, and click handlers
     * then treat the level as 0.
     */
    private var readDetailBean: ReadDetailBean? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_read_level
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        aid = intent.getIntExtra("aid", 0)
        binding.ivBack.setOnClickListener {
            finish()
        }

        // The row titles are also the keys the click handler matches on, so renaming one here
        // requires the same change in the `when` branches below.
        val levelList = mutableListOf<ReadLevelBean>()
        levelList.add(ReadLevelBean(R.drawable.icon_read_level1, "绘本阅读"))
        levelList.add(ReadLevelBean(R.drawable.icon_read_level2, "趣味答题"))
        levelList.add(ReadLevelBean(R.drawable.icon_read_level3, "一起说"))
        // Built before the observer is registered so the success callback can assign models to it.
        val adapter = setLevelRv()

        observeState(viewModel.articleDetailData) {
            onSuccess { detail ->
                readDetailBean = detail
                binding.apply {
                    val imageLoader = Coil.imageLoader(ivCover.context)
                    val request = ImageRequest.Builder(ivCover.context)
                        .transformations(RoundedCornersTransformation(16f))
                        .data(detail.cover)
                        .target(ivCover)
                        .build()
                    imageLoader.enqueue(request)
                    tvTitle.text = detail.title
                    tvInfoTitle.text = detail.title
                    tvWordNum.text = "${detail.wordNum}"
                    tvReadPeople.text = "${detail.readPeopleTotal}"
                    tvContentDuration.text = CommonUtils.formatSeconds(detail.contentDuration)

                    // 设置状态
                    for (i in 0..2) {
                        // A row counts as done when the level is above its index: level 2 marks
                        // rows 0 and 1 (2>0, 2>1) but not row 2 (2>2 is false).
                        levelList[i].itemStatus = if (detail.level > i) 1 else 0
                    }
                    // The same list instance is mutated in place and reassigned on every load, so
                    // each resume refreshes the rows' status.
                    adapter.models = levelList
                }
            }
        }

        // Tied to this activity's lifecycle, so any later screen can close this one by posting a
        // FinishEvent.
        LiveEventBus.get(FinishEvent::class.java).observe(this) {
            finish()
        }
    }

    private fun setLevelRv() = binding.rvList.linear().setup {
        addType<ReadLevelBean>(R.layout.item_read_level)
        
        onBind {
            val itemBean = getModel<ReadLevelBean>()
            findView<ImageView>(R.id.ivLeft).setImageResource(itemBean.leftIcon)
            val tvTitle = findView<TextView>(R.id.tvTitle)
            val ivStar = findView<ImageView>(R.id.ivStar)
            val viewBg = findView<View>(R.id.viewBg)
            val clItem = findView<ConstraintLayout>(R.id.clItem)
            tvTitle.text = itemBean.title

            // Status 1 gets the selected star, dark text and the visible background view; any
            // other value gets the normal star, white text and the hidden background.
            if (itemBean.itemStatus == 1) {
                ivStar.setImageResource(R.drawable.icon_star_select)
                tvTitle.setTextColor(Color.parseColor("#FF524013"))
                viewBg.visible()
            } else {
                ivStar.setImageResource(R.drawable.icon_star_normal)
                tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                viewBg.gone()
            }

            // The click is matched on the row title rather than its position, and the first row
            // always opens with no level check.
            clItem.singleClick {
                when (itemBean.title) {
                    "绘本阅读" -> {
                        startActivity(
                            Intent(this@ReadLevelActivity, ReadDetailActivity::class.java).putExtra(
                                "aid",
                                aid
                            )
                        )
                    }

                    "趣味答题" -> {
                        // Level 1 or more unlocks questions; with level 0, including before any
                        // detail has loaded, only the toast appears.
                        val level = readDetailBean?.level ?: 0
                        if (level >= 1) {
                            startActivity(
                                Intent(
                                    this@ReadLevelActivity,
                                    QuestionActivity::class.java
                                ).putExtra(
                                    "aid", aid
                                )
                            )
                        } else toast("请先完成上个环节")
                    }

                    "一起说" -> {
                        val level = readDetailBean?.level ?: 0
                        // Talking needs level 2 or more, so with level 1 the second row opens but
                        // this one shows the toast.
                        if (level >= 2) {
                            startActivity(
                                Intent(
                                    this@ReadLevelActivity,
                                    TalkActivity::class.java
                                ).putExtra(
                                    "aid", aid
                                )
                            )
                        } else toast("请先完成上个环节")

                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume picks up the level gained in a stage activity once the user
        // comes back to this screen.
        viewModel.getArticleDetail(aid)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the home screen to reload, since stage progress may have changed while this screen
        // was open.
        LiveEventBus.get(RefreshHomeEvent::class.java).post(RefreshHomeEvent())
    }

}
