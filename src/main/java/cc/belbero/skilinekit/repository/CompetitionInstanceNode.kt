/*
 * Holds one competition instance's id and optional name as a tree leaf.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.skilinekit.model.MultiLanguageText

class CompetitionInstanceNode(
    var id: String,
    var name: MultiLanguageText?
)
