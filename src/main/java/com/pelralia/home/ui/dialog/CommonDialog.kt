package com.pelralia.home.ui.dialog

import android.content.Context
import android.widget.TextView
import com.pelralia.home.R

/**
 * A message with cancel and confirm buttons; either button closes the dialog after its callback.
 */
class CommonDialog(
    context: Context,
    private val title: String,
    private val cancel: (() -> Unit)? = null,
    private val confirm: () -> Unit
) : BaseDialog(context) {

    override fun layoutId(): Int = R.layout.dialog_common

    override fun init() {
        findViewById<TextView>(R.id.tvContent).text = title
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            cancel?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            confirm()
            dismiss()
        }
    }
}
