/*
 * Gives the remote config's shape; its items replace INTERNAL_CONFIG as a whole.
 */
package com.quanorel.app.data

data class RemoteConfig(
    val items: List<HubItem>
)
