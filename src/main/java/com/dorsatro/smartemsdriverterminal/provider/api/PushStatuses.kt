/*
 * Lists the kinds of push event. Each kind pairs an event type name, equal to the constant's own
 * name, with a display label.
 */
package com.dorsatro.smartemsdriverterminal.provider.api

enum class PushStatuses(val eventTypeName: String, val eventDisplayName: String) {
    NEW_TASK("NEW_TASK", "New task"),
    STANDBY("STANDBY", "Standby"),
    MESSAGE("MESSAGE", "Message"),
    RELEASE_TASK("RELEASE_TASK", "task release"),
    NEED_REFRESH("NEED_REFRESH", "need refresh"),
    DELETE_SCHEDULE("DELETE_SCHEDULE", "Delete Schedule"),
    CANCEL_TASK("CANCEL_TASK", "Cancel task"),
}
