/*
 * Pairs an address text with its latitude and longitude, all non-null.
 */
package com.dorsatro.smartemsdriverterminal.model.response

data class Info(
    val address: String,
    val latitude: Double,
    val longitude: Double
)
