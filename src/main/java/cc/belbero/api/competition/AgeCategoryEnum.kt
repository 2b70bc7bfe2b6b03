/*
 * Age brackets as a Parcelable enum, written to a Parcel by constant name and read back with
 * valueOf.
 */
package cc.belbero.api.competition

import android.os.Parcel
import android.os.Parcelable

enum class AgeCategoryEnum : Parcelable {
    C_0_12,
    C_13_14,
    C_15_16,
    C_17_18,
    C_19_21,
    C_22_30,
    C_31_55,
    C_56_99;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing the name rather than the ordinal ties parcels to constant names, not to
        // declaration order.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgeCategoryEnum> = object : Parcelable.Creator<AgeCategoryEnum> {
            override fun createFromParcel(parcel: Parcel): AgeCategoryEnum {
                // valueOf throws for an unmatched name, and a null string fails at the non-null
                // assertion.
                return AgeCategoryEnum.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AgeCategoryEnum?> {
                return arrayOfNulls(size)
            }
        }
    }
}
