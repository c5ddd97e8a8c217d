/*
 * Declares a parameterless search and an update that accepts a nullable facility.
 */
package com.dorsatro.smartemsdriverterminal.viewmodel.api

import com.dorsatro.smartemsdriverterminal.model.response.Facility

interface SearchFacilityApi{
    fun searchFacility()
    fun updateFacility(facility: Facility?)
}
