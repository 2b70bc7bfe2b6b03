/*
 * Holds a group's optional multi-language name, its competition instance items, and the child
 * nodes it exposes through Node.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.skilinekit.foundation.Node
import cc.belbero.skilinekit.model.MultiLanguageText

class CompetitionInstanceGroupNode(
    var name: MultiLanguageText?,
    var items: List<CompetitionInstanceNode>,
    override var nodes: List<Node>
) : Node
