/*
 * Declares job-status, map-navigation and facility-search operations, none of which returns a
 * value.
 */
package com.dorsatro.smartemsdriverterminal.viewmodel.api

import com.dorsatro.smartemsdriverterminal.model.request.SearchFacilitiesReq
import com.dorsatro.smartemsdriverterminal.model.response.JobResponse

interface MainTaskApi{
    fun changeJobStatus(currentJob: JobResponse)
    fun showMapNavigation()
    /**
     * Overload with nullable coordinates, so implementers must handle either value being null.
     */
    fun showMapNavigation(lat: Double?, lon: Double?)
    fun searchFacilities(req: SearchFacilitiesReq)

}
