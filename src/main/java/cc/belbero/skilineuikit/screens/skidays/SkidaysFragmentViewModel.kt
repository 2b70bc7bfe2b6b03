package cc.belbero.skilineuikit.screens.skidays

/**
 * Debounce window for fetches. It is private, so only this file uses it.
 */
private const val FETCH_DEBOUNCE = 1_000L
