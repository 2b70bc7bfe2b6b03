package cc.belbero.android.app

/**
 * Private, so only code in Environment.kt can use this name.
 */
private const val UNIQUE_WORK_NAME_BELBERO = "cc.belbero.android.app.sync.unique_work"
