package com.dorsatro.smartemsdriverterminal.provider.api

/**
 * Holds the same two properties as the start of RepositoryApi.
 */
interface UtilsApi {
    val appVersion: String

    val IMEI: String
}
