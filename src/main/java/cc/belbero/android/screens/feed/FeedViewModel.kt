package cc.belbero.android.screens.feed

// 10 seconds
private const val FEED_PREPARATION_DELAY = 10000L
