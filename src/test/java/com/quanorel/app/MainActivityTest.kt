/*
 * Runs MainActivity under Robolectric against a local mock server. It checks the gate, category
 * filtering, remote rooms and the update flow through on-screen text and started intents. Each
 * test fills HubServer's path map before launching, and paths left out get 404, which the app
 * handles as a failed request.
 */
package com.quanorel.app

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.quanorel.app.data.CATEGORY_POPULAR
import com.quanorel.app.data.INTERNAL_CONFIG
import okhttp3.mockwebserver.*
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Serves [answers] by path, else 404. ApiClient keeps its first URL. */
object HubServer {
    val answers = mutableMapOf<String, String>()
    /**
     * The server starts on first access to HubServer and publishes its URL as the hub.url system
     * property. Every test shares this one server.
     */
    val url = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                answers[request.path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
        }
    }.url("/").toString().also { System.setProperty("hub.url", it) }
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Earlier answers are cleared first because all tests share HubServer; setup drives the
     * activity through to resumed.
     */
    private fun launch(vararg answers: Pair<String, String>) {
        HubServer.answers.apply { clear(); putAll(answers) }
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    /**
     * This fails with ComposeTimeoutException after 5 s, which the first test uses to assert that
     * the update dialog never appears.
     */
    private fun waitFor(text: String) = rule.waitUntil(5000) { shows(text) }
    /**
     * Builds the version.json answer, whose apk_url points at this same server's /app.apk.
     */
    private fun version(code: Int, force: Boolean = false, sha256: String = "") = "/version.json" to
        """{"version_code":$code,"version_name":"2.0","apk_url":"${HubServer.url}app.apk","force_update":$force,"sha256":"$sha256"}"""

    @Test
    fun opensTheHubWhenTheGateFailsAndShowsTheChosenCategory() {
        launch(version(1))
        waitFor("PokerOK")
        rule.onNodeWithText("Новые").assertIsSelected()
        rule.onNodeWithText("Популярные").performClick()
        // For every built-in room, its name shows exactly when its id is in CATEGORY_POPULAR;
        // room.name serves as the failure message.
        for (room in INTERNAL_CONFIG) assertEquals(room.name, room.id in CATEGORY_POPULAR, shows(room.name))
        rule.onNodeWithText("PokerOK").performClick()
        assertNull(app.nextStartedActivity)
        assertThrows(ComposeTimeoutException::class.java) { waitFor("Обновить") }
    }

    @Test
    fun closedGateShowsNoRooms() {
        launch("/gate.php" to """{"ok":false}""")
        waitFor("Хаб закрыт.")
        assertFalse(shows("PokerOK"))
    }

    @Test
    fun remoteRoomsReplaceTheBuiltInOnesAndOpenTheirSite() {
        launch("/config.json" to File("stubs/hub-config/config.json").readText())
        waitFor("Пример-рум")
        assertFalse(shows("ACR Poker"))
        rule.onNodeWithText("Пример-рум").performClick()
        val intent = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/", intent.dataString)
    }

    @Test
    fun verifiedUpdateGoesToThePackageInstaller() {
        // The hash must equal the SHA-256 of the /app.apk body for install to go ahead; upper case
        // works because install compares ignoring case.
        launch(version(2, sha256 = "DD37C2D7274F7EA982CB83390C36918FEE9CE8889073C44B68CDC00BDB8C3E04"), "/app.apk" to "apk")
        waitFor("Обновить")
        rule.onNodeWithText("Обновить").performClick()
        rule.waitUntil(5000) { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals("content://com.quanorel.app.fileprovider/cache/update.apk", intent.dataString)
    }

    @Test
    fun forcedUpdateWithWrongHashCannotBeDismissedAndInstallsNothing() {
        // A sha256 of 00 can never equal a 64-digit hex digest, so install must fail.
        launch(version(2, force = true, sha256 = "00"), "/app.apk" to "apk")
        waitFor("Обновить")
        assertFalse(shows("Позже"))
        // Back on a forced dialog must not dismiss it; the click that follows would fail if it
        // did.
        ShadowDialog.getLatestDialog().onBackPressed()
        rule.onNodeWithText("Обновить").performClick()
        waitFor("Не удалось загрузить обновление")
        assertNull(app.nextStartedActivity)
        // install deletes the file when verification fails.
        assertFalse(File(RuntimeEnvironment.getApplication().cacheDir, "update.apk").exists())
    }
}

/** The README's start example: prints the first screen, saves target/start.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        repeat(3) {
            Thread.sleep(1000)
            rule.waitForIdle()
        }
        rule.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes().forEach { println(it.config[SemanticsProperties.Text]) }
        val screen = rule.onAllNodes(isRoot()).onFirst().captureToImage().asAndroidBitmap()
        screen.compress(Bitmap.CompressFormat.PNG, 100, File("target/start.png").outputStream())
    }
}
