/*
 * Base fragment that inflates a data-bound layout in onCreateView and wires its view model in
 * onViewCreated, so binding exists before viewModel does. mActivity is set on attach and needs an
 * AppCompatActivity host, or the cast throws.
 */
package com.pelralia.common.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.pelralia.common.base.viewmodel.ZKBaseViewModel

import java.lang.reflect.ParameterizedType

/**
 * Inflates initContentView's layout as the fragment's view; once it exists, creates VM (the second
 * type argument of the subclass), sets it as the variable initVariableId, then calls initData.
 */
abstract class ZKBaseFragment<DB : ViewDataBinding, VM : ZKBaseViewModel<*>> : Fragment() {
    lateinit var binding: DB
    lateinit var viewModel: VM
    lateinit var mActivity: AppCompatActivity

    abstract fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int

    abstract fun initVariableId(): Int

    abstract fun initData()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs concrete type arguments on the direct superclass, as ZKBaseActivity does.
        @Suppress("UNCHECKED_CAST")
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        viewModel = ViewModelProvider(this)[vmClass]
        binding.setVariable(initVariableId(), viewModel)
        // Uses the view's lifecycle, not the fragment's, so layout observers stop once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        initData()
    }
}
