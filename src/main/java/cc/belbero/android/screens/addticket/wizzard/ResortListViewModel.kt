package cc.belbero.android.screens.addticket.wizzard

/**
 * Pause used to debounce search input. The L suffix keeps it a Long.
 */
private const val SEARCH_DEBOUNCE = 500L
