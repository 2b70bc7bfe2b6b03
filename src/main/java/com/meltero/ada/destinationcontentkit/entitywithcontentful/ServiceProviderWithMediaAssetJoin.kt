/*
 * Holds one service provider to media asset link as parent id, child id and order index.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

/**
 * Data class, so equality compares parent, child and index together.
 */
@Join(tableName = "service_provider_media_asset_join")
data class ServiceProviderWithMediaAssetJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
