/*
 * Shows one message with a single button that calls sureClick and then dismisses.
 */
package com.pelralia.home.ui.dialog

import android.content.Context
import android.widget.TextView
import com.pelralia.home.R

class SingleDialog(mContext: Context,var content:String,  private val sureClick: (SingleDialog) -> Unit) :
    BaseDialog(mContext) {

    override fun layoutId(): Int {
        return R.layout.dialog_single
    }

    override fun init() {
        findViewById<TextView>(R.id.tvContent).text=content
        findViewById<TextView>(R.id.ivNext).setOnClickListener {
            // Passes the dialog itself, so the callback can use it before dismiss runs.
            sureClick.invoke(this)
            dismiss()
        }
    }


}
