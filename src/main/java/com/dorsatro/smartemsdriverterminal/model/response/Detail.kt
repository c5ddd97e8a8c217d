/*
 * Wraps one nullable humanError string, which ErrorResponse holds as its optional detail.
 */
package com.dorsatro.smartemsdriverterminal.model.response

data class Detail(
    val humanError: String?
)
