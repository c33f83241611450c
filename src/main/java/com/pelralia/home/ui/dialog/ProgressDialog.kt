/*
 * Shows a progress dialog with a label set from text, which has a default message. init finds the
 * bar and the label and writes text once. Setting text after init does not change the shown label.
 */
package com.pelralia.home.ui.dialog

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import com.pelralia.home.R

class ProgressDialog(mContext: Context, var text: String = "正在上传...") : BaseDialog(mContext) {

    override fun layoutId(): Int {
        return R.layout.dialog_progress
    }

    /**
     * Both views stay null until init runs.
     */
    private var progressBar: ProgressBar? = null
    private var tvProgress: TextView? = null

    override fun init() {
        progressBar = findViewById(R.id.progressBar)
        tvProgress = findViewById(R.id.tvProgress)
        tvProgress?.text = text
    }
}
