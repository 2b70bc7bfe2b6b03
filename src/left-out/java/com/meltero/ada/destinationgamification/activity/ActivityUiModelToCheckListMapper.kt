/*
 * Turns a remote activity into a checklist item by looking up the stored activity with the same id
 * and using its localized checklist description as the item text, while the remote achieved flag
 * sets completion.
 */
package com.meltero.ada.destinationgamification.activity

import com.meltero.ada.destinationbaseui.checklist.CheckListItemUiModel
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationmymomentsapi.model.RemoteActivity

class ActivityUiModelToCheckListMapper :
        UiEntityMapper<RemoteActivity, CheckListItemUiModel> {

    /**
     * Returns null when no stored activity matches the id, when it has no checklist description,
     * or when localization gives null.
     */
    override suspend fun mapItem(item: RemoteActivity, contentRepositories: ContentRepositories): CheckListItemUiModel? {

        return contentRepositories
                .myMomentsActivity
                .single(item.id)
                ?.let { activity ->
                    activity.descriptionForChecklist
                            ?.getLocalized()
                            ?.let {
                                // The item id comes from the stored activity; a null achieved flag
                                // counts as not done, e.g. achieved = null gives completed =
                                // false.
                                CheckListItemUiModel(activity.id, it).apply { completed = item.achieved ?: false }
                            }
                }
    }

    /**
     * Accepts every remote activity without checking it.
     */
    override suspend fun checkCondition(item: RemoteActivity): Boolean = true
}
