/*
 * Carries a login error: its field, message and optional title.
 */
package com.dorsatro.smartemsdriverterminal.viewmodel

class ErrorWrapper(
    val errorField: ErrorType,
    val errorMessage: String,
    val errorTitle: String? = null
)
