/*
 * Pairs a GeneralResponseModel with the RequestList entry naming the request it answers.
 */
package com.dorsatro.smartemsdriverterminal.provider.service

import com.dorsatro.smartemsdriverterminal.model.response.GeneralResponseModel
import com.dorsatro.smartemsdriverterminal.provider.api.RequestList

data class ServiceResponse(
    val method: RequestList,
    val responseModel: GeneralResponseModel
)
