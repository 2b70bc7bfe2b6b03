package cc.belbero.android.screens.main.navigation.sheet

/**
 * View type for sheet navigation rows, the same value as the wrapper's default type.
 */
private const val SHEET_NAVIGATION_LIST_HOLDER_TYPE = 0
