/*
 * View model that turns screen requests into calls on the injected AuthApi and DiscoverApi, each
 * made inside a liveDataEx block.
 */
package com.velredor.kotlin.eyepetizer.loans.viewmodel

import com.velredor.kotlin.eyepetizer.common.base.viewmodel.BaseViewModel
import com.velredor.kotlin.eyepetizer.dialy.api.AuthApi
import com.velredor.kotlin.eyepetizer.loans.api.DiscoverApi
import javax.inject.Inject

class CategoryViewModel @Inject constructor(
    private val mAuthApi: AuthApi,
    private val mDiscoverApi: DiscoverApi
) : BaseViewModel() {

    /**
     * 上传图片识别，返回解析结果
     */
    fun pictureDiscern(uuid: String, base64Imager: String, scenes: String) = liveDataEx {
        // The keys are string literals that repeat the parameter names, so renaming a parameter
        // does not change the request.
        val params = mapOf(
            "uuid" to uuid,
            "base64Imager" to base64Imager,
            "scenes" to scenes
        )
        mAuthApi.pictureDiscern(params)
    }

    /**
     * 按页获取发现页列表
     */
    fun getList(list: String, pageNum: Int) = liveDataEx {
        // pageNum is sent as its decimal string; for example, page 3 becomes "3".
        mDiscoverApi.getList(list, mapOf("pageNum" to pageNum.toString()))
    }
}
