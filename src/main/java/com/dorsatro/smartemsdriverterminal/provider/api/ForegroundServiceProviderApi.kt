/*
 * Declares location update control with no parameters or return values.
 */
package com.dorsatro.smartemsdriverterminal.provider.api

interface ForegroundServiceProviderApi {

    fun requestLocationUpdates()

    fun removeLocationUpdates()

    fun getLastLocation()

}
