/*
 * Holds street, city, state and zip for an address search, each nullable.
 */
package com.dorsatro.smartemsdriverterminal.model.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SearchAddress(
    val street: String?,
    val city: String?,
    val state: String?,
    val zip: String?
): Parcelable
