/*
 * Serializable wrapper for a list of RecordModel entries.
 */
package com.velredor.kotlin.eyepetizer.dialy.model

import java.io.Serializable

data class RecordResult(
    var pictureDiscernList: List<RecordModel>
):Serializable
