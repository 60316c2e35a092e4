// Stand-in for the OneSignal push SDK, not usable here: keeps what it is given, registers nothing.
package com.onesignal

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.onesignal.debug.LogLevel

object OneSignal {
    lateinit var context: Context
    lateinit var appId: String

    object Debug {
        var logLevel = LogLevel.NONE
    }

    fun initWithContext(context: Context, appId: String) {
        this.context = context.applicationContext
        this.appId = appId
    }

    object Notifications {
        /**
         * Prompts nothing and ignores fallbackToSettings; OneSignal asks the user.
         */
        fun requestPermission(fallbackToSettings: Boolean) = NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
