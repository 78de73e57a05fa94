/*
 * Holds the string names that qualify injected components in the dependency injection setup.
 */
package com.dalsadex

/**
 * Dependency injection constants
 */

const val COMPONENT_API_DEVICE_TOKEN = "APIDeviceToken"

const val COMPONENT_API_OBJECT_MAPPER = "APIObjectMapper"

const val COMPONENT_ADJUST_DEFAULT_TRACKER = "AdjustDefaultTracker"

const val COMPONENT_PUSH_NOTIFICATION_ICON = "PushNotificationIcon"
