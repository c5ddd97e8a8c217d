/*
 * Groups client and job details into one Parcelable value; @Parcelize generates the parceling
 * code, so each nested class must be Parcelable too.
 */
package com.dorsatro.smartemsdriverterminal.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InfoModel(
                val clientInfo: ClientInfo,
                val jobInfo: JobInfo):Parcelable{

@Parcelize
data class JobInfo(val los: String?,
                   val confirmationNumber: String?,
                   val priority: String?,
                   val clientComments: String?,
                   val comments: String?,
                   val reason: String?):Parcelable
/**
 * Every field is nullable, so missing client data parcels as null.
 */
@Parcelize
data class ClientInfo(
                      val clientName: String?,
                      val dob: String?,
                      val gender: String?):Parcelable
}
