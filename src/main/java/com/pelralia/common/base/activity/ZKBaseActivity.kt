/*
 * Base activity that builds the data-bound layout and view model in onCreate. It shows one
 * non-cancelable loading dialog while the view model's loadingChange holds a message, and routes
 * runtime permission requests to two overridable callbacks. Subclasses supply the layout, the
 * variable id and initData, which runs last, once binding and viewModel are both set.
 */
package com.pelralia.common.base.activity

import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.pelralia.common.R
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.widget.ZKLoadingView

import java.lang.reflect.ParameterizedType

/**
 * Binds initContentView's layout, creates VM (the second type argument of the subclass), sets it
 * as the variable initVariableId, then calls initData.
 */
abstract class ZKBaseActivity<DB : ViewDataBinding, VM : ZKBaseViewModel<*>> : AppCompatActivity() {
    lateinit var binding: DB
    lateinit var viewModel: VM
    val mActivity: AppCompatActivity get() = this
    private var loadingDialog: Dialog? = null

    abstract fun initContentView(savedInstanceState: Bundle?): Int

    abstract fun initVariableId(): Int

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState))
        // Reads the type arguments of the direct superclass, so the subclass must extend
        // ZKBaseActivity itself with concrete types; with an intermediate generic class this cast
        // or index fails at runtime.
        @Suppress("UNCHECKED_CAST")
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        viewModel = ViewModelProvider(this)[vmClass]
        binding.setVariable(initVariableId(), viewModel)
        // Lets LiveData used in the layout update the views while the activity is active.
        binding.lifecycleOwner = this
        viewModel.loadingChange.observe(this) { if (it != null) showDialog(it) else dismissDialog() }
        initData()
    }

    fun showDialog(msg: String) {
        // The dialog is built on the first message and reused; a later message only shows it again
        // and does not replace the text set at creation.
        val dialog = loadingDialog ?: Dialog(this, R.style.CustomDialog).apply {
            setContentView(ZKLoadingView(context).apply { show(msg) })
            setCancelable(false)
        }
        loadingDialog = dialog
        dialog.show()
    }

    fun dismissDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Asks for the permissions not yet granted; onPermissionSuccess when all are granted.
     */
    fun requestPermission(permissions: List<String>, requestCode: Int) {
        val denied = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        if (denied.isEmpty()) onPermissionSuccess(requestCode)
        else ActivityCompat.requestPermissions(this, denied.toTypedArray(), requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // getOrNull counts a missing result as not granted, so an empty grantResults marks every
        // requested permission denied.
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        // An empty result array goes to onPermissionsDenied even when the denied list is empty.
        if (grantResults.isNotEmpty() && denied.isEmpty()) onPermissionSuccess(requestCode)
        else onPermissionsDenied(requestCode, denied)
    }

    open fun onPermissionSuccess(requestCode: Int) {}

    open fun onPermissionsDenied(requestCode: Int, perms: List<String>) {}

    override fun onDestroy() {
        // Closes a dialog that is still showing before the activity goes away.
        dismissDialog()
        super.onDestroy()
    }
}
