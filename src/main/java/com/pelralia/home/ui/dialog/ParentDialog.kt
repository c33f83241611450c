/*
 * Shows a bottom dialog with three choices and sends the tapped one to parentListener as a fixed
 * text label. Each handler then closes the dialog. A back press or an outside tap also closes it,
 * and in that case the listener is not called.
 */
package com.pelralia.home.ui.dialog

import android.content.Context
import android.widget.TextView
import com.pelralia.common.utils.singleClick
import com.pelralia.home.R

class ParentDialog(mContext: Context, private val parentListener: (String) -> Unit) :
    BaseFullPaddingBottomDialog(mContext) {

    override fun layoutId(): Int {
        return R.layout.dialog_parent
    }

    override fun init() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        initView()
    }

    private fun initView() {
        // Each handler calls the listener before dismiss. A missing view leaves that choice
        // without a handler because of the safe call.
        findViewById<TextView>(R.id.tvMan)?.singleClick {
            parentListener("父亲")
            dismiss()
        }
        findViewById<TextView>(R.id.tvWoman)?.singleClick {
            parentListener("母亲")
            dismiss()
        }
        findViewById<TextView>(R.id.tvOther)?.singleClick {
            parentListener("其他")
            dismiss()
        }
    }
}
