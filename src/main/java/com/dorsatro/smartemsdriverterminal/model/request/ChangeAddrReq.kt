/*
 * Carries a new address and reason for one leg and provider.
 */
package com.dorsatro.smartemsdriverterminal.model.request

import android.os.Parcelable
import com.dorsatro.smartemsdriverterminal.model.response.Address
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
data class ChangeAddrReq(val legId: String, val providerId: String, val address: Address, val reason: String): Parcelable
