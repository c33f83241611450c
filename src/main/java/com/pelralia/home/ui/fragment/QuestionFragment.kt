/*
 * Shows one quiz question inside a ViewPager2 that belongs to the host activity. It reads a
 * Question from the fragment arguments and shows its title, a rounded cover image, a progress
 * counter and a list of answers in a BRV adapter. Tapping an answer shows an overlay, reports the
 * result through onAnswerSelectedClicked and recolours the rows. After 1.5 seconds it either moves
 * the activity's pager to the next page or shows a completion dialog that calls onFinishClicked.
 * Callers should build the fragment with newInstance so the arguments exist, and should set both
 * callbacks before the user can tap.
 */
package com.pelralia.home.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelralia.common.base.fragment.ZKBaseFragment
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.visible
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.bean.AnswerAudio
import com.pelralia.home.bean.Question
import com.pelralia.home.databinding.FragmentQuestionBinding
import com.pelralia.home.ui.dialog.SingleDialog
import com.pelralia.home.ui.utils.ExoPlayerManager
import com.pelralia.home.ui.viewmodel.ZKHomeViewModel

class QuestionFragment :
    ZKBaseFragment<FragmentQuestionBinding, ZKHomeViewModel>() {
    /**
     * This is a zero-based page position, so the counter shows it plus one.
     */
    private var viewPagerIndex: Int? = 0
    private var viewPagerSize: Int? = 0
    var onFinishClicked: (() -> Unit)? = null
    var onAnswerSelectedClicked: ((isTrue: Boolean) -> Unit)? = null
    /**
     * The adapter uses this same list as its models, so changing clickType on these objects and
     * refreshing the adapter redraws the rows.
     */
    var answerAudioList: List<AnswerAudio>? = null
    private var setup: BindingAdapter? = null

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.fragment_question

    override fun initVariableId() = BR.viewModel

    companion object {
        private const val PARAM = "param"
        private const val INDEX = "index"
        private const val SIZE = "size"

        /**
         * Stores the question as a Serializable together with its page index and the total count,
         * under the keys that initData reads back.
         */
        fun newInstance(param: Question, index: Int, size: Int): QuestionFragment {
            val fragment = QuestionFragment()
            val args = Bundle()
            args.putSerializable(PARAM, param)
            args.putInt(INDEX, index)
            args.putInt(SIZE, size)
            fragment.arguments = args
            return fragment
        }

    }

    override fun initData() {
        // Returns early when the arguments are missing or do not hold a Question, which leaves the
        // view unpopulated.
        val data = arguments?.getSerializable(PARAM) as? Question ?: return
        answerAudioList = data.answerList
        viewPagerIndex = arguments?.getInt(INDEX) ?: 0
        viewPagerSize = arguments?.getInt(SIZE) ?: 0
        // Looks the pager up in the activity layout rather than in this fragment, so the host must
        // contain R.id.viewPager; the delayed callback below uses it to change pages.
        val viewPager = mActivity.findViewById<ViewPager2>(R.id.viewPager)
        binding.apply {
            tvQuestionTitle.text = data.question
            // cover image with rounded corners
            val imageLoader = Coil.imageLoader(ivCover.context)
            val request = ImageRequest.Builder(ivCover.context)
                .transformations(RoundedCornersTransformation(16f))
                .data(data.questionImg)
                .target(ivCover)
                .build()
            imageLoader.enqueue(request)
            // For example, index 0 and size 5 give the text "1/5" and a progress bar at 1 of 5.
            tvProgress.text = "${viewPagerIndex?.plus(1)}/${viewPagerSize}"
            viewPagerSize?.let {
                progressBar.max = it
            }
            viewPagerIndex?.let {
                progressBar.progress = it + 1
            }
            ivHorn.singleClick {
                ExoPlayerManager.playOnline(mActivity, data.questionAudio)
            }
            // An empty listener makes the overlay clickable, so once it is made visible on an
            // answer tap it takes the touches instead of the views beneath it.
            flBlockClick.setOnClickListener {}
            val leftIconList = listOf(
                R.drawable.icon_question_item_1,
                R.drawable.icon_question_item_2,
                R.drawable.icon_question_item_3,
            )
            // Each answer gets a left icon by its position and is marked correct only when its
            // text equals correctAnswer.
            answerAudioList?.forEachIndexed { index, answerAudio ->
                answerAudio.leftIcon = leftIconList[index]
                if (answerAudio.answer == data.correctAnswer)
                    answerAudio.isCorrect = true
                else
                    answerAudio.isCorrect = false
            }
            setup = mRv.linear().setup {
                addType<AnswerAudio>(R.layout.item_question_select)
                onBind {
                    //设置item框
                    val ivItemImg = findView<ImageView>(R.id.ivItemImg)
                    val tvItemContent = findView<TextView>(R.id.tvItemContent)
                    val bean = getModel<AnswerAudio>()
                    tvItemContent.text = bean.answer
                    findView<View>(R.id.ivItemHorn).singleClick {
                        ExoPlayerManager.playOnline(mActivity, bean.audio)
                    }
                    val llItem = findView<LinearLayout>(R.id.llItem)
                    // A clickType of 0 is the untouched style, 1 is the highlighted correct style
                    // and 2 is the wrong-choice style.
                    when (bean.clickType) {
                        0 -> {
                            ivItemImg.setImageResource(bean.leftIcon)
                            //设置背景选项
                            llItem.setBackgroundResource(R.drawable.shape_ffeaeff2_25)
                            //设置文字颜色
                            tvItemContent.setTextColor(Color.parseColor("#333333"))
                        }

                        1 -> {
                            ivItemImg.setImageResource(R.drawable.icon_question_yes)
                            //设置背景选项
                            llItem.setBackgroundResource(R.drawable.shape_fffc8a26_25)
                            //设置文字颜色
                            tvItemContent.setTextColor(Color.parseColor("#FFFFFF"))
                        }

                        2 -> {
                            ivItemImg.setImageResource(R.drawable.icon_question_no)
                            //设置背景选项
                            llItem.setBackgroundResource(R.drawable.shape_ff0da5fe_25)
                            //设置文字颜色
                            tvItemContent.setTextColor(Color.parseColor("#FFFFFF"))
                        }

                    }
                    // Tapping an answer reports whether it is correct right away, before any rows
                    // are restyled.
                    llItem.singleClick {
                        binding.flBlockClick.visible()
                        onAnswerSelectedClicked?.invoke(bean.isCorrect)
                        //选中后跳转下一题
                        if (bean.isCorrect) {
                            // layoutPosition works as an index here because the adapter's models
                            // are this same list.
                            answerAudioList?.get(layoutPosition)?.apply {
                                this.clickType = 1
                            }
                        } else {
                            answerAudioList?.get(layoutPosition)?.apply {
                                this.clickType = 2
                            }
                            // After a wrong pick, the first correct answer is also set to 1 so
                            // that the right choice is shown. If no answer is correct,
                            // indexOfFirst gives -1, getOrNull returns null, and nothing more is
                            // marked.
                            val indexOfFirst =
                                answerAudioList?.indexOfFirst { it.isCorrect == true }
                            answerAudioList?.getOrNull(indexOfFirst ?: 0)?.apply {
                                this.clickType = 1
                            }
                        }
                        // The 1.5 second delay leaves the colours visible before the page changes,
                        // and the check skips the page change if the activity is finishing or
                        // destroyed by then.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (mActivity != null && !mActivity.isFinishing &&
                                !mActivity.isDestroyed
                            ) {
                                val adapter = viewPager.adapter
                                // For example, with 5 pages and currentItem 3, 5 > 4 holds, so the
                                // pager moves to page 4. On page 4, 5 > 5 fails, so the completion
                                // dialog opens instead.
                                if ((adapter?.itemCount ?: 0) > viewPager.currentItem + 1) {
                                    viewPager.currentItem += 1
                                } else {
                                    SingleDialog(
                                        mActivity,
                                        "恭喜！\n已完成本环节的内容"
                                    ) {
                                        onFinishClicked?.invoke()
                                    }.show()
                                }
                            }
                        }, 1500)
                        // This runs at once, not inside the delayed block, so the new colours
                        // appear during the 1.5 second wait.
                        notifyDataSetChanged()
                    }
                }
            }
            // Assigning the models binds the prepared answers, which now have their icons and
            // correctness flags, to the list.
            setup?.models = answerAudioList
        }
    }
}
