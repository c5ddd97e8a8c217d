/*
 * Holds optional coordinates for a jobs request; either may be null.
 */
package com.dorsatro.smartemsdriverterminal.model.request

data class GetJobsReq(val latitude: Number?, val longitude: Number?)
