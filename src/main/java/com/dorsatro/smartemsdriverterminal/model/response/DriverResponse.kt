/*
 * Holds terminal, company and driver details; unlike Area, every field is non-null.
 */
package com.dorsatro.smartemsdriverterminal.model.response

data class DriverResponse(
    val TerminalName: String,
    val CompanyName: String,
    val DriverName: String,
    val EmtName: String,
    val DomainObjectId: String,
    val IsActive: Boolean,
    val ObjectState: Int
)
