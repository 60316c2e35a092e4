/*
 * Holds the built-in room list and the category lists that pick rooms by id and set their order.
 * HomeScreen starts with these rooms and keeps them when the remote config cannot be loaded. For
 * each category it looks up every id in the current items and skips ids with no match, so a
 * category may name rooms that a remote list lacks. Cards are drawn in the order the ids are
 * listed.
 */
package com.quanorel.app.data

import android.util.Base64

/** Base64-декодирование ссылок одной функцией. */
private fun d(s: String): String = Base64.decode(s, Base64.DEFAULT).toString(Charsets.UTF_8)

/**
 * This is the initial and fallback value of HomeScreen's items. The category field also serves as
 * a drawable name: RoomCard looks it up with getIdentifier and draws no logo when nothing matches.
 * That is why category can differ from id, as with legion and legionpoker.
 */
val INTERNAL_CONFIG = listOf(
    // 1. PokerOK
    HubItem(
        id = "pokerok", name = "PokerOK", category = "pokerok",
        bonus = "100% до \$600", rakeback = 60,
        description = "Рейкбек до 60% · Крупнейший трафик",
        establishedYear = 2022,
        websiteUrl = d(""),
        availableWorldwide = true
    ),
    // 2. ACR Poker
    HubItem(
        id = "acr", name = "ACR Poker", category = "acr",
        bonus = "100% бонус", rakeback = 15,
        description = "",
        establishedYear = 2011,
        websiteUrl = d(""),
        availableWorldwide = false
    ),
    // 3. Poker Planets
    HubItem(
        id = "pokerplanets", name = "Poker Planets", category = "pokerplanets",
        bonus = "100% до \$600", rakeback = 60,
        description = "Рейкбек до 60% · Сеть PokerStars",
        establishedYear = 2020,
        websiteUrl = d(""),
        availableWorldwide = true
    ),
    // 4. RPTBet
    HubItem(
        id = "rptbet", name = "RPTBet", category = "rptbet",
        bonus = "100% до 100 000 ₽", rakeback = 70,
        description = "",
        establishedYear = 2021,
        websiteUrl = d(""),
        availableWorldwide = true
    ),
    // 5. Jack Poker
    HubItem(
        id = "jackcasino", name = "Jack Poker", category = "jackcasino",
        bonus = "300% до \$2 000", rakeback = 20,
        description = "Рейк-гонки · Игра в браузере",
        establishedYear = 2019,
        websiteUrl = d(""),
        availableWorldwide = false
    ),
    // 6. Покердом
    HubItem(
        id = "pokerdom", name = "Покердом", category = "pokerdom",
        bonus = "100% до 50 000 ₽", rakeback = 30,
        description = "Рейкбек до 30% · Рублёвые столы",
        establishedYear = 2014,
        websiteUrl = d(""),
        availableWorldwide = true
    ),
    // 7. Red Star Poker (iPoker network)
    HubItem(
        id = "redstar", name = "Red Star Poker", category = "redstar",
        bonus = "200% до \$2 000", rakeback = 35,
        description = "Рейкбек до 35% · Сеть iPoker",
        establishedYear = 2004,
        websiteUrl = d(""),
        availableWorldwide = false
    ),
    // 8. 1WIN Poker
    HubItem(
        id = "", name = "1WIN Покер", category = "",
        bonus = "Бонус до 500%", rakeback = 50,
        description = "Рейкбек до 50% · Покер и ставки",
        establishedYear = 2016,
        websiteUrl = d(""),
        availableWorldwide = true
    ),
    // 9. BC Poker
    HubItem(
        id = "bcpoker", name = "BC Poker", category = "bcpoker",
        bonus = "10% до \$200", rakeback = 50,
        description = "",
        establishedYear = 2021,
        websiteUrl = d(""),
        availableWorldwide = false
    ),
    // 10. Legion Poker
    HubItem(
        id = "legion", name = "Legion Poker", category = "legionpoker",
        bonus = "Бонус до 100%", rakeback = 15,
        description = "",
        establishedYear = 2018,
        websiteUrl = d(""),
        availableWorldwide = false
    )
)

// ── Категории — храним ID румов ──────────

val CATEGORY_NEW = listOf(
    "pokerok", "acr", "pokerplanets",
    "rptbet", "jackcasino", "pokerdom", "redstar",
    "", "bcpoker", "legion",
)

/**
 * HomeScreen maps these ids in sequence, so PokerOK's card comes first. The test checks that
 * exactly the rooms listed here appear for this chip.
 */
val CATEGORY_POPULAR = listOf(
    "pokerok", "pokerplanets", "pokerdom",
    "", "rptbet", "jackcasino",
)

/**
 * An id may appear in several categories, and each lookup is separate, so the same HubItem is
 * drawn under every chip that lists it.
 */
val CATEGORY_CHARACTER = listOf(
    "rptbet", "pokerok", "pokerplanets",
    "", "bcpoker", "redstar",
)

val CATEGORY_LEGENDARY = listOf(
    "pokerdom", "rptbet",
    "", "legion", "redstar",
)

val CATEGORY_MINDEP = listOf("acr", "bcpoker", "pokerok")

val CATEGORY_BOOKMAKERS = listOf("", "legion")

val CATEGORY_POKER = listOf(
    "pokerok", "acr", "pokerplanets", "rptbet",
    "jackcasino", "pokerdom", "redstar",
    "", "bcpoker", "legion",
)

val CATEGORY_CRYPTO = listOf("acr", "bcpoker")
