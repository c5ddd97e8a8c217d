/*
 * Callback through which FacilityListAdapter reports the tapped row's facility.
 */
package com.dorsatro.smartemsdriverterminal.ui

import com.dorsatro.smartemsdriverterminal.model.response.Facility

interface OnFacilityClickListener {
    fun onItemClick(facility: Facility?)
}
