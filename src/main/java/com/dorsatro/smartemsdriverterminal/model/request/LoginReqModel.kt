/*
 * Bundles a device uuid, driver and EMT credentials, and a level of service.
 */
package com.dorsatro.smartemsdriverterminal.model.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize supplies the Parcelable code.
 */
@Parcelize
data class LoginReqModel(
    val uuid : String,
    val driverLogin : String,
    val driverPassword : String,
    val emtLogin : String,
    val emtPassword : String,
    val levelOfService : String
):Parcelable
