/*
 * Stores gamification actions together with their ordered links to marketing segments,
 * preconditions and images, and returns an action only when the current user is in that action's
 * segments. insertOrUpdate turns each item's nested lists into join rows, writes the actions, then
 * syncs each join table against the same list of action ids. delete removes the actions and then
 * their join rows. single and firstByActionReference both pass their result through filterSegment,
 * which asks UserSegments about the segment ids linked to the action. mediaAssets resolves the
 * joined asset ids through MediaAssetRepository.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.GamificationActionDao
import com.meltero.ada.destinationcontentkit.dao.GamificationActionWithGamificationPreconditionJoinDao
import com.meltero.ada.destinationcontentkit.dao.GamificationActionWithMarketingSegmentTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.GamificationActionWithMediaAssetJoinDao
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationActionWithGamificationPreconditionJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationActionWithMarketingSegmentTagJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationActionWithMediaAssetJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationuser.repository.UserSegments

class GamificationActionRepository(
  private val gamificationActionDao: GamificationActionDao,
  private val gamificationActionWithMarketingSegmentTagJoinDao: GamificationActionWithMarketingSegmentTagJoinDao,
  private val gamificationActionWithGamificationPreconditionJoinDao: GamificationActionWithGamificationPreconditionJoinDao,
  private val gamificationActionWithMediaAssetJoinDao: GamificationActionWithMediaAssetJoinDao,
  private val mediaAssetRepository: MediaAssetRepository,
  private val userSegments: UserSegments
) {
  suspend fun single(id: String): GamificationAction? {
    val gamificationAction = gamificationActionDao.single(id)
    // A missing row returns null at once. A row that is found can still become null if the user
    // fails the segment check.
    return filterSegment(gamificationAction ?: return null)
  }

  suspend fun firstByActionReference(actionReferenceId: String): GamificationAction? {
    val gamificationAction = gamificationActionDao.firstByActionReference(actionReferenceId)
    return filterSegment(gamificationAction ?: return null)
  }

  suspend fun mediaAssets(gamificationActionId: String): List<ParametrizedAsset> {
    // Join rows that MediaAssetRepository cannot turn into a parametrized asset are dropped, so
    // the result can be shorter than the join list.
    val result = gamificationActionWithMediaAssetJoinDao.mediaAssetsForGamificationAction(gamificationActionId)
      .mapNotNull { mediaAssetRepository.getParametrizedAsset(it.id) }
    return if (result.isEmpty()) emptyList() else result
  }

  suspend fun insertOrUpdate(items: Array<GamificationAction>) {
    val allSegmentJoins = mutableListOf<GamificationActionWithMarketingSegmentTagJoin>()
    val allPreconditionJoins = mutableListOf<GamificationActionWithGamificationPreconditionJoin>()
    val allMediaAssetJoins = mutableListOf<GamificationActionWithMediaAssetJoin>()
    for (item in items) {
      // The index keeps list position, so segments [A, B] on action X become joins (X, A, 0) and
      // (X, B, 1). A null list adds no joins.
      val segmentJoins = item.cSegments?.mapIndexed { index, contentfulMarketingSegment ->
        GamificationActionWithMarketingSegmentTagJoin(
          item.id,
          contentfulMarketingSegment.id(),
          index
        )
      } ?: emptyList()
      allSegmentJoins += segmentJoins
      val preconditionJoins = item.preconditions?.mapIndexed { index, contentfulGamificationPrecondition ->
        GamificationActionWithGamificationPreconditionJoin(
          item.id,
          contentfulGamificationPrecondition.id(),
          index
        )
      } ?: emptyList()
      allPreconditionJoins += preconditionJoins
      val mediaAssetJoins = item.images?.mapIndexed { index, contentfulAsset ->
        GamificationActionWithMediaAssetJoin(item.id, contentfulAsset.id(), index)
      } ?: emptyList()
      allMediaAssetJoins += mediaAssetJoins
      // updateIds runs only after this item's three join lists have been built from cSegments,
      // preconditions and images.
      item.updateIds()
    }
    // Every item's id goes to each join DAO, including items that produced no join rows. The join
    // rows themselves are passed alongside.
    val gamificationActionIds = items.map { it.id }
    // The actions are written before any join table is touched.
    gamificationActionDao.insertOrUpdate(*items)
    gamificationActionWithMarketingSegmentTagJoinDao.insertOrUpdateOrDelete(
      gamificationActionIds,
      *allSegmentJoins.toTypedArray()
    )
    gamificationActionWithGamificationPreconditionJoinDao.insertOrUpdateOrDelete(
      gamificationActionIds,
      *allPreconditionJoins.toTypedArray()
    )
    gamificationActionWithMediaAssetJoinDao.insertOrUpdateOrDelete(
      gamificationActionIds,
      *allMediaAssetJoins.toTypedArray()
    )
  }

  /**
   * The same id set goes to the action DAO first and then to each of the three join DAOs in turn.
   * An empty set is passed through unchanged.
   */
  suspend fun delete(deletedSet: Set<String>) {
    gamificationActionDao.delete(deletedSet)
    gamificationActionWithMarketingSegmentTagJoinDao.deleteByGamificationActions(deletedSet)
    gamificationActionWithGamificationPreconditionJoinDao.deleteByGamificationActions(deletedSet)
    gamificationActionWithMediaAssetJoinDao.deleteByGamificationActions(deletedSet)
  }

  /**
   * Segment tags with a null brazeSegmentId are dropped before the membership check. What an empty
   * id list means is decided by UserSegments.isUserInSegments.
   */
  private suspend fun filterSegment(input: GamificationAction): GamificationAction? =
    if (userSegments.isUserInSegments(
        marketingSegmentTags(input.id).mapNotNull { it.brazeSegmentId }
      )
    ) input else null

  /**
   * Reads the segment join table by action id and returns the linked MarketingSegment entities.
   */
  private suspend fun marketingSegmentTags(gamificationActionId: String): List<MarketingSegment> {
    return gamificationActionWithMarketingSegmentTagJoinDao.marketingSegmentTagsForGamificationAction(
      gamificationActionId
    )
  }
}
