/*
 * Exposes login-related requests as LiveData: each method passes a block that calls the injected
 * LoginApi to the inherited liveDataEx and returns the LiveData it builds. mBtnStateLiveData is a
 * separate Boolean state that callers set and observe themselves.
 */
package com.velredor.kotlin.eyepetizer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velredor.kotlin.eyepetizer.api.LoginApi
import com.velredor.kotlin.eyepetizer.common.base.viewmodel.BaseViewModel
import com.velredor.kotlin.eyepetizer.common.global.HttpBaseResult
import com.velredor.kotlin.eyepetizer.common.view.ShiResultModel
import com.velredor.kotlin.eyepetizer.model.LoginInfo
import javax.inject.Inject

class LoginViewModel @Inject constructor(private val mLoginApi: LoginApi) : BaseViewModel() {

    //验证码页"下一步"按钮是否可用
    val mBtnStateLiveData = MutableLiveData<Boolean>()

    /**
     * The params map goes to LoginApi unchanged, and the payload type is left as Any.
     */
    fun getLoginCode(params: Map<String, String>): LiveData<HttpBaseResult<Any>> =
        liveDataEx { mLoginApi.getLoginCode(params) }

    fun login(params: Map<String, String>): LiveData<HttpBaseResult<LoginInfo>> =
        liveDataEx { mLoginApi.login(params) }


    /**
     * With the star-projected type, callers can read the result but cannot rely on its payload
     * type.
     */
    fun userfeedback(params: Map<String, String>): LiveData<HttpBaseResult<*>> =
        liveDataEx { mLoginApi.userfeedback(params) }

    //图像识别
    fun pictureDiscern(uuid: String, base64Imager: String, scenes: String): LiveData<HttpBaseResult<*>> =
        liveDataEx { mLoginApi.pictureDiscern(
            mapOf("uuid" to uuid,"base64Imager" to base64Imager,"scenes" to scenes))
        }

    //诗词类型识别
    fun poetryDiscern(uuid: String, title: String): LiveData<HttpBaseResult<ShiResultModel>> =
        liveDataEx { mLoginApi.poetryDiscern(
            mapOf("uuid" to uuid,"title" to title))
        }
}
