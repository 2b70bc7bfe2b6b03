package cc.belbero.api.ticket

/**
 * Asks to remove one manual lift ride. Not a Request subclass, so authToken is carried as a field
 * here.
 */
data class DeleteManualRidesRequest(
    val authToken: String,
    val id: Int
)
