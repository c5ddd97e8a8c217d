/*
 * Declares the app-facing operations. These cover driver credentials, jobs, job status and
 * address, duty state, messages, facility search, map navigation, notification sounds and logout.
 * Inputs are request models, job objects or plain strings.
 */
package com.dorsatro.smartemsdriverterminal.provider.api

import com.dorsatro.smartemsdriverterminal.model.request.ChangeAddrReq
import com.dorsatro.smartemsdriverterminal.model.request.LoginReqModel
import com.dorsatro.smartemsdriverterminal.model.request.SearchFacilitiesReq
import com.dorsatro.smartemsdriverterminal.model.response.DriverData
import com.dorsatro.smartemsdriverterminal.model.response.JobResponse

/**
 * Every method here but the two getters returns Unit, so results are not returned to the caller of these methods.
 */
interface RepositoryApi {

    fun getAppVersion(): String

    fun getIMEI(): String

    fun clearDriverCredentials()

    fun login(req: LoginReqModel)

    fun getJobs()

    fun saveDriverCredentials(data: DriverData)

    fun updateJob(job: JobResponse)

    /**
     * Identifies the job only by its legId string, unlike changeJobStatus, which takes a whole
     * JobResponse.
     */
    fun changeJobStatusFromPush(legId: String)

    fun setOnDuty()

    fun setOffDuty()

    fun changeJobStatus(job: JobResponse)

    fun changeJobAddress(changeAddressReq: ChangeAddrReq)

    fun sendMessage(msg: String)

    fun searchFacilities(searchFacilitiesReq: SearchFacilitiesReq)

    /**
     * A call with no arguments resolves to the parameterless overload below, because Kotlin
     * prefers a candidate that needs no default values. This version runs only when at least one
     * coordinate is passed.
     */
    fun navigateOnMapTo(lat: Double? = null, lon: Double? = null)

    fun navigateOnMapTo()

    fun stopNotificationSound(eventType: String)

    fun requestUpdates()

    fun logout()
}
