/*
 * Holds the gate.php reply, and a response without ok reads as true.
 */
package com.quanorel.app.data

data class GateResponse(
    val ok: Boolean = true
)
