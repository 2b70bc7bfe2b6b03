/*
 * Reads Today screen arguments out of a Bundle and passes through a Parcel as a stateless marker,
 * so a tab model can carry it.
 */
package cc.belbero.android.screens.feedContainer

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import cc.belbero.skilineuikit.screens.skiday.today.SkidayFragmentArguments
import cc.belbero.skilineuikit.screens.skiday.today.TodayFragment

class TodayBundleParser : BundleParser<SkidayFragmentArguments> {
    override fun parseBundle(bundle: Bundle): SkidayFragmentArguments? {
        // with(TodayFragment) brings the companion's readArguments extension into scope.
        return with(TodayFragment) { bundle.readArguments() }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parser has no state; only a fixed marker is written
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<TodayBundleParser> {
        /**
         * Reading the marker keeps the parcel position in step with what writeToParcel wrote.
         */
        override fun createFromParcel(source: Parcel): TodayBundleParser {
            source.readInt() // Skip the marker
            return TodayBundleParser()
        }

        override fun newArray(size: Int): Array<TodayBundleParser?> = arrayOfNulls(size)
    }
}
