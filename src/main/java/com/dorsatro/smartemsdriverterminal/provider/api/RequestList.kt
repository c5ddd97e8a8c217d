/*
 * Names each server request with the method name string it is sent under. The strings are
 * camelCase and can differ from the constant names; for example, CHANGE_STATUS maps to
 * "changeJobStatus".
 */
package com.dorsatro.smartemsdriverterminal.provider.api

enum class RequestList(val methodName: String) {
    LOGIN("login"),
    GET_JOBS("getJobs"),
    SAVE_LOCATION("saveLocation"),
    CHANGE_STATUS("changeJobStatus"),
    CHANGE_STATUS_PUSH("changeJobStatusPush"),
    SEND_MESSAGE("sendMessage"),
    RENEW_SESSION("renewSession"),
    SEARCH_FACILITIES("searchFacilities"),
    OFF_DUTY("offDuty"),
    ON_DUTY("onDuty"),
    CHANGE_JOB_ADDRESS("changeJobAddress"),
    LOGOUT("logout")
}
