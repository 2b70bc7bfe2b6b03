/*
 * Moves one guest card service record across an Android Parcel using hand-written serialization.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in exactly that order. Any field that is added, removed or reordered on one side must be
 * mirrored on the other, or every later read shifts. Nested images, media types and permissions
 * are written by their own writeToParcel and rebuilt through their own CREATOR. Enum values travel
 * as constant names.
 */
package com.meltero.ada.destinationshopkit.guestcard.model.remote

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationshopkit.common.model.Image
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardServiceCategory
import com.meltero.ada.destinationshopkit.guestcard.model.TypeSpecific

data class RemoteGuestcardService(
    val category: GuestcardServiceCategory,
    val productId: Int,
    val name: String,
    val description: String?,
    val images: List<Image>?,
    val marketingText: String?,
    val hasReduction: Boolean?,
    val reductionRate: Double?,
    val mediaTypes: List<MediaType>,
    val permissions: List<RemoteGuestcardServicePermission>?,
    val contentId: String?,
    val typeSpecific: TypeSpecific?,
) : Parcelable {

    // Nullable values are prefixed with a presence flag; lists are written as size followed by the items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The category is written by constant name, and the reader rebuilds it with valueOf, which
        // throws IllegalArgumentException if the name is not a constant on the reading side.
        parcel.writeString(category.name)
        parcel.writeInt(productId)
        parcel.writeString(name)
        parcel.writeString(description)
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (image in images) {
                image.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(marketingText)
        if (hasReduction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as an int after the presence flag, so false writes 1 then 0, and
            // null writes a single 0.
            parcel.writeInt(if (hasReduction) 1 else 0)
        }
        if (reductionRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(reductionRate)
        }
        // mediaTypes is non-null, so it has no presence flag, and an empty list writes only the
        // size 0.
        parcel.writeInt(mediaTypes.size)
        for (type in mediaTypes) {
            type.writeToParcel(parcel, flags)
        }
        if (permissions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(permissions.size)
            for (permission in permissions) {
                permission.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(contentId)
        // writeParcelable also records the class name and accepts null.
        parcel.writeParcelable(typeSpecific, flags)
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RemoteGuestcardService> {
        override fun createFromParcel(parcel: Parcel): RemoteGuestcardService {
            // readString()!! throws NullPointerException if a null string is read here; category
            // and name are non-null, so the writer never puts null in these slots.
            val category = GuestcardServiceCategory.valueOf(parcel.readString()!!)
            val productId = parcel.readInt()
            val name = parcel.readString()!!
            val description = parcel.readString()
            // A leading 0 yields null without reading a size, which matches the writer emitting
            // only the flag for a null list.
            val images = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Image>(size)
                for (index in 0 until size) {
                    list.add(Image.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val marketingText = parcel.readString()
            // The first int is the presence flag and the second is the value, and any non-zero
            // value reads back as true.
            val hasReduction = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val reductionRate = if (parcel.readInt() == 0) null else parcel.readDouble()
            val mediaTypesSize = parcel.readInt()
            val mediaTypes = ArrayList<MediaType>(mediaTypesSize)
            for (index in 0 until mediaTypesSize) {
                mediaTypes.add(MediaType.CREATOR.createFromParcel(parcel))
            }
            val permissions = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<RemoteGuestcardServicePermission>(size)
                for (index in 0 until size) {
                    list.add(RemoteGuestcardServicePermission.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val contentId = parcel.readString()
            // This class's class loader is passed so the concrete TypeSpecific class recorded by
            // writeParcelable can be loaded, and the cast throws ClassCastException if the parcel
            // holds some other Parcelable.
            val typeSpecific =
                parcel.readParcelable<Parcelable>(RemoteGuestcardService::class.java.classLoader) as TypeSpecific?
            return RemoteGuestcardService(
                category,
                productId,
                name,
                description,
                images,
                marketingText,
                hasReduction,
                reductionRate,
                mediaTypes,
                permissions,
                contentId,
                typeSpecific,
            )
        }

        /**
         * Supplies a typed array of nulls for Parcel's array-reading methods to fill.
         */
        override fun newArray(size: Int): Array<RemoteGuestcardService?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteGuestcardService> = Creator()
    }

}
