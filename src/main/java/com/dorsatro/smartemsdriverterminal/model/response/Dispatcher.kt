/*
 * Holds a nullable id and name; data class equality compares both fields.
 */
package com.dorsatro.smartemsdriverterminal.model.response

data class Dispatcher(
    val id: String?,
    val name: String?
)
