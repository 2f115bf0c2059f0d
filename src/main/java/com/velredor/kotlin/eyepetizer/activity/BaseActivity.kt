/*
 * Base for activities that use one LoginViewModel each. onCreate sets the layout through data
 * binding, then subscribes to the view model's request state so that each Loading, Success or
 * Error reaches the overridable loading and error hooks.
 */
package com.velredor.kotlin.eyepetizer.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import com.velredor.kotlin.eyepetizer.App
import com.velredor.kotlin.eyepetizer.viewmodel.LoginViewModel

/**
 * 登录模块页面的基类：设置布局，提供 LoginViewModel，并按请求状态显示/隐藏加载、提示错误。
 * 调用顺序：initWindow -> super.onCreate -> 设置布局 -> initView -> initData
 */
abstract class BaseActivity : AppCompatActivity() {
    abstract val getLayoutRes: Int

    /**
     * Created on first access, which is the observer setup in onCreate. The provider keys it to
     * this activity, so the same instance comes back after a configuration change.
     */
    val mViewModel: LoginViewModel by lazy {
        ViewModelProvider(this, App.viewModelFactory).get(LoginViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 窗口设置（如转场动画）须在 super.onCreate 之前
        initWindow()
        super.onCreate(savedInstanceState)
        // The returned binding is not kept here.
        DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutRes)
        observerKt(mViewModel.mStateLiveData) { it.showOn(::showLoading, ::hideLoading, ::handlerError) }
        initView()
        initData()
    }

    open fun initWindow() {}

    open fun initView() {}

    open fun initData() {}

    /**
     * 请求失败时调用，提示已由基类弹出
     */
    open fun handlerError() {}

    /**
     * 默认不显示加载，需要的页面重写
     */
    open fun showLoading() {}

    open fun hideLoading() {}

    /**
     * @description 观察 LiveData，回调随页面生命周期
     */
    fun <T> observerKt(liveData: LiveData<T>, block: (T) -> Unit) {
        // With the activity as owner, block runs only while the activity is at least started, and
        // the observer is removed on destroy.
        liveData.observe(this) { block(it) }
    }

    /**
     * Both observerKt forms compile to the same JVM signature (LiveData, Function1), so this one
     * is renamed.
     */
    @JvmName("observerKtExt")
    fun <T> LiveData<T>.observerKt(block: (T) -> Unit) {
        observe(this@BaseActivity) { block(it) }
    }
}
