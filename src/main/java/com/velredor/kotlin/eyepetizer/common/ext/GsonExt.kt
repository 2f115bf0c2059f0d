package com.velredor.kotlin.eyepetizer.common.ext

import com.google.gson.Gson

import java.lang.reflect.Type

/**
 * One shared Gson instance serves every helper below.
 */
val gson: Gson = Gson()

/**
 * @description 对象转Json字符串
 * @return Json字符串
 */
fun Any.toJson(): String {
    return gson.toJson(this)
}

/**
 * @description Json字符串转对象
 * @return 对象
 */
fun<T> String.fromJson(type: Type): T{
    // Pass a full Type here when the target is generic, such as a parameterized list.
    return gson.fromJson(this,type)
}

/**
 * @description Json字符串转对象
 * @return 对象
 */
inline fun <reified T> String.fromJson() = run{
    // T is reified, so T::class.java carries the raw class only and generic arguments of T are
    // lost.
    gson.fromJson(this, T::class.java)
}
