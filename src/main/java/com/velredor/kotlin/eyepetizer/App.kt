/*
 * Builds the app's object graph by hand, once per process. The configurator gets the API host, and
 * an OkHttpClient made from the two AppModule interceptors backs one Retrofit, from which the
 * three services are created. Those services are captured by the ViewModel factory stored in the
 * companion, which activities read later. Route groups from six generated roots are then handed to
 * ARouter's LogisticsCenter, and only after that is ARouter initialised.
 */
package com.velredor.kotlin.eyepetizer

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$biz_auth`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$biz_loans`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$biz_orders`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$biz_profile`
import com.tencent.mmkv.MMKV
import com.velredor.kotlin.eyepetizer.common.global.Constant
import com.velredor.kotlin.eyepetizer.common.module.AppModule
import com.velredor.kotlin.eyepetizer.common.util.AppGlobal
import com.velredor.kotlin.eyepetizer.dialy.module.AuthServiceModule_ProvideDailyServiceFactory
import com.velredor.kotlin.eyepetizer.dialy.viewmodel.AuthViewModel
import com.velredor.kotlin.eyepetizer.dialy.viewmodel.AuthViewModel_Factory
import com.velredor.kotlin.eyepetizer.loans.module.DiscoverServiceModule
import com.velredor.kotlin.eyepetizer.loans.viewmodel.CategoryViewModel
import com.velredor.kotlin.eyepetizer.module.LoginServiceModule
import com.velredor.kotlin.eyepetizer.viewmodel.LoginViewModel

/**
 * 应用入口：初始化全局工具，通过各 Module 的 provide 方法创建网络单例与 ViewModel 工厂，注册路由表后初始化 ARouter。
 * 接口地址取系统属性 "web.api.host"，未设置时为 Constant.base_url。
 */
class App : Application() {
    /**
     * The factory lives in the companion so it outlives every activity. Reading it before onCreate
     * below has assigned it throws UninitializedPropertyAccessException. Application.onCreate runs
     * before any activity is created.
     */
    companion object {
        /**
         * 所有页面基类用它创建 ViewModel
         */
        lateinit var viewModelFactory: ViewModelProvider.Factory
    }

    override fun onCreate() {
        super.onCreate()
        AppGlobal.init(this)
        MMKV.initialize(this)

        // withWebApiHost writes into Configurator's static table and returns the same instance, so
        // the host is already set when the logging interceptor and Retrofit receive the
        // configurator.
        val configurator = AppModule.provideConfigurator()
            .withWebApiHost(System.getProperty("web.api.host", Constant.base_url))
        val okHttpClient = AppModule.provideOkHttpClient(
            AppModule.provideHttpLoggingInterceptor(configurator),
            AppModule.provideHeadersInterceptor()
        )
        val retrofit = AppModule.provideRetrofit(okHttpClient, configurator)
        val authApi = AuthServiceModule_ProvideDailyServiceFactory.provideDailyService(retrofit)
        val loginApi = LoginServiceModule.provideLoginService(retrofit)
        val discoverApi = DiscoverServiceModule.provideDiscoverService(retrofit)

        // The when compares the requested class by equality, so only these three exact classes are
        // built; a subclass or any other ViewModel reaches the else branch and throws.
        // AuthViewModel and CategoryViewModel receive the same authApi instance.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                LoginViewModel::class.java -> LoginViewModel(loginApi)
                AuthViewModel::class.java -> AuthViewModel_Factory.newInstance(authApi)
                CategoryViewModel::class.java -> CategoryViewModel(authApi, discoverApi)
                else -> throw IllegalArgumentException("Unknown ViewModel: $modelClass")
            } as T
        }

        registerRoutes()
        ARouter.init(this)
    }

    /**
     * ARouter 在这里扫描不到生成的路由表，所以在 init 之前把各模块的路由分组逐个注册
     */
    private fun registerRoutes() {
        // Each root's loadInto fills this one map, from group name to group class.
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$arouterapi`().loadInto(groups)
        `ARouter$$Root$$app`().loadInto(groups)
        `ARouter$$Root$$biz_auth`().loadInto(groups)
        `ARouter$$Root$$biz_loans`().loadInto(groups)
        `ARouter$$Root$$biz_orders`().loadInto(groups)
        `ARouter$$Root$$biz_profile`().loadInto(groups)
        // Every group class is created through its public no-argument constructor. A class without
        // one makes getConstructor throw NoSuchMethodException, which ends onCreate before
        // ARouter.init.
        groups.forEach { (name, group) ->
            LogisticsCenter.addRouteGroupDynamic(name, group.getConstructor().newInstance())
        }
    }
}
