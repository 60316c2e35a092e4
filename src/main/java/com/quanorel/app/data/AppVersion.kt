/*
 * Property names match the version.json keys because Gson maps fields by name, and only sha256 is
 * optional.
 */
package com.quanorel.app.data

data class AppVersion(
    val version_code: Int,
    val version_name: String,
    val apk_url: String,
    val force_update: Boolean,
    val sha256: String? = null
)
