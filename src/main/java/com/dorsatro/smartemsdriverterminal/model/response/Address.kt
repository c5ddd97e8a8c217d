/*
 * Address record read from a response and made Parcelable so it can pass between Android
 * components; most fields are nullable, but IsDefault and IsActive must always be present.
 */
package com.dorsatro.smartemsdriverterminal.model.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcelable code from the primary constructor properties, so adding or
 * reordering fields changes the parcel layout.
 */
@Parcelize
data class Address(
    val Establishment: String?,
    val FacilityCode: String?,
    val City: String?,
    val Zip: String?,
    val State: String?,
    val Street: String?,
    val Address2: String?,
    val Latitude: Double?,
    val Longitude: Double?,
    val Description: String?,
    val IsDefault: Boolean,
    val OwnerID: String?,
    val Code: String?,
    val FullAddress: String?,
    val FullAddressAndCode: String?,
    val FullAddressWOExtention: String?,
    val FullShortAddress: String?,
    val DomainObjectId: String?,
    val IsActive: Boolean,
    val ObjectState: Number?
):Parcelable
