/*
 * Lets the user pick one image from the gallery or take one with the camera, and reports it to
 * photoListener as a file path string. Both camera and photo dismiss this dialog first, then
 * launch PictureSelector with a compress engine. Their result callbacks turn each LocalMedia into
 * a path and pass only the first one to the listener. The default option passes an empty string
 * instead. Cancelling the picker calls nothing.
 */
package com.pelralia.home.ui.dialog

import android.content.Context
import android.widget.TextView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pelralia.common.utils.singleClick
import com.pelralia.home.R
import com.pelralia.home.ui.utils.GlideEngine
import com.pelralia.home.ui.utils.ImageFileCompressEngine
import java.io.FileNotFoundException

class PhotoDialog(
    var mContext: Context,
    private val directToAlbum: Boolean = false,
    private val photoListener: (String) -> Unit
) :
    BaseFullPaddingBottomDialog(mContext) {

    override fun layoutId(): Int {
        return R.layout.dialog_photo
    }

    override fun init() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        initView(mContext)
        // In this mode photo dismisses the sheet at once, so the user sees the gallery without
        // first seeing the sheet's buttons.
        if (directToAlbum) {
            photo(mContext)
        }
    }

    private fun initView(mContext: Context) {
        findViewById<TextView>(R.id.tvCancel)?.singleClick {
            dismiss()
        }
        findViewById<TextView>(R.id.tvPhoto)?.singleClick { photo(mContext) }
        findViewById<TextView>(R.id.tvCamera)?.singleClick { camera(mContext) }
        findViewById<TextView>(R.id.tvDefault)?.singleClick {
            // The dialog is dismissed before the listener runs, the reverse of the picker paths,
            // where the listener runs from the later picker callback.
            dismiss()
            photoListener("")
        }
    }

    /**
     * The context is only handed to PictureSelector.create. The picker result arrives later, after
     * this dialog is already gone, so photoListener must stay valid outside the dialog's lifetime.
     */
    fun camera(activity: Context) {
        dismiss()
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val selectList: MutableList<String> = ArrayList<String>()
                    try {
                        // Prefer the compressed file, fall back to the original
                        for (localMedia in result) {
                            // For example, an entry with an empty compressPath yields its
                            // realPath, and one with a non-empty compressPath yields that path.
                            selectList.add(
                                if (localMedia.compressPath.isNullOrEmpty()) localMedia.realPath
                                else localMedia.compressPath
                            )
                        }
                    } catch (e: FileNotFoundException) {
                        // Sandbox paths are appended after any paths the first loop already added,
                        // so index 0 still holds an earlier entry if one was added.
                        for (localMedia in result) {
                            selectList.add(
                                localMedia.sandboxPath
                            )
                        }
                    }
                    photoListener(selectList[0])
                }

                // The listener is not called here, so the caller gets no notice when the user
                // backs out of the camera.
                override fun onCancel() {
                }
            })
    }

    /**
     * Uses the same result handling as camera. The gallery is limited to one image, hides its own
     * camera tile and loads thumbnails through GlideEngine.
     */
    fun photo(activity: Context) {
        dismiss()
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .setCompressEngine(ImageFileCompressEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val selectList: MutableList<String> = ArrayList<String>()
                    try {
                        // Prefer the compressed file, fall back to the original
                        for (localMedia in result) {
                            selectList.add(
                                if (localMedia.compressPath.isNullOrEmpty()) localMedia.realPath
                                else localMedia.compressPath
                            )
                        }
                    } catch (e: FileNotFoundException) {
                        for (localMedia in result) {
                            selectList.add(
                                localMedia.sandboxPath
                            )
                        }
                    }
                    photoListener(selectList[0])
                }

                override fun onCancel() {
                }
            })
    }
}
