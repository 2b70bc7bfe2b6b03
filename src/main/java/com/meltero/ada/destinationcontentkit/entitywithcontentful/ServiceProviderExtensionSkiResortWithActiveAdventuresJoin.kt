/*
 * Describes one row of the join table that links a service provider extension, as parent, to an
 * active adventure, as child, with an orderIndex kept alongside the pair.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "service_provider_extension_ski_resort_my_moments_adventure_join")
internal data class ServiceProviderExtensionSkiResortWithActiveAdventuresJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int,
) : JoinBase() {
    companion object {
        /**
         * Must stay equal to the tableName in the Join annotation above, since the two strings are
         * separate.
         */
        const val TABLE_NAME = "service_provider_extension_ski_resort_my_moments_adventure_join"
        const val SERVICE_PROVIDER_EXTENSION_ID = JoinBase.FIELD_NAME_PARENT_ID
        const val ACTIVE_ADVENTURE_ID = JoinBase.FIELD_NAME_CHILD_ID
    }
}
