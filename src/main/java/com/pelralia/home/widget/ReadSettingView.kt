/*
 * Shows a three-column grid of font size choices (small, standard and large) under a title and
 * highlights the chosen one. setShowType fills the grid and checks the option whose index is
 * stored under "fontSize" in ZKSpUtil. Tapping a different option makes it the only checked one,
 * calls onSettingClicked, posts a ReadSettingEvent with its position on LiveEventBus and redraws
 * the grid. This view reads the stored size but never writes it.
 */
package com.pelralia.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.common.utils.singleClick
import com.pelralia.home.R
import com.pelralia.home.bean.ReadSettingBean
import com.pelralia.home.bean.ReadSettingEvent
import com.pelralia.home.databinding.ViewReadSettingBinding

class ReadSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Called only when the selection actually changes, and before the event is posted.
     */
    var onSettingClicked: (() -> Unit)? = null

    private val binding =
        ViewReadSettingBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )

    /**
     * Nothing is shown until this is called, and each call sets up the adapter again.
     */
    fun setShowType() {
        val showTypeList = mutableListOf(
            ReadSettingBean("小"),
            ReadSettingBean("标准"),
            ReadSettingBean("大"),
        )
        binding.rvSetting.grid(3).setup {
            addType<ReadSettingBean>(R.layout.item_read_detail_setting_content)
            onBind {
                val item = getModel<ReadSettingBean>()
                findView<TextView>(R.id.tvContent).apply {
                    text = item.text
                    setBackgroundResource(
                        if (item.isCheck) R.drawable.checked_setting_bg_click else R.drawable.checked_setting_bg_normal
                    )
                    setTextColor(
                        if (item.isCheck) this@onBind.context.resources.getColor(R.color.white) else this@onBind.context.resources.getColor(
                            R.color.base_color_333333
                        )
                    )
                    singleClick {
                        // Tapping the option that is already checked returns here, so it sends no
                        // callback, no event and no redraw.
                        if (showTypeList[adapterPosition].isCheck) {
                            return@singleClick
                        }
                        // Sets the tapped index as checked and clears every other item.
                        showTypeList.forEachIndexed { index, readSettingBean ->
                            readSettingBean.isCheck = index == adapterPosition
                        }
                        onSettingClicked?.invoke()
                        LiveEventBus.get(ReadSettingEvent::class.java)
                            .post(ReadSettingEvent(layoutPosition))
                        // Rebinds every item so the old and new choices swap their background and
                        // text colour.
                        notifyDataSetChanged()
                    }
                }
            }
        }.apply {
            binding.tvSettingTitle.text = "字体大小"
            // The default 1 selects standard, and a stored value outside 0 to 2 leaves no option
            // checked.
            val fontSize = ZKSpUtil.getInstance().getIntValue("fontSize", 1)
            showTypeList.forEachIndexed { index, readSettingBean ->
                readSettingBean.isCheck = index == fontSize
            }
            models = showTypeList

        }

    }
}
