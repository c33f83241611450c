/*
 * Shows a reading report, loading it one of two ways depending on the "isList" intent extra. It
 * then waits for getReadReportData to succeed and fills in the cover, title, read time, word
 * count, question text and the user's avatar. The same success callback wires the play, horn and
 * share buttons to that report, so those buttons do nothing until data arrives. The finish button
 * also posts a FinishEvent unless the screen was opened with isList true.
 */
package com.pelralia.home.ui.activity

import android.os.Bundle
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.common.utils.singleClick
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.bean.FinishEvent
import com.pelralia.home.databinding.ActivityReadReportBinding
import com.pelralia.home.ui.dialog.ShareDialog
import com.pelralia.home.ui.utils.CommonUtils
import com.pelralia.home.ui.utils.ExoPlayerManager
import com.pelralia.home.ui.viewmodel.ZKHomeViewModel

class ReadReportActivity :
    ZKBaseActivity<ActivityReadReportBinding, ZKHomeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_read_report

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        // An absent extra reads as false, so callers that omit it take the aid/readId path.
        val isList = intent.getBooleanExtra("isList", false)
        binding.ivBack.singleClick { finish() }
        binding.ivFinish.singleClick { setFinish(isList) }
        if (isList) {
            // A missing id reaches the view model as 0, the getIntExtra default.
            viewModel.getReadReportDetail(intent.getIntExtra("readReportId", 0))
        } else {
            viewModel.getReadReport(
                intent.getIntExtra("aid", 0),
                intent.getIntExtra("readId", 0)
            )
        }
        observeState(viewModel.getReadReportData) {
            onSuccess {
                binding.run {
                    // Cover with rounded corners
                    Coil.imageLoader(ivCover.context).enqueue(
                        ImageRequest.Builder(ivCover.context)
                            .transformations(RoundedCornersTransformation(16f))
                            .data(it.cover)
                            .target(ivCover)
                            .build()
                    )
                    // Wraps the title in book-title marks, so "Foo" shows as 《Foo》.
                    tvContentTitle.text = "《${it.title}》"
                    tvReadTime.text = CommonUtils.formatSeconds(it.thisReadDuration)
                    // Appends the word-count unit directly after the number, so 1200 shows as
                    // 1200个字.
                    tvReadWord.text = "${it.thisReadWordNum}个字"
                    tvQuestionTitle.text = it.talkItContent
                    // The avatar comes from the locally stored user bean, not from the report
                    // data.
                    val headImgUrl = ZKSpUtil.getInstance().userBean.headImgUrl
                    Coil.imageLoader(ivHeader.context).enqueue(
                        ImageRequest.Builder(ivHeader.context)
                            .data(headImgUrl)
                            .target(ivHeader)
                            .build()
                    )
                    // Naming the click parameter `_` keeps `it` bound to the report, so the
                    // listener plays that report's user audio; each success replaces the listener
                    // with one for the newest report.
                    ivPlay.singleClick { _ ->
                        ExoPlayerManager.playOnline(
                            this@ReadReportActivity,
                            it.userTalkItAudio
                        )
                    }
                    ivHorn.singleClick { _ ->
                        ExoPlayerManager.playOnline(
                            this@ReadReportActivity,
                            it.articleTalkItAudio
                        )
                    }
                    ivShare.singleClick { _ ->
                        ShareDialog(
                            this@ReadReportActivity,
                            it.encryptId,
                            it.cover,
                            it.nickName,
                            it.title
                        ).show()
                    }
                }
            }
        }

    }

    /**
     * On the non-list path, a FinishEvent is posted through LiveEventBus before this screen
     * closes, so FinishEvent observers are notified; on the list path the screen only closes.
     */
    private fun setFinish(isList: Boolean) {
        if (!isList) {
            LiveEventBus.get(FinishEvent::class.java).post(FinishEvent())
        }
        finish()
    }
}
