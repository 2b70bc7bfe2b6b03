package cc.belbero.skilinekit.repository

import cc.belbero.skilinekit.model.CompetitionEntity

/**
 * Returns the same list instance unchanged; nothing is filtered or copied.
 */
private object MergeAllCompetitionsIdentity : (List<CompetitionEntity>) -> List<CompetitionEntity> {

  override fun invoke(competitions: List<CompetitionEntity>) = competitions
}
