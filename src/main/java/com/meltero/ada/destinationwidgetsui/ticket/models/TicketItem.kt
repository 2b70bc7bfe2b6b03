/*
 * Models the entries of a ticket list as a sealed hierarchy covering filled tickets, addable
 * tickets, selectable ticket types with key-card variants, and an "add another" entry. Each case
 * passes its rank to the base constructor. Only the nested variant model is Parcelable.
 */
package com.meltero.ada.destinationwidgetsui.ticket.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.DrawableRes
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationshopkit.util.order
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem

/**
 * Items are ranked by order. Filled and addition items use the medium's order value.
 * Selection items add the count of MediaType values to it, and the "add another" item uses twice
 * that count, so each group follows the one before it as long as order stays below the count.
 */
sealed class TicketItem(val order: Int) {
    /**
     * These flags are declared in the base body, not in any data-class constructor, so equals,
     * hashCode and copy ignore them, and a copy starts with both false.
     */
    var isSelected: Boolean = false
    var isLoading: Boolean = false

    /**
     * Example: with 4 MediaType values and order of 1, the order is 5.
     */
    data class SelectionTicketUiModel(
        val ticketAcquisitionInfoId: String?,
        val mediaTypeValue: MediaType.Value,
        @DrawableRes val imageId: Int,
        val imageSource: String?,
        val title: XMLText,
        val subTitle: XMLText,
        val readMoreActionText: XMLText,
        val information: DescriptionViewItem?,
        val keyCardVariants: List<VariantUiModel>,
        var isEnabled: Boolean
    ) :
        TicketItem(MediaType.Value.values().size + mediaTypeValue.order) {

        data class VariantUiModel(
            val mediaTypeValue: TicketVariantMedium,
            val keyCardConfiguration: KeyCardConfiguration?
        ) : Parcelable {
            /**
             * Reads the medium first and then the configuration, the same order that writeToParcel
             * writes them in, so the two methods must change together.
             */
            constructor(parcel: Parcel) : this(
                parcelableCreator<TicketVariantMedium>().createFromParcel(parcel),
                parcel.readParcelable(VariantUiModel::class.java.classLoader)
            )

            /**
             * Delegates the medium to its own writeToParcel so its fields sit inline ahead of the
             * nullable configuration.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                mediaTypeValue.writeToParcel(parcel, flags)
                parcel.writeParcelable(keyCardConfiguration, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The companion is named CREATOR because Android's Parcelable lookup finds the creator
             * by that field name.
             */
            companion object CREATOR : Parcelable.Creator<VariantUiModel> {
                override fun createFromParcel(parcel: Parcel): VariantUiModel {
                    return VariantUiModel(parcel)
                }

                /**
                 * Returns an array of nulls that the caller fills.
                 */
                override fun newArray(size: Int): Array<VariantUiModel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class FilledTicketUiModel(
        val ticketAcquisitionInfoId: String?,
        val ticketMedium: TicketMedium,
        @DrawableRes val imageId: Int,
        val imageSource: String?,
        val title: XMLText,
        val number: String,
        val zipCode: String?,
        val isEditAvailable: Boolean,
        val isSelectable: Boolean
    ) : TicketItem(ticketMedium.medium.order)

    data class AdditionTicketUiModel(
        val ticketMedium: TicketMedium,
        @DrawableRes val imageId: Int,
        val imageSource: String?,
        val title: XMLText,
        val subTitle: XMLText,
        val information: DescriptionViewItem?
    ) : TicketItem(ticketMedium.medium.order)

    /**
     * Example: with 4 MediaType values this item ranks 8, after every selection item whose medium
     * order is below 4.
     */
    data class AdditionAnotherUiModel(
        val keyCardVariants: List<SelectionTicketUiModel.VariantUiModel>
    ) : TicketItem(MediaType.Value.values().size * 2)
}
