/*
 * Holds one room card's data: id ties it to the category lists, and category names its logo
 * drawable.
 */
package com.quanorel.app.data

data class HubItem(
    val id: String,
    val name: String,
    val category: String,
    val bonus: String,
    val rakeback: Int,
    val description: String,
    val establishedYear: Int,
    val websiteUrl: String,
    val availableWorldwide: Boolean
)
