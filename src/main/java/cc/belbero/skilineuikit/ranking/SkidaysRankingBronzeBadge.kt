package cc.belbero.skilineuikit.ranking

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Function value that builds a new bronze badge gradient for a context.
 */
val SkidaysRankingBronzeBadge: (context: Context) -> Drawable = { context: Context -> getBronzeBadgeGradient(context) }
