/*
 * One page of a pager-based reader: it shows an item's cover, page progress and text, and plays
 * the item's audio through the shared ExoPlayerManager, coloring text entries as playback passes
 * them. newInstance puts the content, zero-based page index and page count into the arguments.
 * initData reads them and registers a callback on the host activity's pager, so audio starts only
 * when this page becomes the selected one. Progress ticks feed setProgress, which marks models in
 * sentenceByXFList and advances index, and the adapter redraws them. Setting and mode events, plus
 * onStop/onResume, adjust the same list and the shared player.
 */
package com.pelralia.home.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.thread.PictureThreadUtils
import com.shiqu.chipslayoutmanager.ChipsLayoutManager
import com.pelralia.common.base.fragment.ZKBaseFragment
import com.pelralia.common.ext.getScreenHeight
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.common.utils.ZKStatusBarUtil
import com.pelralia.common.utils.getDp
import com.pelralia.common.utils.gone
import com.pelralia.common.utils.invisible
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.visible
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.bean.DetailContent
import com.pelralia.home.bean.ReadModeEvent
import com.pelralia.home.bean.ReadSettingEvent
import com.pelralia.home.bean.SentenceByXF
import com.pelralia.home.databinding.FragmentReadDetailBinding
import com.pelralia.home.ui.utils.BgmExoPlayerManager
import com.pelralia.home.ui.utils.ExoPlayerManager
import com.pelralia.home.ui.utils.isPad
import com.pelralia.home.ui.viewmodel.ZKHomeViewModel
import kotlin.math.abs

class ReadDetailFragment: ZKBaseFragment<FragmentReadDetailBinding, ZKHomeViewModel>() {

    /**
     * Position of the next entry to color. rePlay resets it to 0, and setProgress advances it once
     * per newly highlighted entry.
     */
    private var index: Int = 0
    private var sentenceByXFList: MutableList<SentenceByXF>? = null
    private var setup: BindingAdapter? = null
    private var detailContent: DetailContent? = null

    /**
     * Touch-down coordinates that setReadSetting uses to tell a tap from a drag.
     */
    private var scrollY: Float = 0f
    private var scrollX: Float = 0f
    /**
     * Set in onStop when the player was already paused, so onResume doesn't restart it. rePlay
     * clears it.
     */
    private var isPause: Boolean = false
    /**
     * The first selection of this page starts audio after a delay; later selections go through
     * rePlay.
     */
    private var isFirstTimeVisible = true
    private var viewPager: ViewPager2? = null
    /**
     * Updated by the list's scroll listener, so setProgress auto-scrolls only while the user isn't
     * scrolling.
     */
    private var isScrollIdle = true
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Invoked on a tap on the list, the cover or the content frame.
     */
    var onSettingClicked: (() -> Unit)? = null

    companion object {
        private const val PARAM = "param"
        private const val SIZE = "size"
        private const val INDEX = "index"

        fun newInstance(param: DetailContent, index: Int, size: Int) = ReadDetailFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable(PARAM, param)
            bundle.putInt(INDEX, index)
            bundle.putInt(SIZE, size)
            arguments = bundle
        }

        /**
         * Shared by every page instance; the progress callback writes the reported total duration
         * here.
         */
        var currentDuration = 0L
    }

    private var viewPagerIndex: Int? = 0
    private var viewPagerSize: Int? = 0

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_read_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // getInt gives 0 for a missing key, so these are null only when the arguments bundle
        // itself is null.
        viewPagerIndex = arguments?.getInt(INDEX)
        viewPagerSize = arguments?.getInt(SIZE)
        detailContent = arguments?.getSerializable(PARAM) as DetailContent
        if (detailContent == null)
            return

        // Looked up by id, so the host activity's layout must contain R.id.viewPager.
        viewPager = mActivity.findViewById<ViewPager2>(R.id.viewPager)
        // Every page registers its own callback; only the page whose viewPagerIndex equals the
        // selected position reacts.
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == viewPagerIndex) {
                    if (isFirstTimeVisible) {
                        // Releasing first stops the previously selected page's audio during the
                        // one-second wait.
                        ExoPlayerManager.releasePlayer()
                        Handler(Looper.getMainLooper()).postDelayed({
                            // The delayed runnable can fire after the activity has finished or the
                            // user has moved on to another page, so it checks first.
                            if (!mActivity.isFinishing && !mActivity.isDestroyed &&
                                viewPager?.currentItem == viewPagerIndex
                            ) {
                                startPlay()
                            }
                        },1000L)
                    } else {
                        rePlay()
                    }
                    // Set after the branch, so every later selection of this page uses rePlay.
                    isFirstTimeVisible = false
                }
            }
        }.also { pageChangeCallback = it })

        sentenceByXFList = detailContent?.sentenceByXFList?.toMutableList()

        // For example, index 2 with size 5 shows "3/5", sets the bar's max to 5 and its progress
        // to 3.
        binding.tvProgress.text = "${viewPagerIndex?.plus(1)}/$viewPagerSize"
        viewPagerSize?.let { binding.progressBar.setMax(it) }
        viewPagerIndex?.plus(1)?.let { binding.progressBar.setProgress(it) }
        val request = ImageRequest.Builder(binding.ivCover.context)
            .transformations(RoundedCornersTransformation(16f))
            .data(detailContent?.imgUrl)
            .target(binding.ivCover)
            .build()
        Coil.imageLoader(binding.ivCover.context).enqueue(request)
        binding.ivPlay.singleClick {
            if (ExoPlayerManager.isPlaying()) {
                binding.ivPlay.setImageResource(R.drawable.icon_read_pause)
                ExoPlayerManager.pause()
                BgmExoPlayerManager.pause()
            } else {
                binding.ivPlay.setImageResource(R.drawable.icon_read_play)
                ExoPlayerManager.resume()
                BgmExoPlayerManager.resume()
            }
        }
        setReadSetting()
        // List height is the screen height minus 50dp and the status bar height.
        binding.mRv.layoutParams.height =
            mActivity.getScreenHeight() - (getDp(50) + ZKStatusBarUtil.getStatusBarHeight(mActivity))
        // With no item animator, per-entry updates during playback redraw without change
        // animations.
        binding.mRv.itemAnimator = null
        // frameType 2 uses a vertical list with a centered item layout; other content flows
        // entries in rows through ChipsLayoutManager.
        if (isPoetry()) {
            setup = binding.mRv.linear().setup {
                addType<SentenceByXF>(R.layout.item_read_detail_center)
                onBind {
                    setReadDetail()
                }
            }
        } else {
            binding.mRv.layoutManager = getContentLayoutManager(mActivity)
            setup = binding.mRv.setup {
                addType<SentenceByXF>(R.layout.item_read_detail)
                onBind {
                    setReadDetail()
                }
            }
        }
        sentenceByXFList?.forEach {
            // Each character is separated by a space and a space is appended, so "ab" becomes "a b
            // ".
            it.word = it.word.chunked(1).joinToString(separator = " ") + " "
            // The stored font size defaults to 1; setReadDetail maps 0, 1 and 2 to text sizes.
            it.fontSizeType = ZKSpUtil.getInstance().getIntValue("fontSize", 1)
        }
        // Models are assigned after the words are rewritten, so the first bind already shows the
        // spaced text.
        setup?.models = sentenceByXFList

        binding.mRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                isScrollIdle = newState == RecyclerView.SCROLL_STATE_IDLE
            }
        })

        // Every live page receives the event, saves the size and rebinds its whole list.
        // observe(this) ties the subscription to this fragment's lifecycle.
        LiveEventBus.get(ReadSettingEvent::class.java).observe(this) { event ->
            ZKSpUtil.getInstance().setIntValue("fontSize", event.index)
            sentenceByXFList?.forEach {
                it.fontSizeType = event.index
            }
            setup?.notifyDataSetChanged()
        }

        LiveEventBus.get(ReadModeEvent::class.java).observe(this) {
            ZKSpUtil.getInstance().setIntValue("readMode", it.mode)
            // Mode 1 stops audio, hides the play button and clears all highlights after 300 ms.
            // Any other mode restarts playback only on the page currently shown, and only when
            // nothing is playing.
            if (it.mode == 1) {
                ExoPlayerManager.releasePlayer()
                binding.ivPlay.gone()
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                        sentenceByXFList?.forEach {
                            it.check = false
                            it.isHighlighted = false
                        }
                        setup?.notifyDataSetChanged()
                    }
                },300)
            } else {
                if (ExoPlayerManager.isPlaying())
                    return@observe
                val currentItem = viewPager!!.currentItem
                if (viewPagerIndex == null || viewPagerIndex != currentItem)
                    return@observe
                rePlay()
            }
        }
    }

    private fun isPoetry() = detailContent?.frameType == 2


    /**
     * 开始播放
     *
     */
    private fun startPlay() {
        // With readMode 1 no audio starts, and the page stays text only.
        val readMode = ZKSpUtil.getInstance().getIntValue("readMode", 0)
        if (readMode == 1)
            return
        binding.ivPlay.visible()
        binding.ivPlay.setImageResource(R.drawable.icon_read_play)
        ExoPlayerManager.playOnline(mActivity, detailContent?.audioUrl)
        // The stored speed defaults to 1, which speedAdjustment maps to normal speed.
        speedAdjustment(ZKSpUtil.getInstance().getIntValue("speedAdjustment", 1))
        // The callback gets the current and total positions; only the current one drives
        // highlighting.
        ExoPlayerManager.setProgressUpdateCallback { currentDuration, totalDuration ->
            Companion.currentDuration = totalDuration
            setProgress(currentDuration)
        }
        // On completion, the page-turn hint is shown and its animation loops. With playType 1 the
        // pager moves on unless this is the last page. For example, index 4 of size 5 gives size
        // == index + 1, so it stays.
        ExoPlayerManager.setCompletionCallback {
            binding.llFlippingPage.visible()
            startAnimation()
            if (ZKSpUtil.getInstance().getIntValue("playType", 0) == 1) {
                if (viewPagerSize == viewPagerIndex?.plus(1)) {
                    return@setCompletionCallback
                } else {
                    viewPager?.setCurrentItem(viewPagerIndex!! + 1)
                }
            }
        }
    }

    /**
     * 重新播放
     *
     */
    private fun rePlay() {
        // All playback and highlight state is reset before the delayed start, so highlighting
        // begins again from entry 0.
        ExoPlayerManager.releasePlayer()
        index = 0
        binding.llFlippingPage.invisible()
        isPause = false
        binding.ivPlay.setImageResource(R.drawable.icon_read_play)
        Handler(Looper.getMainLooper()).postDelayed({
            if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                sentenceByXFList?.forEach {
                    it.check = false
                    it.isHighlighted = false
                }
                setup?.notifyDataSetChanged()
                startPlay()
            }
        },300)
    }

    /**
     * 根据进度设置逐字高亮
     *
     */
    private fun setProgress(currentProgress: Long) {
        // Adapter updates and scrolling have to run on the UI thread.
        PictureThreadUtils.runOnUiThread {
            // Each tick scans every entry. Each entry whose wb is at or below the position and not
            // yet highlighted is flagged, and the entry at index is colored. For example, with wb
            // values 0, 400 and 900 at position 500, the first two are colored and index becomes
            // 2.
            sentenceByXFList?.forEach {
                // If index passes the end of the list, get throws; the exception is caught and
                // printed, and the scan goes on.
                try {
                    if (it.wb <= currentProgress && !it.isHighlighted) {
                        it.isHighlighted = true
                        sentenceByXFList?.get(index)?.check = true
                        setup?.notifyItemChanged(index)
                        if (isScrollIdle)
                            binding.mRv.smoothScrollToPosition(index)
                        index += 1
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A row ends after any entry whose word ends with a newline. Otherwise a row holds at most 20
     * entries on a pad and 15 elsewhere.
     */
    private fun getContentLayoutManager(context: Context): ChipsLayoutManager {
        return ChipsLayoutManager.newBuilder(context)
            .setChildGravity(Gravity.CENTER_VERTICAL)
            .setScrollingEnabled(true)
            .setMaxViewsInRow(if (isPad()) 20 else 15)
            .setRowBreaker {
                val s = sentenceByXFList?.get(it)?.word
                s?.endsWith("\n") == true
            }
            .setOrientation(1)
            .setRowStrategy(1)
            .withLastRow(true)
            .build()
    }

    /**
     * 设置子项数据和状态
     *
     */
    fun BindingAdapter.BindingViewHolder.setReadDetail() {
        val model = getModel<SentenceByXF>()
        val tvContent = findView<TextView>(R.id.tvContent)
        tvContent.text = model.word
        if (model.check)
            tvContent.setTextColor(resources.getColor(R.color.color_FFFF7F2D))
        else
            tvContent.setTextColor(resources.getColor(R.color.black))

        when (model.fontSizeType) {
            2 -> setTextViewProperties(tvContent, 24f, 48)
            1 -> setTextViewProperties(tvContent, 20f, 40)
            0 -> setTextViewProperties(tvContent, 16f, 32)
        }
    }

    /**
     * 设置子项显示内容view，主要是改变字号和高度
     *
     */
    private fun setTextViewProperties(
        textView: TextView,
        textSizeInDp: Float,
        heightInDp: Int
    ) {
        // Dip units make the text size ignore the system font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeInDp)

        val params = textView.layoutParams
        params.height = getDp(heightInDp)
        textView.layoutParams = params
    }

    /**
     * 设置点击事件
     *
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setReadSetting() {
        // Returning false lets the list keep handling the touch and scrolling. An up event within
        // 5 px of the down point on both axes counts as a tap.
        binding.mRv.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                scrollX = motionEvent.x
                scrollY = motionEvent.y
            }
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (view.id == 0) {
                    return@setOnTouchListener false
                }
                if (abs(scrollX - motionEvent.x) <= 5 && abs(scrollY - motionEvent.y) <= 5) {
                    // Handle click event
                    onSettingClicked?.invoke()
                }
            }
            return@setOnTouchListener false
        }
        binding.ivCover.setOnClickListener {
            onSettingClicked?.invoke()
        }
        binding.flContent.setOnClickListener {
            onSettingClicked?.invoke()
        }
    }

    /**
     * 执行动画
     *
     */
    fun startAnimation() {
        // Any running animation is cancelled and the offset reset, so each call starts the 100 px
        // slide from 0.
        binding.ivTouch.animate().cancel()
        binding.ivTouch.translationX = 0f
        binding.ivTouch.animate().translationX(-100f).setDuration(1200)
            .setListener(object : AnimatorListenerAdapter() {
                // Restarting from onAnimationEnd makes the slide repeat over and over, every 1.2
                // seconds.
                override fun onAnimationEnd(animation: Animator) {
                    startAnimation()
                }
            }).start()
    }

    /**
     * 设置播放速度
     *
     */
    private fun speedAdjustment(mode: Int) {
        // Stored values 0, 1 and 2 give 0.75x, 1x and 1.25x; any other value gives 1x.
        when (mode) {
            0 -> ExoPlayerManager.setPlaybackSpeed(0.75f)
            1 -> ExoPlayerManager.setPlaybackSpeed(1f)
            2 -> ExoPlayerManager.setPlaybackSpeed(1.25f)
            else -> {
                ExoPlayerManager.setPlaybackSpeed(1f)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering keeps the pager from calling back into this destroyed page.
        pageChangeCallback?.let { viewPager?.unregisterOnPageChangeCallback(it) }
        // The player is shared: only the page shown releases it, not a page the pager drops.
        if (viewPager?.currentItem == viewPagerIndex) ExoPlayerManager.releasePlayer()
    }

    /**
     * The player is shared, so leaving the screen pauses it and onResume resumes it, unless the
     * user had paused it.
     */
    override fun onStop() {
        super.onStop()
        // playWhenReady false means playback was already paused, so onResume leaves it paused.
        isPause = ExoPlayerManager.exoPlayer?.playWhenReady == false
        ExoPlayerManager.pause()
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset after use, so the next onResume resumes unless onStop sets it again.
        if (!isPause) ExoPlayerManager.resume()
        isPause = false
    }
}
