/*
 * Wraps one list row as an Int type taken from the nested Type constants, plus either one optional
 * item or a mutable list of items.
 */
package com.velredor.kotlin.eyepetizer.dialy.model

import androidx.annotation.IntDef
import com.velredor.kotlin.eyepetizer.provider.model.Item

/**
 * Not a data class, so equality is by reference; item defaults to null and items to a new empty
 * list.
 */
class ProviderMultiModel constructor(
        @param:Type
        val type: Int, val item: Item? = null, val items: MutableList<Item> = mutableListOf()) {

    /**
     * With SOURCE retention, the IntDef check is only seen by lint on the constructor parameter.
     */
    @Target(AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(TYPE_BANNER, TYPE_TITLE, TYPE_IMAGE)
    annotation class Type {
        companion object {

            const val TYPE_BANNER = 0
            const val TYPE_TITLE = 1
            const val TYPE_IMAGE = 2
        }
    }


}
