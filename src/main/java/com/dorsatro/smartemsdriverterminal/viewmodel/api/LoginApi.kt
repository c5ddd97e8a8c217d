/*
 * Declares one no-argument login callback that returns nothing.
 */
package com.dorsatro.smartemsdriverterminal.viewmodel.api

interface LoginApi{
    fun onLoginClicked()
}
