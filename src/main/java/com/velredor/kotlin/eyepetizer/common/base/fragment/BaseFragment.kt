/*
 * Inflates the subclass layout and runs initView each time a view is created. It runs initData on
 * the first onResume of each view, with mIsLoaded tracking whether the current view has loaded.
 */
package com.velredor.kotlin.eyepetizer.common.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * 无 ViewModel 的 Fragment 基类。视图创建后 initView；每个视图第一次 onResume 时 initData（懒加载）。
 */
abstract class BaseFragment : Fragment() {
    private var mIsLoaded = false

    abstract fun getLayoutRes(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Example: the fragment is replaced and kept on the back stack, so its view is destroyed
        // and mIsLoaded is reset. On return, onResume sees false and initData runs again. A plain
        // pause and resume loads nothing.
        if (!mIsLoaded) {
            mIsLoaded = true
            initData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 视图重建后重新加载
        mIsLoaded = false
    }

    open fun initView() {}

    /**
     * 默认即加载数据，下拉刷新也可再次调用。这里的加载是同步的，加载完即收起加载。
     */
    open fun initData() {
        lazyLoadData()
        hideLoading()
    }

    open fun lazyLoadData() {}

    open fun showLoading() {}

    open fun hideLoading() {}
}
