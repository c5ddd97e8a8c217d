/*
 * Pairs a non-null DriverResponse with a non-null token string.
 */
package com.dorsatro.smartemsdriverterminal.model.response

data class DriverData(
    val response: DriverResponse,
    val token: String
)
