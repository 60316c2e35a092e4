/*
 * Wraps content in MaterialTheme with its default colors, typography and shapes.
 */
package com.quanorel.app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun CasinoAppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)
