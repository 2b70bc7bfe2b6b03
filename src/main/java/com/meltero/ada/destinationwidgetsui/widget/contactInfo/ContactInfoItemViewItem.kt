/*
 * Turns contact info entries into display items for the contact info widget. buildAll runs on the
 * IO dispatcher and resolves each entry's type through the type repository and its icon through
 * the asset repository. For addresses it also fetches the joined address through the contact info
 * repository, then keeps one item per type.
 */
package com.meltero.ada.destinationwidgetsui.widget.contactInfo

import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfo
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfoType
import com.meltero.ada.destinationcontentkit.repository.AssetRepository
import com.meltero.ada.destinationcontentkit.repository.ContactInfoRepository
import com.meltero.ada.destinationcontentkit.repository.ContactInfoTypeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class ContactInfoItemViewItem(
    val assetUrl: String?,
    val title: String,
    val type: ContactInfoType.Type?,
    val contactDetail: String
) {
    companion object {
        /**
         * Entries are dropped when they have no type id, when the repository finds no type for
         * that id, or when the type has no Type value. Input order decides which entry of each
         * type survives the final distinctBy.
         */
        suspend fun buildAll(
            contactInfoItems: List<ContactInfo>,
            contactInfoRepository: ContactInfoRepository,
            contactInfoTypeRepository: ContactInfoTypeRepository,
            assetRepository: AssetRepository,
        ) = withContext(Dispatchers.IO) {
            contactInfoItems.mapNotNull { contactInfo ->
                val contactInfoType = contactInfo
                    .contactInfoTypeId
                    ?.let { contactInfoTypeId ->
                        contactInfoTypeRepository.singleContactInfoType(contactInfoTypeId)
                    }
                    ?: return@mapNotNull null

                val type = contactInfoType.type ?: return@mapNotNull null
                // A missing icon id or asset leaves assetUrl null instead of dropping the item.
                val assetUrl = contactInfoType.iconId?.let { iconId ->
                    assetRepository.singleAsset(iconId)?.url?.getLocalized()
                }

                var description = contactInfo
                    .contactDetail
                    ?.getLocalized()
                    .orEmpty()

                if (type == ContactInfoType.Type.ADDRESS) {
                    val addressList = contactInfoRepository.addresses(contactInfo.id)
                    // The first stored address with any parts wins, and its parts are localized
                    // and joined, e.g. ["Main St 1", "Springfield"] gives "Main St 1,
                    // Springfield". With no such address, the plain contact detail text stays.
                    description = addressList.firstOrNull { it.joinedAddress.isNotEmpty() }
                        ?.joinedAddress
                        ?.map { it.getLocalized() }
                        ?.joinToString(separator = ", ")
                        ?: description
                }

                ContactInfoItemViewItem(
                    assetUrl = assetUrl,
                    title = contactInfo.title?.getLocalized().orEmpty(),
                    type = ContactInfoType.Type.ADDRESS.takeIf { type == ContactInfoType.Type.ADDRESS } ?: type,
                    contactDetail = description
                )
            }.distinctBy { it.type } // only the first item of each contact type is shown
        }
    }
}
