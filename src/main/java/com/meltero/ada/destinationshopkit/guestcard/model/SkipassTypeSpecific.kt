/*
 * Carries the ski pass regions as a TypeSpecific payload. The list is parcelled as a count
 * followed by each region, which the region writes itself. The parcel constructor calls the
 * parcelize creator for SkipassRegionV2 once per counted item, so both methods must keep that
 * layout.
 */
package com.meltero.ada.destinationshopkit.guestcard.model

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassRegionV2
import kotlinx.parcelize.parcelableCreator

data class SkipassTypeSpecific(val regions: List<SkipassRegionV2>): TypeSpecific {

    // Count followed by the regions, matching writeToParcel
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcelableCreator<SkipassRegionV2>().createFromParcel(parcel) }
    )

    /**
     * An empty list writes only 0, and reading 0 gives back an empty list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(regions.size)
        for (region in regions) {
            // Regions are written inline without a type marker, so reading works only if each
            // element is exactly a SkipassRegionV2.
            region.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkipassTypeSpecific> {
        override fun createFromParcel(parcel: Parcel): SkipassTypeSpecific {
            return SkipassTypeSpecific(parcel)
        }

        override fun newArray(size: Int): Array<SkipassTypeSpecific?> {
            return arrayOfNulls(size)
        }
    }
}
