package com.dorsatro.smartemsdriverterminal.viewmodel

/**
 * Wraps a LiveData value that is to be handled once (a navigation or an exit result).
 */
class Event<out T>(private val content: T) {

    /**
     * Flipped by the first read of contentIfNotHandled; from then on every read gets null.
     */
    private var hasBeenHandled = false

    /**
     * The content the first time it is read, null after that.
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) null else {
            // Set before the content is returned, so a second observer, or the same one after a
            // configuration change, gets null.
            hasBeenHandled = true
            content
        }
}
