/*
 * Carries the skiing day id, optional user id and optional ticket id into the skiday fragment as a
 * Parcelable.
 */
package cc.belbero.skilineuikit.screens.skiday.today

import android.os.Parcel
import android.os.Parcelable

data class SkidayFragmentArguments(
    val skiingDayId: Long,
    val userId: String?,
    val ticketId: Long?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(skiingDayId)
            writeString(userId)

            // The nullable long is written as a flag int, 0 for null or 1 followed by the value;
            // createFromParcel reads the fields in this same order, so both sides must change
            // together.
            if (ticketId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(ticketId)
            }
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SkidayFragmentArguments> =
            object : Parcelable.Creator<SkidayFragmentArguments> {
                override fun createFromParcel(parcel: Parcel) = SkidayFragmentArguments(
                    parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )

                override fun newArray(size: Int): Array<SkidayFragmentArguments?> =
                    arrayOfNulls(size)
            }
    }
}
