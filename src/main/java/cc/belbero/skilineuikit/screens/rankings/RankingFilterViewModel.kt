/*
 * Row model for a filter: a display name, a list of choices, and whether the choices are instance
 * groups or instances. The node constructors use "--" when a node has no name text. They turn each
 * sibling into a choice that has no choices of its own.
 */
package cc.belbero.skilineuikit.screens.rankings

import cc.belbero.skilinekit.repository.CompetitionInstanceGroupNode
import cc.belbero.skilinekit.repository.CompetitionInstanceNode

class RankingFilterViewModel(val filterName: String, val filterItems: List<RankingFilterViewModel>, val filter: Filter) {
    enum class Filter {INSTANCE_GROUP, INSTANCE }

    constructor(group: CompetitionInstanceGroupNode, siblings: List<CompetitionInstanceGroupNode>)
            : this(group.name?.text ?: "--", siblings.map { RankingFilterViewModel(it, listOf()) }, Filter.INSTANCE_GROUP)

    constructor(instance: CompetitionInstanceNode, siblings: List<CompetitionInstanceNode>)
            : this(instance.name?.text ?: "--", siblings.map{ RankingFilterViewModel(it, listOf()) }, Filter.INSTANCE)
}
