/*
 * Closed set of navigation requests, so a when over them can be exhaustive without an else branch.
 */
package com.dorsatro.smartemsdriverterminal.model

import androidx.navigation.NavDirections

sealed class NavigationCommand {
    data class To(val directions: NavDirections) : NavigationCommand()
    object Back : NavigationCommand()
    data class BackTo(val destinationId: Int) : NavigationCommand()
    object ToRoot : NavigationCommand()

}
