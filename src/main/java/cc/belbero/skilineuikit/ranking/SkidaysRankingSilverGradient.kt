package cc.belbero.skilineuikit.ranking

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Function value that builds a new silver score gradient for a context.
 */
val SkidaysRankingSilverGradient: (context: Context) -> Drawable = { context: Context -> getSilverGradient(context) }
