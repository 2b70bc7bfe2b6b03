/*
 * Models a list row that offers manual lift choices: a title and its variants, each parcelled by
 * id and name only. Click handlers and selection are body properties, so equals, hashCode and copy
 * ignore them, and a variant read back from a Parcel has no handler and is unselected.
 */
package cc.belbero.skilineuikit.screens.skiday.uiModels

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationbaseui.listViewFramework.Equatable
import com.meltero.ada.destinationfoundationkit.XMLText

data class AddManualLiftUiModel(
    val title: XMLText,
    val variants: List<ManualLiftUiModel>) : Equatable, SkiDayListItem {

    var click: ((List<ManualLiftUiModel>) -> Unit)? = null

    data class ManualLiftUiModel(val id: Int, val name: String): Parcelable {

        var click: ((ManualLiftUiModel) -> Unit)? = null
        var isSelected: Boolean = false

        override fun describeContents(): Int = 0

        /**
         * The write order is id then name, and createFromParcel must read them in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<ManualLiftUiModel> {
            override fun createFromParcel(parcel: Parcel): ManualLiftUiModel {
                return ManualLiftUiModel(
                    id = parcel.readInt(),
                    name = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ManualLiftUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
