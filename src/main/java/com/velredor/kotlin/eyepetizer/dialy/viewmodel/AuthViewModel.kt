/*
 * Wraps each AuthApi request in BaseViewModel's liveDataEx and returns the result for the caller
 * to observe. The one piece of shared state is mIsApplyBtnLiveData, which only authUserTag
 * updates, from 0 to 1. The other three methods build a string map of parameters and pass the API
 * result straight through.
 */
package com.velredor.kotlin.eyepetizer.dialy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velredor.kotlin.eyepetizer.common.PictureResultModel
import com.velredor.kotlin.eyepetizer.common.base.viewmodel.BaseViewModel
import com.velredor.kotlin.eyepetizer.common.global.HttpBaseResult
import com.velredor.kotlin.eyepetizer.dialy.api.AuthApi
import com.velredor.kotlin.eyepetizer.dialy.model.AuthUserModel
import com.velredor.kotlin.eyepetizer.dialy.model.RecordResult
import com.velredor.kotlin.eyepetizer.dialy.model.SQLoginInfo
import javax.inject.Inject

class AuthViewModel @Inject constructor(private val mAuthApi: AuthApi) :BaseViewModel() {
    /**
     * Starts at 0, and this class only ever posts 1, so once enabled it is never set back to 0
     * here.
     */
    val mIsApplyBtnLiveData:MutableLiveData<Int> =MutableLiveData(0)//申请按钮

    /**
     * 所有认证项都通过时，申请按钮置为可用
     */
    fun authUserTag()= liveDataEx {
        mAuthApi.authUserTag().apply {
            // The ?. chain means a null response or null data leaves the flag at 0, as does any
            // single tag other than 1, such as bankCardTag of 0.
            if (this?.data?.authenticationTag==1&&this?.data?.bankCardTag==1&&this?.data?.personalInfoTag==1
                &&this?.data?.frequentContactsTag==1&&this?.data?.livenessPassTag==1){
                mIsApplyBtnLiveData.postValue(1)
            }
        }
    }

    /**
     * 登录接口，返回登录信息
     */
    fun sqLogin(params: Map<String, String>) = liveDataEx {
        mAuthApi.sqLogin(params)
    }

    /**
     * 按uuid获取识别记录（第一页）
     */
    fun getDiscernList(uuid: String) = liveDataEx {
        // pageNum is fixed at "1", so only the first page is ever requested.
        val params = mapOf<String, String>(
            "uuid" to uuid,
            "pageNum" to "1"
        )
        mAuthApi.getDiscernList(params)
    }

    /**
     * 上传图片识别，返回解析结果
     */
    fun pictureDiscern(uuid: String,base64Imager:String,scenes:String) = liveDataEx {
        // The image goes as a base64 string in the same string map as uuid and scenes.
        val params= mapOf<String,String>(
            "uuid" to uuid,
            "base64Imager" to base64Imager,
            "scenes" to scenes
        )
        mAuthApi.pictureDiscern(params)
    }



}
