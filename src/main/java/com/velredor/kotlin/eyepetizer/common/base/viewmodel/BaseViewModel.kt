/*
 * Runs requests for view models and publishes their progress. liveDataEx wraps a suspending call
 * in a liveData builder and writes Loading, then Success or Error, into mStateLiveData, which
 * BaseActivity observes and hands to ViewState.showOn.
 */
package com.velredor.kotlin.eyepetizer.common.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.blankj.utilcode.util.ToastUtils
import com.velredor.kotlin.eyepetizer.common.global.HttpBaseResult

import kotlinx.coroutines.CancellationException

/**
 * 请求状态，界面据此显示/隐藏加载并提示错误
 */
sealed class ViewState {
    object Loading : ViewState()
    object Success : ViewState()
    data class Error(val msg: String?) : ViewState()

    /**
     * 交给页面：Loading 显示加载，Success 收起加载，Error 收起加载、提示错误后调用 handlerError
     */
    fun showOn(showLoading: () -> Unit, hideLoading: () -> Unit, handlerError: () -> Unit) {
        /**
         * The three branches cover every ViewState subclass, so adding a subclass needs a branch
         * here.
         */
        when (this) {
            is Loading -> showLoading()
            is Success -> hideLoading()
            is Error -> {
                hideLoading()
                ToastUtils.showShort(msg)
                handlerError()
            }
        }
    }
}

open class BaseViewModel : ViewModel() {
    /**
     * 每次请求的状态：开始时 Loading，code 为 200 时 Success，请求异常或 code 不是 200 时 Error
     */
    val mStateLiveData = MutableLiveData<ViewState>()

    /**
     * @description 在协程中执行请求，结果以 LiveData 返回
     * @param block 请求
     * @return 成功时发出请求结果；失败时只发出 Error 状态，返回的 LiveData 不发出任何值
     */
    fun <T> liveDataEx(block: suspend () -> T): LiveData<T> = liveData {
        // liveData 构建器运行在主线程，状态按顺序直接设置
        mStateLiveData.value = ViewState.Loading
        // The block starts only when the returned LiveData gets an active observer. Each call of
        // liveDataEx builds a new LiveData, so calling it again runs block again once that
        // LiveData is observed.
        val result = try {
            block()
        } catch (e: CancellationException) {
            // 没有观察者时被取消，不算请求失败
            throw e
        } catch (e: Exception) {
            mStateLiveData.value = ViewState.Error(e.message)
            return@liveData
        }
        // Only HttpBaseResult is checked by code; any other result type counts as success.
        // Example: code 401 with msg set produces Error(msg), and nothing is emitted.
        if (result is HttpBaseResult<*> && result.code != 200) {
            mStateLiveData.value = ViewState.Error(result.msg)
            return@liveData
        }
        // Success is set before emit, so state observers hide loading before the data observer
        // runs.
        mStateLiveData.value = ViewState.Success
        emit(result)
    }
}
