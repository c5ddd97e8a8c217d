/*
 * Declares two no-argument toolbar callbacks, exit and refresh, neither returning a value.
 */
package com.dorsatro.smartemsdriverterminal.viewmodel.api

interface ToolbarApi {
    fun onExitClicked()
    fun onRefreshClicked()
}
