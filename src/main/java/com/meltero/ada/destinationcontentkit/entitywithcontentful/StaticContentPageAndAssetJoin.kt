/*
 * Join row between a static content page and an asset, storing the asset type and its position as
 * orderIndex.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "static_content_page_asset_join")
data class StaticContentPageAndAssetJoin(
    override val parentId: String,
    override val childId: String,
    val assetType: EAssetType,
    override val orderIndex: Int,
) : JoinBase()
