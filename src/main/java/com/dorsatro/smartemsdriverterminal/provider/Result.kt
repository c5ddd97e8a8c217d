/*
 * Models a call outcome as a Success or a Failure that also names the request.
 */
package com.dorsatro.smartemsdriverterminal.provider

import com.dorsatro.smartemsdriverterminal.model.response.ErrorResponse
import com.dorsatro.smartemsdriverterminal.provider.api.RequestList

sealed class Result<out R> {
    /**
     * A Success can still carry null data.
     */
    data class Success<out T>(val data: T?) : Result<T>()
    data class Failure<out T>(val error: ErrorResponse, val method: RequestList) : Result<T>()
}
