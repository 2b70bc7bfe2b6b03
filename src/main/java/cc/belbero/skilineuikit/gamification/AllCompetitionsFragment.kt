package cc.belbero.skilineuikit.gamification

// constants
private const val REQUEST_FILTER_COUNTRY = "REQUEST_FILTER_COUNTRY"
