/*
 * Converts a remote guest card service into a parcelable model. Category, images and typeSpecific
 * pass through as they are, while permissions are mapped one element at a time with
 * GuestcardServicePermission.fromRemote.
 */
package com.meltero.ada.destinationshopkit.guestcard.model

import android.os.Parcelable
import com.meltero.ada.destinationshopkit.common.model.Image
import com.meltero.ada.destinationshopkit.guestcard.model.remote.RemoteGuestcardService
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type here must itself be parcelable
 * or supported by Parcelize.
 */
@Parcelize
data class GuestcardService(
    val category: GuestcardServiceCategory,
    val productId: Int,
    val name: String,
    val description: String?,
    val images: List<Image>?,
    val marketingText: String?,
    val hasReduction: Boolean,
    val reductionRate: Double?,
    val permissions: List<GuestcardServicePermission>?,
    val contentId: String?,
    val typeSpecific: TypeSpecific?
) : Parcelable {

    companion object {
        fun fromRemote(remote: RemoteGuestcardService) = remote.run {
            // hasReduction == true turns a null or false remote flag into false, so the model flag
            // is never null; reductionRate is copied separately and can still be null.
            GuestcardService(
                category = category,
                productId = productId,
                name = name,
                description = description,
                images = images,
                marketingText = marketingText,
                hasReduction = hasReduction == true,
                reductionRate = reductionRate,
                permissions = permissions?.map { GuestcardServicePermission.fromRemote(it) },
                contentId = contentId,
                typeSpecific = typeSpecific
            )
        }
    }
}
