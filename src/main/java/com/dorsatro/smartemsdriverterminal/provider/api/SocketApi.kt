/*
 * Declares the socket transport calls. Each takes a request model, a nullable session token, or
 * both, and reports its result through a GeneralResponseModel callback.
 */
package com.dorsatro.smartemsdriverterminal.provider.api

import com.dorsatro.smartemsdriverterminal.model.request.ChangeAddrReq
import com.dorsatro.smartemsdriverterminal.model.request.ChangeJobStatusReq
import com.dorsatro.smartemsdriverterminal.model.request.GetJobsReq
import com.dorsatro.smartemsdriverterminal.model.request.LoginReqModel
import com.dorsatro.smartemsdriverterminal.model.request.SearchFacilitiesReq
import com.dorsatro.smartemsdriverterminal.model.request.SendMessageReq
import com.dorsatro.smartemsdriverterminal.model.response.GeneralResponseModel

interface SocketApi {

    /**
     * The only call here with no token parameter.
     */
    fun login(login: LoginReqModel, callback: (GeneralResponseModel) -> Unit)

    fun getJobs(req: GetJobsReq, token: String?, callback: (GeneralResponseModel) -> Unit)

    fun changeJobStatus(req: ChangeJobStatusReq, token: String?, callback: (GeneralResponseModel) -> Unit)

    fun sendMessage(message: SendMessageReq, token: String?, callback: (GeneralResponseModel) -> Unit)

    /**
     * The only call without a callback, so its caller gets no response back. It reuses GetJobsReq
     * as its request type.
     */
    fun saveLocation(req: GetJobsReq, token: String?)

    fun searchFacilities(facilitiesReq: SearchFacilitiesReq, token: String?, callback: (GeneralResponseModel) -> Unit)

    fun setOnDuty(token: String?, callback: (GeneralResponseModel) -> Unit)

    fun setOffDuty(token: String?, callback: (GeneralResponseModel) -> Unit)

    /**
     * Takes the same ChangeAddrReq that RepositoryApi.changeJobAddress receives.
     */
    fun updateLegAddressTo(req: ChangeAddrReq, token: String?, callback: (GeneralResponseModel) -> Unit)

    fun logout(token: String?, callback: (GeneralResponseModel) -> Unit)
}
