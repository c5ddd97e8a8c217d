/*
 * Wraps the application context to read the app's version and the device's secure ID, and to
 * launch turn-by-turn driving navigation. navigateTo builds a navigation intent aimed at the
 * Google Maps package and starts it from the application context.
 */
package com.dorsatro.smartemsdriverterminal.provider.utils

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.dorsatro.smartemsdriverterminal.provider.api.UtilsApi

class UtilsProvider(application: Application):
    UtilsApi {

    private val TAG = "UtilsProvider"

    private val appContext = application.applicationContext

    override fun getAppVersion(): String {
        // Returns "failed" when the context is null; otherwise the version name of this installed
        // package.
        return if (appContext != null) appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName else "failed"
    }

    // Returns the device's ANDROID_ID, not the hardware IMEI.
    override fun getIMEI(): String {
        return Settings.Secure.getString(appContext?.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun callTo() {
    }
    
    fun navigateTo( lat: Double?, lon: Double?) {

        val intent = Intent()
        intent.setAction(Intent.ACTION_VIEW)
        // For lat 52.1 and lon 4.3 this gives google.navigation:q=52.1,4.3&mode=d; a null
        // coordinate is appended as the text null.
        intent.data =
            Uri.parse("google.navigation:q=" + lat + "," + lon + "&mode=d")
        intent.setPackage("com.google.android.apps.maps")
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        appContext?.startActivity(intent)
    }

}
