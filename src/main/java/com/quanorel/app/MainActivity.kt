/*
 * Starts the app's single activity: it shows the splash screen, sets up OneSignal push messaging
 * and asks for notification permission off the main thread. It then hands the whole UI to a
 * Compose navigation graph wrapped in the app theme.
 */
package com.quanorel.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.compose.rememberNavController
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.quanorel.app.ui.navigation.NavGraph
import com.quanorel.app.ui.theme.CasinoAppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val ONESIGNAL_APP_ID = "00000000-0000-0000-0000-000000000000"

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, as the splash screen library
        // requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // OneSignal — инициализация + запрос разрешения.
        OneSignal.Debug.logLevel = LogLevel.NONE
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID)
        // The permission request runs in a new IO-dispatcher scope that is not tied to the
        // activity's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            OneSignal.Notifications.requestPermission(true)
        }

        setContent {
            CasinoAppTheme {
                val navController = rememberNavController()
                NavGraph(navController)
            }
        }
    }
}
