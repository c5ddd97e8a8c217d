/*
 * Holds an error's numeric code, title and description, plus an optional nested Detail.
 */
package com.dorsatro.smartemsdriverterminal.model.response

data class ErrorResponse(
    val code: Int,
    val title: String,
    val desc: String,
    val detail: Detail?
)
