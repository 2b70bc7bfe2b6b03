/*
 * Builds a checklist row from a remote activity by looking up its stored content by id. The
 * content's localized checklist description becomes the row text. The remote record supplies only
 * the completion flag.
 */
package com.meltero.ada.destinationgamification.v1.activity

import com.meltero.ada.destinationbaseui.checklist.CheckListItemUiModel
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteActivity

class ActivityUiModelToCheckListMapper : UiEntityMapper<RemoteActivity, CheckListItemUiModel> {
    override suspend fun mapItem(item: RemoteActivity, contentRepositories: ContentRepositories): CheckListItemUiModel? {
        val activity = contentRepositories.myMomentsActivity.single(item.id)
        // Any null in the lookup result, its checklist description or the localized text makes
        // mapItem return null.
        return activity?.descriptionForChecklist?.getLocalized()?.let {
            // A null achieved flag counts as not completed.
            CheckListItemUiModel(activity.id, it).also { checkListItemUiModel ->
                checkListItemUiModel.isCompleted = item.achieved ?: false
            }
        }
    }

    /**
     * Accepts every remote activity unconditionally.
     */
    override suspend fun checkCondition(item: RemoteActivity): Boolean = true
}
