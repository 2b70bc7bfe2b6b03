/*
 * Maps remote activities to UI models without filtering them. checkCondition accepts every item,
 * and mapItem hands each item to the base class's mapRemoteItem along with the injected parser.
 */
package com.meltero.ada.destinationgamification.v1.activity

import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteActivity
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser

internal class SimpleActivityUiModelMapper(private val contentViewItemParser: ContentViewItemParser) :
        BaseActivityUiModelMapper<RemoteActivity>() {
    override suspend fun checkCondition(item: RemoteActivity): Boolean {
        return true
    }

    override suspend fun mapItem(
            item: RemoteActivity,
            contentRepositories: ContentRepositories
    ): ActivityUiModel? {
        // Nulls are passed for the two arguments between item and parser, and the mapping may
        // still return null.
        return mapRemoteItem(item, null, null, contentViewItemParser, contentRepositories)
    }
}
