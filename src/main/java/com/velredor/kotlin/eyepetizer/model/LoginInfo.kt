/*
 * Mutable data holder for a login result: mobile number, mock flag and token.
 */
package com.velredor.kotlin.eyepetizer.model

data class LoginInfo(
    var mobile: String,
    var mock: Boolean,
    var token: String
)
