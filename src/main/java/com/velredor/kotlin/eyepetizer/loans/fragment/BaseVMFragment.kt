/*
 * Base fragment that creates its view model and routes the model's loading state to hooks that
 * subclasses override. onCreate resolves the view model class, gets the instance from a
 * ViewModelProvider built with the app's factory, and observes mStateLiveData. Its states call
 * showLoading, hideLoading or handlerError. The view is inflated from getLayoutRes, initView runs
 * once it exists, and mIsLoaded limits initData to the first onResume of each view.
 */
package com.velredor.kotlin.eyepetizer.loans.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import com.velredor.kotlin.eyepetizer.App
import com.velredor.kotlin.eyepetizer.common.base.viewmodel.BaseViewModel

import java.lang.reflect.ParameterizedType

/**
 * 带 ViewModel 的 Fragment 基类。ViewModel 的类型取自子类声明的第一个泛型参数。
 * 视图创建后 initView；每个视图第一次 onResume 时 initData，默认即 lazyLoadData，下拉刷新再调用 initData 即重新加载。
 */
abstract class BaseVMFragment<VM : BaseViewModel> : Fragment() {
    abstract val getLayoutRes: Int

    lateinit var mViewModel: VM

    private var mIsLoaded = false

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vmClass =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        // Scoped to this fragment, so the same view model survives the fragment's configuration
        // changes.
        mViewModel = ViewModelProvider(this, App.viewModelFactory).get(vmClass)
        // Registered once in onCreate with the fragment as owner, so it outlives view recreation.
        observerKt(mViewModel.mStateLiveData) { it.showOn(::showLoading, ::hideLoading, ::handlerError) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot false: the fragment manager adds the view to container itself.
        return inflater.inflate(getLayoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Example: resuming a shown tab again does not reload, but after the view is destroyed and
        // rebuilt the flag is cleared and data loads again.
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

    open fun initData() {
        lazyLoadData()
    }

    open fun lazyLoadData() {}

    /**
     * 请求失败时调用，提示已由基类弹出
     */
    open fun handlerError() {}

    open fun showLoading() {}

    open fun hideLoading() {}

    /**
     * @description 观察 LiveData，回调随 Fragment 生命周期
     */
    fun <T> observerKt(liveData: LiveData<T>, block: (T) -> Unit) {
        // The owner is the fragment, not its view, so the observer stays until the fragment is
        // destroyed.
        liveData.observe(this) { block(it) }
    }

    @JvmName("observerKtExt")
    fun <T> LiveData<T>.observerKt(block: (T) -> Unit) {
        // Same as observerKt above, written as an extension on the LiveData.
        observe(this@BaseVMFragment) { block(it) }
    }
}
