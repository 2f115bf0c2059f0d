/*
 * Models an operation's outcome as either Success holding data or Error holding an Exception;
 * toString's when covers both cases without an else branch.
 */
package com.velredor.kotlin.eyepetizer.dialy.activity.data

/**
 * 包含成功或失败的结果类
 */
sealed class Result<out T : Any> {
    //成功时携带 data
    data class Success<out T : Any>(val data: T) : Result<T>()

    //失败时携带 Exception
    data class Error(val exception: Exception) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
