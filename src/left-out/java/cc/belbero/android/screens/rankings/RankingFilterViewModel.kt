/*
 * Describes one filter row as a display name, its choices and whether it picks an instance group
 * or an instance. The secondary constructors build it from a repository node, and each sibling
 * becomes a choice with no choices of its own.
 */
package cc.belbero.android.screens.rankings

import cc.belbero.skilinekit.repository.CompetitionInstanceGroupNode
import cc.belbero.skilinekit.repository.CompetitionInstanceNode

class RankingFilterViewModel(
        val filterName: String,
        val filterItems: List<RankingFilterViewModel>,
        val filter: Filter) {

    enum class Filter {
        INSTANCE_GROUP,
        INSTANCE
    }

    constructor(group: CompetitionInstanceGroupNode, siblings: List<CompetitionInstanceGroupNode>) :
            this(group.name?.text ?: "--", siblings.map { RankingFilterViewModel(it, listOf()) }, Filter.INSTANCE_GROUP)

    constructor(instance: CompetitionInstanceNode, siblings: List<CompetitionInstanceNode>) :
            this(instance.name?.text ?: "--", siblings.map { RankingFilterViewModel(it, listOf()) }, Filter.INSTANCE)
}
