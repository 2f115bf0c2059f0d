/*
 * Serializable record of one picture recognition entry, and every field may be null.
 */
package com.velredor.kotlin.eyepetizer.dialy.model

import java.io.Serializable

data class RecordModel(
    var id: Int?,
    var createTime: String?,
    var pictureUrl: String?,
    var scenes: String?,
    var name: String?,
    var remark: String?
):Serializable
