/*
 * Holds a user's verification state as five integer tags, plus a flag for whether images are
 * allowed and a location string.
 */
package com.velredor.kotlin.eyepetizer.dialy.model

data class AuthUserModel(
        var authenticationTag: Int,//身份认证标签
        var bankCardTag: Int,//银行卡是否添加标签
        var frequentContactsTag: Int,//关系人标签
        var livenessPassTag: Int,//活体通过标签
        var personalInfoTag: Int,//用户资料完成度
        var allowImg: Boolean,
        var location: String
)
