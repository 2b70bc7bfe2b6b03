package cc.belbero.skilineuikit.ranking

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Always returns null, so this rank shows no badge drawable.
 */
val SkidaysRankingTop100NoBadge: (context: Context) -> Drawable? = { _: Context -> null }
