@file:JvmName("ChatFragmentKt")

package com.dorsatro.smartemsdriverterminal.ui.fragment

/**
 * These keys must match the literals used in ChatFragment's arguments bundle.
 */
private const val ARG_PARAM1 = "param1"


private const val ARG_PARAM2 = "param2"
