package cc.belbero.skilineuikit.ranking

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Function value that builds a new silver badge gradient for a context.
 */
val SkidaysRankingSilverBadge: (context: Context) -> Drawable = { context: Context -> getSilverBadgeGradient(context) }
