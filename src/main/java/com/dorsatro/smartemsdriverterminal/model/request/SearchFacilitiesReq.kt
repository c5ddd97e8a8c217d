/*
 * Nullable search criteria for facilities, including a nested SearchAddress, made Parcelable so it
 * can travel between Android components.
 */
package com.dorsatro.smartemsdriverterminal.model.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SearchFacilitiesReq(
    val fullName:String?,
    val contactName:String?,
    val phone:String?,
    val code:String?,
    val npi:String?,
    val address: SearchAddress?
):Parcelable
