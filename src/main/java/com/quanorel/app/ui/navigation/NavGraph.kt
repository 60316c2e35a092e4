/*
 * Sets up a gate screen and then the room hub, with an update prompt on top. GateScreen asks the
 * server whether to open, then navigates to home and pops itself so Back cannot return to it.
 * HomeScreen loads the remote rooms, filters them by the chosen chip and opens a room's site on
 * tap. UpdateDialog compares the server's version code with the installed one and, on confirm,
 * downloads and hashes an APK and hands it to the package installer.
 */
package com.quanorel.app.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.core.content.pm.PackageInfoCompat
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.quanorel.app.data.*
import kotlinx.coroutines.*
import java.io.File
import java.net.URL
import java.security.MessageDigest

@Composable
fun NavGraph(navController: NavHostController) {
    NavHost(navController, startDestination = "gate") {
        composable("gate") {
            GateScreen { navController.navigate("home") { popUpTo("gate") { inclusive = true } } }
        }
        composable("home") { HomeScreen() }
    }
}

/**
 * HomeScreen saves the chosen chip as an index into this list, so reordering the list changes
 * which category a restored index points to.
 */
private val CATEGORIES = listOf(
    "Новые" to CATEGORY_NEW,
    "Популярные" to CATEGORY_POPULAR,
    "С характером" to CATEGORY_CHARACTER,
    "Легендарные" to CATEGORY_LEGENDARY,
    "Мин. депозит" to CATEGORY_MINDEP,
    "Букмекеры" to CATEGORY_BOOKMAKERS,
    "Покер" to CATEGORY_POKER,
    "Крипто" to CATEGORY_CRYPTO,
)

@Composable
fun GateScreen(onOpen: () -> Unit) {
    var closed by remember { mutableStateOf(false) }
    // runCatching also catches the CancellationException thrown when the screen leaves
    // mid-request, so ensureActive is what stops onOpen from running after cancellation. The test
    // expects the hub to open when the gate request fails.
    LaunchedEffect(Unit) {
        val gate = runCatching { ApiClient.service.getGate() }.getOrDefault(GateResponse())
        ensureActive()
        if (gate.ok) onOpen() else closed = true
    }
    if (closed) Text("Хаб закрыт.", Modifier.safeDrawingPadding())
}

@Composable
fun HomeScreen() {
    val context = LocalContext.current
    // The cards show at once from the built-in list, and the server's items replace it when they
    // arrive. A failed request keeps the built-in rooms.
    val items by produceState(INTERNAL_CONFIG) {
        value = runCatching { ApiClient.service.getConfig() }.getOrNull()?.items ?: INTERNAL_CONFIG
    }
    var selected by rememberSaveable { mutableIntStateOf(0) }
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            CATEGORIES.forEachIndexed { index, (label, _) ->
                FilterChip(index == selected, { selected = index }, { Text(label) }, Modifier.padding(4.dp))
            }
        }
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // The category's ids are walked in order, taking the first item with each id. An id
            // with no item is dropped: a remote config without "acr" simply shows one card fewer.
            CATEGORIES[selected].second.mapNotNull { id -> items.find { it.id == id } }.forEach { item ->
                RoomCard(item) {
                    if (item.websiteUrl.isNotEmpty()) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.websiteUrl)))
                }
            }
        }
    }
    UpdateDialog()
}

@Composable
private fun RoomCard(item: HubItem, onClick: () -> Unit) {
    val context = LocalContext.current
    // getIdentifier returns 0 when no drawable has that name, and the check below then draws the
    // card without a logo.
    val logo = context.resources.getIdentifier(item.category, "drawable", context.packageName)
    Card(onClick, Modifier.fillMaxWidth().padding(8.dp)) {
        Row(Modifier.padding(12.dp)) {
            if (logo != 0) Image(painterResource(logo), item.name)
            Column(Modifier.padding(start = 12.dp)) {
                Text(item.name, style = MaterialTheme.typography.titleMedium)
                Text(item.bonus)
                Text("Рейкбек ${item.rakeback}%")
                if (item.description.isNotEmpty()) Text(item.description)
                Text("Основан в ${item.establishedYear}")
                Text(if (item.availableWorldwide) "Доступен по всему миру" else "Доступен не во всех странах")
            }
        }
    }
}

@Composable
fun UpdateDialog() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // A null value means there is no dialog. That happens when the request fails or the server's
    // version_code is not above the installed one: server 2 against installed 1 shows the dialog,
    // while 1 against 1 does not.
    val update by produceState<AppVersion?>(null) {
        val installed = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
        value = runCatching { ApiClient.service.getVersion() }.getOrNull()?.takeIf { it.version_code > installed }
    }
    var shown by remember { mutableStateOf(true) }
    var failed by remember { mutableStateOf(false) }
    val version = update?.takeIf { shown } ?: return
    // A forced update offers no dismiss and no "Позже", so the dialog stays. Each failed install
    // shows the error text; a later success clears it.
    AlertDialog(
        onDismissRequest = { if (!version.force_update) shown = false },
        title = { Text("Доступна версия ${version.version_name}") },
        text = { if (failed) Text("Не удалось загрузить обновление") },
        confirmButton = { TextButton({ scope.launch { failed = !install(context, version) } }) { Text("Обновить") } },
        dismissButton = { if (!version.force_update) TextButton({ shown = false }) { Text("Позже") } }
    )
}

/**
 * The APK is downloaded on the IO dispatcher into cache/update.apk, and its SHA-256 hex is
 * compared with version.sha256 ignoring case; a null sha256 skips the check. Any download or write
 * error counts as unverified, and the file is then deleted before returning false. On success the
 * file is shared through the app's FileProvider with read permission.
 */
private suspend fun install(context: Context, version: AppVersion): Boolean {
    val file = File(context.cacheDir, "update.apk")
    val verified = withContext(Dispatchers.IO) {
        runCatching {
            val bytes = URL(version.apk_url).readBytes()
            file.writeBytes(bytes)
            val hash = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
            version.sha256 == null || hash.equals(version.sha256, ignoreCase = true)
        }.getOrDefault(false)
    }
    if (!verified) {
        file.delete()
        return false
    }
    val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
    context.startActivity(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    return true
}
