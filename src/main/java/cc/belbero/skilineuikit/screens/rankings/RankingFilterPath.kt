/*
 * Serializable pair of a list of group indexes and an instance index.
 */
package cc.belbero.skilineuikit.screens.rankings

import java.io.Serializable

data class RankingFilterPath(val groupPath: List<Int>, val instanceIndex: Int) : Serializable { }
