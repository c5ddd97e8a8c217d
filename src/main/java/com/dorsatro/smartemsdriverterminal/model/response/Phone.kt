/*
 * Holds one phone record; every field is nullable, so any value missing from the source stays
 * null.
 */
package com.dorsatro.smartemsdriverterminal.model.response

data class Phone(
    val Type: Int?,
    val Number: String?,
    val Ext: String?,
    val Description: String?,
    val IsFax: Boolean?,
    val IsDefault: Boolean?,
    val OwnerID: String?,
    val FullName: String?,
    val DomainObjectId: String?,
    val IsActive: Boolean?,
    val ObjectState: Int?
)
