/*
 * Declares three parameterless methods that all return Unit, including both get methods.
 */
package com.dorsatro.smartemsdriverterminal.viewmodel.api

interface UtilsApi {
    fun getIMEI()
    fun getAppVersion()
    fun startService()
}
