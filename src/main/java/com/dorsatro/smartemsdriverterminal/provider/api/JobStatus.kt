/*
 * Defines the ordered job status workflow for the driver's job. Each constant carries display
 * text, a code, a status string, a colour resource and a position pos from 1 to 7. The nextStatus
 * property links each stage to the one after it.
 */
package com.dorsatro.smartemsdriverterminal.provider.api

import com.dorsatro.smartemsdriverterminal.R

enum class JobStatus(
    val displayStatus: String,
    val code: String,
    val status: String,
    val color:Int,
    val pos: Int
) {
    DISPATCHED("Dispatched", "01", "Dispatched", R.color.colorDispatched, 1) {
        override val nextStatus: JobStatus
            get() = DELIVERED
    },
    DELIVERED("Delivered", "02", "Delivered", R.color.colorDelivered, 2) {
        override val nextStatus: JobStatus
            get() = RESPONDED
    },
    /**
     * Codes do not rise with pos; for example, RESPONDED has pos 3 but code "63".
     */
    RESPONDED("Responded", "63", "Responded", R.color.colorResponded, 3) {
        override val nextStatus: JobStatus
            get() = AT_SCENE
    },
    /**
     * The status string drops the space that displayStatus keeps, so "AtScene" and "At Scene" are
     * not interchangeable.
     */
    AT_SCENE("At Scene", "88", "AtScene", R.color.colorAt_scene, 4) {
        override val nextStatus: JobStatus
            get() = LEFT
    },
    LEFT("Left", "82", "Left", R.color.colorLeft, 5) {
        override val nextStatus: JobStatus
            get() = AT_DESTINATION
    },
    AT_DESTINATION("At destination", "81", "AtDestination", R.color.colorAt_destination, 6) {
        override val nextStatus: JobStatus
            get() = CLEAR
    },
    /**
     * CLEAR ends the chain: its nextStatus is null, so a caller walking nextStatus stops here.
     */
    CLEAR("Clear", "98", "Clear", R.color.colorClear, 7) {
        override val nextStatus: JobStatus?
            get() = null
    };

    /**
     * Abstract, so every constant must state its successor.
     */
    abstract val nextStatus: JobStatus?
}
