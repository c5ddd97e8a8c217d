/*
 * Login form fields an error can point to, plus a reset marker.
 */
package com.dorsatro.smartemsdriverterminal.viewmodel

enum class ErrorType{
    DRIVER_LOGIN,
    DRIVER_PASSWORD,
    EMT_LOGIN,
    EMT_PASSWORD,
    LEVEL_OF_SERVICE,
    ERROR_RESET
}
