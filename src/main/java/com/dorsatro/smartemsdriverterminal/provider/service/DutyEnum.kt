/*
 * Two duty states, each holding its human-readable label.
 */
package com.dorsatro.smartemsdriverterminal.provider.service

enum class DutyEnum(val string: String) {
    ON_DUTY("On duty"), OFF_DUTY("Off duty")
}
