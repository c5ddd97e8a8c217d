/*
 * Declares one no-argument send action that returns nothing, so the message is not passed in as a
 * parameter.
 */
package com.dorsatro.smartemsdriverterminal.viewmodel.api

interface MessageApi {
    fun sendMessage()
}
