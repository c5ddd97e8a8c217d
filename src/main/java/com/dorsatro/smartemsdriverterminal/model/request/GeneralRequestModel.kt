/*
 * Wraps a method name with an untyped, nullable payload and token.
 */
package com.dorsatro.smartemsdriverterminal.model.request

data class GeneralRequestModel(
    val method: String,
    val request : Any?,
    val token : String?

)
