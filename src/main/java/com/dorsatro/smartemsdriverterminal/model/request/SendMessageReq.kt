/*
 * Request body that carries one required, non-null message string.
 */
package com.dorsatro.smartemsdriverterminal.model.request

data class SendMessageReq(
    val message:String
)
