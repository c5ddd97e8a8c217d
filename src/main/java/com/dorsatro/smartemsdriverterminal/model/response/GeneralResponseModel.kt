/*
 * Wraps a response as a success flag plus an untyped, nullable data payload.
 */
package com.dorsatro.smartemsdriverterminal.model.response

data class GeneralResponseModel(
    val success: Boolean,
    val data: Any?
)
