package cc.belbero.skilineuikit.ranking

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Function value that builds a new bronze score gradient for a context.
 */
val SkidaysRankingBronzeGradient: (context: Context) -> Drawable = { context: Context -> getBronzeGradient(context) }
