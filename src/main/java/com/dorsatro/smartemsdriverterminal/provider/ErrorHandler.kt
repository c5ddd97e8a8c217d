/*
 * Declares a class with no fields, methods or state.
 */
package com.dorsatro.smartemsdriverterminal.provider

class ErrorHandler
