/*
 * Runs a quiz for one article. It loads the article by the "aid" extra, builds one
 * QuestionFragment per question in a ViewPager that cannot be swiped, and counts the seconds spent
 * on screen. Each answer appends "1," or "-1," to fragmentClicksStr, and the finish callback sends
 * that string with readDuration through recodingReadInfo. When that call succeeds, this screen
 * closes and TalkActivity opens with the same aid. The timer runs on a Handler and skips counting
 * while isPause is set between onStop and onResume; onDestroy removes it.
 */
package com.pelralia.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.ext.observeState
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.bean.ReadDetailBean
import com.pelralia.home.databinding.ActivityQuestionBinding
import com.pelralia.home.ui.dialog.CommonDialog
import com.pelralia.home.ui.fragment.QuestionFragment
import com.pelralia.home.ui.utils.ExoPlayerManager
import com.pelralia.home.ui.utils.SQFragmentStateAdapter
import com.pelralia.home.ui.viewmodel.ZKHomeViewModel

class QuestionActivity : ZKBaseActivity<ActivityQuestionBinding, ZKHomeViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_question

    override fun initVariableId(): Int = BR.viewModel

    var aid: Int = 0
    override fun initData() {
        // A missing extra yields 0, which is still passed on to the detail and record requests.
        aid = intent.getIntExtra("aid", 0)
        viewModel.getArticleDetail(aid)

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        viewModel.articleDetailData.observeState(this) {
            onSuccess {
                readDetailBean = it
                it.questionList.forEachIndexed { index, questionBean ->
                    val fragment =
                        QuestionFragment.newInstance(
                            questionBean, index,
                            it.questionList.size
                        )
                    fragments.add(fragment)
                    // Results are appended in the order the callbacks fire, not by question index.
                    fragment.onAnswerSelectedClicked = { isCorrect ->
                        fragmentClicksStr += if (isCorrect) "1," else "-1,"
                    }
                    // dropLast(1) removes the trailing comma, so "1,-1,1," becomes "1,-1,1"; an
                    // empty string stays empty.
                    fragment.onFinishClicked = {
                        val str = fragmentClicksStr.dropLast(1)
                        viewModel.recodingReadInfo(
                            aid, readDuration, 2, it.readId, str,
                            "", 0
                        )
                    }
                }
                val adapter = SQFragmentStateAdapter(this@QuestionActivity, fragments)
                // A limit equal to the question count keeps every page alive, so each fragment
                // keeps its state while other pages show.
                binding.viewPager.offscreenPageLimit = it.questionList.size
                binding.viewPager.adapter = adapter
            }
        }
        // User swipes are turned off, so page changes have to come from code.
        binding.viewPager.isUserInputEnabled = false
        viewModel.recodingReadInfoData.observeState(this) {
            onSuccess {
                // Finishing first means going back from TalkActivity does not return to the quiz.
                mActivity.finish()
                startActivity(Intent(mActivity, TalkActivity::class.java).putExtra("aid", aid))
            }
        }
        // The first tick runs one second after initData, and each run then schedules the next one.
        timeHandler.postDelayed(timeRunnable, 1000)
    }

    var readDuration = 0
    val timeHandler = Handler()
    private val timeRunnable = object : Runnable {
        override fun run() {
            // While paused, the runnable keeps checking every second without counting, so
            // readDuration holds only the seconds the screen was visible.
            if (isPause) {  // 如果页面不可见，暂停计时
                timeHandler.postDelayed(this, 1000)  // 延迟重新检查
                return
            }
            readDuration++
            timeHandler.postDelayed(this, 1000)  // 每秒更新一次
        }
    }

    val fragments: MutableList<Fragment> = ArrayList()

    override fun onStop() {
        super.onStop()
        // The flag is set in onStop, not onPause, so time keeps counting while the screen is only
        // partly covered.
        isPause =true
    }

    override fun onResume() {
        super.onResume()
        isPause = false
    }
    private var isPause = false

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback ends the self-reposting loop, which would otherwise keep running
        // after the activity is destroyed.
        timeHandler.removeCallbacks(timeRunnable)
        ExoPlayerManager.releasePlayer()
    }

    var fragmentClicksStr = ""
    var readDetailBean: ReadDetailBean? = null
    /**
     * Both the system back press and the toolbar icon open a confirmation dialog that warns the
     * step is unfinished; only its confirm action closes the screen.
     */
    override fun onBackPressed() {
        CommonDialog(
            this@QuestionActivity, "还没有完成该环节，确认要离开吗？",
        ) { finish() }.show()
    }
}
