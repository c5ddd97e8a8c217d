/*
 * Defines a class with no members, so it holds nothing.
 */
package com.dorsatro.smartemsdriverterminal.provider

class PermissionProvider
