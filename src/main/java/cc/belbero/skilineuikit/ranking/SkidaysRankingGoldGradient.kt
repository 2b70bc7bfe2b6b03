package cc.belbero.skilineuikit.ranking

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Function value that builds a new gold score gradient.
 */
val SkidaysRankingGoldGradient: (context: Context) -> Drawable = { context: Context -> getGoldGradient(context) }
