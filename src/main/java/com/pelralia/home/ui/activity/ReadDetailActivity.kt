/*
 * Shows an article as swipeable pages with background music and reports how long it was read.
 * initData loads the article, builds one ReadDetailFragment per content entry into the ViewPager2,
 * and registers a page callback. That callback reports reading time on each page change and, on a
 * later idle at the last page, opens a completion dialog that reports the last page. A one-second
 * timer adds to readDuration while the activity is not paused, and recodingReadInfo sends that
 * time capped and clears it. A successful report stores readId and, after a last-page report,
 * opens QuestionActivity; lifecycle overrides pause, resume and release the players and handlers.
 */
package com.pelralia.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.common.utils.gone
import com.pelralia.common.utils.isVisible
import com.pelralia.common.utils.setVisible
import com.pelralia.common.utils.toast
import com.pelralia.common.utils.visible
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.bean.ReadDetailBean
import com.pelralia.home.bean.ReadModeEvent
import com.pelralia.home.databinding.ActivityReadDetailBinding
import com.pelralia.home.ui.dialog.CommonDialog
import com.pelralia.home.ui.dialog.ProgressDialog
import com.pelralia.home.ui.dialog.ReadSettingDialog
import com.pelralia.home.ui.dialog.SingleDialog
import com.pelralia.home.ui.fragment.ReadDetailFragment
import com.pelralia.home.ui.utils.BgmExoPlayerManager
import com.pelralia.home.ui.utils.ExoPlayerManager
import com.pelralia.home.ui.utils.SQFragmentStateAdapter
import com.pelralia.home.ui.viewmodel.ZKHomeViewModel

class ReadDetailActivity : ZKBaseActivity<ActivityReadDetailBinding, ZKHomeViewModel>() {

    /**
     * Stays null until the detail load succeeds, and both page callbacks return early while it is
     * null.
     */
    var readDetailBean: ReadDetailBean? = null
    /**
     * Seconds counted since the last report: incremented by timeRunnable and reset to 0 by
     * recodingReadInfo.
     */
    var readDuration: Int = 0
    private val hideHandler = Handler(Looper.getMainLooper())
    /**
     * Hides both setting panels; resetTimer reschedules it, so the panels close 5 s after the last
     * interaction.
     */
    private val hideRunnable = Runnable { hideFloatingView() }

    val fragments = mutableListOf<Fragment>()
    var viewPagerIndex = 0
    /**
     * Cleared on every page selection and set after the first idle on the last page, so only a
     * later idle there, such as a drag that springs back, shows the completion dialog.
     */
    var isLastPageSwiped = false

    var aid = 0
    /**
     * Stays -1 until the first report's response supplies readId, which later reports then pass
     * back.
     */
    var readId = -1
    val timeHandler = Handler()

    // 每秒增加时间的Runnable
    private val timeRunnable = object : Runnable {
        // Reposts itself every 1000 ms in both branches, so pausing stops only the counting, not
        // the loop; onDestroy removes it.
        override fun run() {
            if (isPause) {
                timeHandler.postDelayed(this, 1000)
            } else {
                readDuration++
                timeHandler.postDelayed(this, 1000)
            }
        }
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_read_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // Dismissed only in the delayed block that runs after a successful load.
        val progressDialog = ProgressDialog(this, "正在加载...")
        progressDialog.show()
        aid = intent.getIntExtra("aid", 0)
        viewModel.getArticleDetail(aid)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        observeState(viewModel.articleDetailData) {
            onSuccess {
                readDetailBean = it
                // Each content entry becomes one page that is given its index and the total count.
                it.contentList.forEachIndexed { index, content ->
                    val fragment =
                        ReadDetailFragment.newInstance(content, index, it.contentList.size)
                    fragment.onSettingClicked = {
                        showSettingLayout()
                    }
                    fragments.add(fragment)
                }
                val adapter = SQFragmentStateAdapter(this@ReadDetailActivity, fragments)
                // Setting the limit to the page count keeps every page created while the user
                // swipes.
                binding.viewPager.offscreenPageLimit = fragments.size
                binding.viewPager.adapter = adapter
                Handler(Looper.getMainLooper()).postDelayed({
                    // The activity may close during the 1 s delay, so the dialog and music are
                    // only touched while it is alive.
                    if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                        progressDialog.dismiss()
                        BgmExoPlayerManager.playOnline(mActivity, it.bgmUrl)
                    }
                }, 1000)
            }
        }

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewPagerIndex = position
                isLastPageSwiped = false
                readDetailBean ?: return
                val contentList = readDetailBean?.contentList
                if (contentList.isNullOrEmpty()) return
                recodingReadInfo()
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    readDetailBean ?: return
                    val contentList = readDetailBean?.contentList
                    if (contentList.isNullOrEmpty()) return
                    // With 5 entries and viewPagerIndex 4, 5 == 4 + 1, so this is the last page.
                    val isLastPage =
                        readDetailBean?.contentList?.size == viewPagerIndex + 1
                    if (isLastPage) {
                        if (isLastPageSwiped) {
                            val singleDialog =
                                SingleDialog(this@ReadDetailActivity, "恭喜！\n已完成本环节的内容") {
                                    recodingReadInfo(true)
                                }
                            singleDialog.show()
                        }
                        isLastPageSwiped = true
                    }
                }
            }
        })
        // 启动Runnable
        timeHandler.postDelayed(timeRunnable, 1000)
        // Opening report with 0 seconds and state 0; its response provides the readId used by
        // later reports.
        viewModel.recodingReadInfo(aid, 0, 0)
        observeState(viewModel.recodingReadInfoData) {
            onSuccess {
                readId = it.readId
                // Set by recodingReadInfo(true) from the completion dialog, so navigation waits
                // until that report succeeds.
                if (myIsLastPage) {
                    mActivity.finish()
                    startActivity(
                        Intent(
                            mActivity,
                            QuestionActivity::class.java
                        ).putExtra("aid", aid)
                    )
                }
            }
        }
    }

    fun showSettingLayout() {
        // Acts as a toggle: if the size panel is showing, this call only hides it.
        if (binding.readSettingView.isVisible) {
            binding.readSettingView.gone()
            return
        }
        // Starts the 5 s auto-hide countdown; each option below restarts it.
        resetTimer()
        binding.readSettingView.onSettingClicked = {
            resetTimer()
            toast("切换成功")
        }
        binding.includeReadSetting.llMainSetting.run {
            setVisible(!this.isVisible)
        }
        binding.includeReadSetting.llSizeMode.setOnClickListener {
            resetTimer()
            binding.includeReadSetting.llMainSetting.gone()
            binding.readSettingView.visible()
            binding.readSettingView.setShowType()
        }
        binding.includeReadSetting.llPageMode.setOnClickListener {
            resetTimer()
            binding.includeReadSetting.llMainSetting.gone()
            // The first lambda receives a speed index, and the second forwards a read mode to
            // listeners as a ReadModeEvent.
            val readSettingDialog = ReadSettingDialog(this, {
                speedAdjustment(it)
            }) {
                LiveEventBus.get(ReadModeEvent::class.java).post(ReadModeEvent(it))
            }
            readSettingDialog.show()
        }
        // 拦截设置面板上的点击
        binding.readSettingView.setOnClickListener {
        }
    }

    private fun resetTimer() {
        hideHandler.removeCallbacks(hideRunnable)
        hideHandler.postDelayed(hideRunnable, 5000)
    }

    private fun hideFloatingView() {
        binding.readSettingView.gone()
        binding.includeReadSetting.llMainSetting.gone()
    }

    fun speedAdjustment(it: Int) {
        // Persists the index, then maps it to a rate: 0 gives 0.75, 1 gives 1, 2 gives 1.25, and
        // any other value gives 1.
        ZKSpUtil.getInstance().setIntValue("speedAdjustment", it)
        when (it) {
            0 -> ExoPlayerManager.setPlaybackSpeed(0.75f)
            1 -> ExoPlayerManager.setPlaybackSpeed(1f)
            2 -> ExoPlayerManager.setPlaybackSpeed(1.25f)
            else -> ExoPlayerManager.setPlaybackSpeed(1f)
        }
    }

    /**
     * Read by the recodingReadInfoData observer to decide whether to move on to QuestionActivity.
     */
    var myIsLastPage = false
    fun recodingReadInfo(isLastPage: Boolean = false) {
        myIsLastPage = isLastPage
        // currentDuration is divided by 1000 and doubled to give the cap on reported time. For
        // example, 30000 gives 60. When the cap is 0, nothing is sent and readDuration keeps
        // counting, except for the last page, which is always reported.
        val duration = (ReadDetailFragment.currentDuration / 1000 * 2).toInt()
        if (duration > 0 || isLastPage) {
            // With a cap of 60, a readDuration of 90 sends 60 and 40 sends 40; on the last page
            // with a cap of 0, the whole readDuration is sent.
            val tempDuration = if (duration > 0 && readDuration > duration) duration else readDuration
            viewModel.recodingReadInfo(
                aid,
                tempDuration,
                if (isLastPage) 1 else 0,
                readId,
                "",
                "",
                0
            )
            // Cleared as soon as the request is made, so the counted time is dropped even if the
            // report fails.
            readDuration = 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases both players and removes both runnables so nothing runs against the destroyed
        // activity.
        ExoPlayerManager.releasePlayer()
        BgmExoPlayerManager.releasePlayer()
        // 停止Handler中的Runnable
        timeHandler.removeCallbacks(timeRunnable)
        hideHandler.removeCallbacks(hideRunnable)
    }

    private var isPause = false
    private var isUserPaused = false
    override fun onStop() {
        // Read before super.onStop() pauses the pages: a player paused already was paused by the
        // user, and returning leaves it paused.
        isUserPaused = ExoPlayerManager.exoPlayer?.playWhenReady == false
        super.onStop()
        // Makes timeRunnable stop counting while the activity is in the background.
        isPause = true
        ExoPlayerManager.pause()
        BgmExoPlayerManager.pause()
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        // If the user had paused playback, neither the main player nor the background music
        // resumes.
        if (isUserPaused) return
        ExoPlayerManager.resume()
        BgmExoPlayerManager.resume()
    }

    override fun onBackPressed() {
        // Both the system back action and ivBack go through this dialog, and the activity finishes
        // only on confirm.
        val commonDialog =
            CommonDialog(this, "还没有完成该环节，确认要离开吗？") {
                finish()
            }
        commonDialog.show()
    }
}
