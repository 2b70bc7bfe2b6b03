/*
 * Serializable value that pairs a path of group indices with an instance index.
 */
package cc.belbero.android.screens.rankings

import java.io.Serializable

data class RankingFilterPath(val groupPath: List<Int>, val instanceIndex: Int): Serializable
