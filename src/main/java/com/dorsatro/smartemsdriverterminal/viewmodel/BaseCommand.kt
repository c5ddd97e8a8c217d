/*
 * Models a command outcome: success with any result, or error with optional response and message.
 */
package com.dorsatro.smartemsdriverterminal.viewmodel

import com.dorsatro.smartemsdriverterminal.model.response.ErrorResponse

sealed class BaseCommand {
    class Success(val result: Any?) : BaseCommand()
    class Error(val error: ErrorResponse?, val errorMessage: String? = null) : BaseCommand()
}
