/*
 * Holds the uuid string for a login, and the property can be reassigned.
 */
package com.velredor.kotlin.eyepetizer.dialy.model

data class SQLoginInfo (
    var uuid: String
)
