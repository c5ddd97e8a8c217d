package com.dorsatro.smartemsdriverterminal.provider.api

/**
 * Declares the same two functions as the start of RepositoryApi.
 */
interface UtilsApi {
    fun getAppVersion(): String

    fun getIMEI(): String
}
