/*
 * Pairs a main-page tab with optional fragment arguments and a parser for them, and parcels all
 * three as one object. The id comes from the parsed arguments when possible, and from the tab
 * otherwise.
 */
package cc.belbero.android.screens.feedContainer

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class MainPageTabUiModel(val mainPageTab: MainPageTab, val bundle: Bundle? = null, val parser: BundleParser<out Parcelable>? = null): Parcelable{
    val id: Long
        get() {
           // Falls back to the tab's hash when the bundle or parser is null, or when parsing
           // returns null.
           return (bundle?.let { parser?.parseBundle(it)?.hashCode() ?: mainPageTab.hashCode() } ?:mainPageTab.hashCode()).toLong()
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel: name, then bundle, then parser.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.mainPageTab.name)
        dest.writeBundle(this.bundle)
        dest.writeParcelable(this.parser as? Parcelable, flags)
    }
    companion object CREATOR: Parcelable.Creator<MainPageTabUiModel>{
        /**
         * Throws if the stored name is null or is not a MainPageTab constant.
         */
        override fun createFromParcel(source: Parcel): MainPageTabUiModel = MainPageTabUiModel(
            mainPageTab = source.readString()?.let { MainPageTab.valueOf(it) }!!,
            bundle = source.readBundle(MainPageTabUiModel::class.java.classLoader),
            parser = source.readParcelable(MainPageTabUiModel::class.java.classLoader)

        )

        override fun newArray(size: Int): Array<MainPageTabUiModel?> = arrayOfNulls(size)

    }
}
