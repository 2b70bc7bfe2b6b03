/*
 * Contract for choosing among mappers to turn one item into a result.
 */
package com.meltero.ada.destinationcontentkit.entityMapper

internal interface UiEntityFactory<CI, RI> {

    suspend fun createItem(mappers: List<UiEntityMapper<CI, RI>>, item: CI): RI?

}
