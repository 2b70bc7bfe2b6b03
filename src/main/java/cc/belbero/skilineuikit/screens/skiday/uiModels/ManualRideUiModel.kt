/*
 * A manual ride row that parcels only its id and name. Its click handler lives outside the
 * constructor, so equality ignores it and parcelling drops it.
 */
package cc.belbero.skilineuikit.screens.skiday.uiModels

import android.os.Parcel
import android.os.Parcelable

data class ManualRideUiModel(val id: Int, val name: String) : Parcelable, SkiDayListItem {

    var click: ((ManualRideUiModel) -> Unit)? = null

    override fun describeContents(): Int = 0

    /**
     * The write order matters because createFromParcel reads id first and then name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ManualRideUiModel> {
        override fun createFromParcel(parcel: Parcel): ManualRideUiModel {
            return ManualRideUiModel(
                id = parcel.readInt(),
                name = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ManualRideUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
