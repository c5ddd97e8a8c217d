/*
 * Holds an area record; all fields are nullable, and Description and ZipCodes are untyped.
 */
package com.dorsatro.smartemsdriverterminal.model.response

data class Area(
    val Name: String?,
    val Description: Any?,
    val ZipCodes: Any?,
    val DomainObjectId: String?,
    val IsActive: Boolean?,
    val ObjectState: Int?
)
