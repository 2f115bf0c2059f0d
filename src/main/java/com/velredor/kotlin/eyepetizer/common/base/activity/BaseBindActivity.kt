/*
 * Sets the layout through data binding, keeps the typed binding in mBind, then calls initView and
 * initData in that order.
 */
package com.velredor.kotlin.eyepetizer.common.base.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 数据绑定页面的基类：布局通过 DataBindingUtil 设置，绑定对象为 mBind。
 * 调用顺序：设置布局 -> initView -> initData
 */
abstract class BaseBindActivity<DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mBind: DB

    abstract fun getLayoutRes(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBind is assigned before the hooks run. Because it is lateinit, reading it any earlier
        // throws.
        mBind = DataBindingUtil.setContentView(this, getLayoutRes())
        initView()
        initData()
    }

    open fun initView() {}

    open fun initData() {}
}
