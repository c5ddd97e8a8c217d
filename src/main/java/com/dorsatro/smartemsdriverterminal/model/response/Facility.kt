/*
 * Holds one facility record from a response, with phones, addresses and area as nested typed
 * models, while some lists and objects stay untyped.
 */
package com.dorsatro.smartemsdriverterminal.model.response

/**
 * Every property is nullable, and Faxes, EmailAddresses, Modifier and User are typed Any, so
 * readers must null-check and cast.
 */
data class Facility(
    val Code: String?,
    val FireDepartmentCode: Int?,
    val FullName: String?,
    val Npi: String?,
    val MedicaidNumber: String?,
    val Phones: List<Phone>?,
    val Faxes: List<Any>?,
    val EmailAddresses: List<Any>?,
    val ContactName: String?,
    val DayCare: Boolean?,
    val Description: String?,
    val Modifier: Any?,
    val ModifierCode: String?,
    val DefaultPhone: String?,
    val DefaultFax: String?,
    val DefaultAddress: String?,
    val Addresses: List<Address>?,
    val Area: Area?,
    val User: Any?,
    val CodeAndDescription: String?,
    val DomainObjectId: String?,
    val IsActive: Boolean?,
    val ObjectState: Int?
)
