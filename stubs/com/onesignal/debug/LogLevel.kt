// Stand-in for the OneSignal SDK's log levels.
package com.onesignal.debug

/**
 * Only NONE, unlike OneSignal's full level set.
 */
enum class LogLevel { NONE }
