/*
 * Holds one ordered link row from a ski-resort service-provider extension (parentId) to a webcam
 * group (childId), with orderIndex giving its position.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "service_provider_extension_ski_resort_webcamgroup_join")
data class ServiceProviderExtensionSkiResortWithWebcamsJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase() {
    companion object {
        const val TABLE_NAME = "service_provider_extension_ski_resort_webcamgroup_join"
        const val SERVICE_PROVIDER_EXTENSION_ID = JoinBase.FIELD_NAME_PARENT_ID
        const val WEBCAMS_ID = JoinBase.FIELD_NAME_CHILD_ID
    }
}
