/*
 * Contract for one mapper: a test of whether it applies, then the mapping itself.
 */
package com.meltero.ada.destinationcontentkit.entityMapper

import com.meltero.ada.destinationcontentkit.repository.ContentRepositories

internal interface UiEntityMapper<CI, RI> {
    suspend fun checkCondition(item: CI): Boolean
    suspend fun mapItem(item: CI, contentRepositories: ContentRepositories): RI?
}
