/*
 * Shows a reading-settings dialog seeded from ZKSpUtil preferences: a play-type switch, two mode
 * tabs and three speed choices. The switch saves its preference and speed taps call speedClick
 * straight away. The chosen mode reaches modeClick only when the confirm icon is tapped, so
 * closing the dialog reports none.
 */
package com.pelralia.home.ui.dialog

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.common.utils.gone
import com.pelralia.common.utils.visible
import com.pelralia.home.R
import com.pelralia.home.bean.ReadSettingBean

class ReadSettingDialog(
    mContext: Context,
    private val speedClick: (position: Int) -> Unit,
    private val modeClick: (mode: Int) -> Unit
) : BaseDialog(mContext) {

    override fun layoutId(): Int {
        return R.layout.dialog_read_setting
    }

    /**
     * Mode reported on confirm: 0 while the voice tab is active, 1 for the self tab; the
     * performClick at the end of init overwrites this default.
     */
    private var mode = 0
    override fun init() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.ivSure).setOnClickListener {
            modeClick.invoke(mode)
            dismiss()
        }
        val tvVoiceRead = findViewById<TextView>(R.id.tvVoiceRead)
        val tvSelfRead = findViewById<TextView>(R.id.tvSelfRead)
        val clSpeed = findViewById<ConstraintLayout>(R.id.clSpeed)
        val ivTree = findViewById<ImageView>(R.id.ivTree)
        val ivSwitch = findViewById<ImageView>(R.id.ivSwitch)
        // A stored playType of 1 shows the open image; any other value, including the default 0,
        // shows the closed one.
        if (ZKSpUtil.getInstance().getIntValue("playType", 0) == 1) {
            ivSwitch.setImageResource(R.drawable.icon_read_dialog_switch_open)
        } else {
            ivSwitch.setImageResource(R.drawable.icon_read_dialog_switch_close)
        }
        // Reads the preference again on every tap and writes the flipped value at once, so the
        // change persists even if the dialog is closed without confirming; any stored value other
        // than 0 flips to 0.
        ivSwitch.setOnClickListener {
            if (ZKSpUtil.getInstance().getIntValue("playType", 0) == 0) {
                ZKSpUtil.getInstance().setIntValue("playType", 1)
                ivSwitch.setImageResource(R.drawable.icon_read_dialog_switch_open)
            } else {
                ZKSpUtil.getInstance().setIntValue("playType", 0)
                ivSwitch.setImageResource(R.drawable.icon_read_dialog_switch_close)
            }
        }

        tvVoiceRead.setOnClickListener {
            tvVoiceRead.setBackgroundResource(R.drawable.shape_read_setting_select)
            tvSelfRead.setBackgroundResource(R.drawable.shape_read_setting_normal)
            tvVoiceRead.setTextColor(Color.parseColor("#FFFFFF"))
            tvSelfRead.setTextColor(Color.parseColor("#000000"))
            clSpeed.visible()
            ivTree.visible()
            mode = 0
        }
        // Self mode hides the speed row and ivTree; the voice handler above shows them again.
        tvSelfRead.setOnClickListener {
            tvVoiceRead.setBackgroundResource(R.drawable.shape_read_setting_normal)
            tvSelfRead.setBackgroundResource(R.drawable.shape_read_setting_select)
            tvVoiceRead.setTextColor(Color.parseColor("#000000"))
            tvSelfRead.setTextColor(Color.parseColor("#FFFFFF"))
            clSpeed.gone()
            ivTree.gone()
            mode = 1
        }
        val speedList = mutableListOf(
            ReadSettingBean("慢"),
            ReadSettingBean("标准"),
            ReadSettingBean("快")
        )
        // Defaults to 1, so with no saved value the middle entry starts checked; a stored 2 checks
        // the third, and a value outside 0..2 leaves none checked.
        val speedAdjustment = ZKSpUtil.getInstance().getIntValue("speedAdjustment", 1)
        speedList.forEachIndexed { index, readSettingBean ->
            readSettingBean.isCheck = index == speedAdjustment
        }
        findViewById<RecyclerView>(R.id.rvSpeed).linear(RecyclerView.HORIZONTAL).setup {
            addType<ReadSettingBean>(R.layout.item_read_setting_speed)
            onBind {

                val model = getModel<ReadSettingBean>()
                val tvSpeed = findView<TextView>(R.id.tvSpeed)
                tvSpeed.text = model.text
                if (model.isCheck) {
                    tvSpeed.setBackgroundResource(R.drawable.shape_ffccecff_25)
                } else {
                    tvSpeed.setBackgroundResource(R.drawable.shape_ffffff_25)
                }
                // Marks only the tapped row as checked, then redraws every row so the old
                // highlight clears. speedClick gets the adapter position immediately rather than
                // on confirm, and no preference is written here.
                tvSpeed.setOnClickListener {
                    speedList.forEachIndexed { mIndex, readSettingBean ->
                        readSettingBean.isCheck = mIndex == layoutPosition
                    }
                    notifyDataSetChanged()
                    speedClick.invoke(layoutPosition)
                }
            }
        }.models = speedList
        // Runs after every listener is attached, so performClick applies the tab styling,
        // visibility and mode; a readMode of 1 picks self mode, and any other value picks voice.
        if (ZKSpUtil.getInstance().getIntValue("readMode", 0) == 1) {
            tvSelfRead.performClick()
        } else {
            tvVoiceRead.performClick()
        }
    }

}
