package cc.belbero.skilineuikit.ranking

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Function value that builds a new gold badge gradient.
 */
val SkidaysRankingGoldBadge: (context: Context) -> Drawable = { context: Context -> getGoldBadgeGradient(context) }
