/*
 * Bottom dialog offering two sex choices that report 1 or 2 to sexListener and then close; tapping
 * outside or pressing back cancels it without calling the listener.
 */
package com.pelralia.home.ui.dialog

import android.content.Context
import android.widget.TextView
import com.pelralia.common.utils.singleClick
import com.pelralia.home.R

class SexDialog(mContext: Context, private val sexListener: (Int) -> Unit) :
    BaseFullPaddingBottomDialog(mContext) {
    var mContext: Context = mContext

    override fun layoutId(): Int {
        return R.layout.dialog_sex
    }

    override fun init() {
        this.setCanceledOnTouchOutside(true)
        this.setCancelable(true)
        initView()
    }

    private fun initView() {
        // The safe calls leave a choice unwired if its view is absent from the layout.
        findViewById<TextView>(R.id.tvMan)
            ?.singleClick {
                sexListener.invoke(1)
                dismiss()
            }
        findViewById<TextView>(R.id.tvWoman)
            ?.singleClick {
                sexListener.invoke(2)
                dismiss()
            }
    }
}
