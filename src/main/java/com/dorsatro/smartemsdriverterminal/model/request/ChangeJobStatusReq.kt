/*
 * Pairs a leg's new status with optional, nullable coordinates.
 */
package com.dorsatro.smartemsdriverterminal.model.request

data class ChangeJobStatusReq(val legId: String,val status : String,  val latitude: Number?, val longitude: Number?)
