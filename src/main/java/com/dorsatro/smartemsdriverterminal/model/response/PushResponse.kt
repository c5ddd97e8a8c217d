/*
 * Carries a push message where only type is non-null.
 */
package com.dorsatro.smartemsdriverterminal.model.response

data class PushResponse(
    val type: String,
    val legId: String?,
    val msg: String?,
    val dispatcher: Dispatcher?,
    val info: Info?
)
