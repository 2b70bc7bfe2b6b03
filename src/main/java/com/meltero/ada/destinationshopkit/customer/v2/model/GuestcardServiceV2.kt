/*
 * Defines a guest card service record that can be passed between Android components through a
 * Parcel, using hand-written serialization. Each writeToParcel and its matching createFromParcel
 * must handle the same fields in the same order, because a Parcel carries no field names. Nullable
 * lists and the nullable Boolean are preceded by a 0/1 presence flag. Non-null lists carry only an
 * element count. The category-dependent payload is one of the TypeSpecific classes, written with
 * writeParcelable so that the reader can find the concrete class again.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationshopkit.common.model.Image
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.common.model.OptionObject
import com.meltero.ada.destinationshopkit.model.GuestcardServicePermission
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassRegionV2
import com.meltero.ada.destinationshopkit.transport.model.TransportRoute
import com.meltero.ada.destinationshopkit.transport.model.TransportStation
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Holds one guest card service. The category is carried alongside an optional typeSpecific
 * payload, which is one of the TypeSpecific implementations below.
 */
data class GuestcardServiceV2(
    val category: Category,
    val productId: Int,
    val name: String,
    val description: String?,
    val images: List<Image>?,
    val marketingText: String?,
    val hasReduction: Boolean?,
    val reductionRate: String?,
    val mediaTypes: List<MediaType>,
    val permissions: List<GuestcardServicePermission>?,
    val contentId: String?,
    val typeSpecific: TypeSpecific?
) : Parcelable {
    /**
     * The SerializedName annotations let Gson map JSON strings to these constants. The parcel code
     * ignores rawValue and stores the constant's name instead.
     */
    enum class Category(val rawValue: String) {
        @SerializedName("event")
        EVENT("event"),
        @SerializedName("skipass")
        SKIPASS("skipass"),
        @SerializedName("simple")
        SIMPLE("simple"),
        @SerializedName("transport")
        TRANSPORT("transport")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Stores the constant name, for example "SKIPASS", not rawValue. createFromParcel
            // turns it back with valueOf, so the constant names must not change between writing
            // and reading.
            writeString(category.name)
            writeInt(productId)
            writeString(name)
            writeString(description)
            // Encodes null as a single 0. A present list becomes 1, then its size, then each
            // element; for example, two images are written as 1, 2, image, image.
            if (images == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(images.size)
                images.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            writeString(marketingText)
            // Encodes three states: null is written as 0, true as 1 followed by 1, and false as 1
            // followed by 0.
            if (hasReduction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (hasReduction) 1 else 0)
            }
            writeString(reductionRate)
            // mediaTypes is non-null, so only the count and the elements are written, with no
            // presence flag; the reader must not expect one.
            with(mediaTypes) {
                writeInt(this.size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (permissions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(permissions.size)
                permissions.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            writeString(contentId)
            // writeParcelable records the concrete class along with the object, so any
            // TypeSpecific implementation can be restored; a null value also reads back as null.
            writeParcelable(typeSpecific, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GuestcardServiceV2> {
        override fun createFromParcel(parcel: Parcel): GuestcardServiceV2 {
            with(parcel) {
                // The non-null assertion follows from category being non-null. valueOf throws
                // IllegalArgumentException if the stored name matches no constant.
                val type = Category.valueOf(readString()!!)
                val id = readInt()
                val localName = readString()!!
                val localDescription = readString()
                // Reads the presence flag first and only then the count, mirroring the writer. The
                // list is pre-sized to the count and filled with exactly that many images.
                val images: ArrayList<Image>? = if (readInt() == 0) {
                    null
                } else {
                    readInt().let { count ->
                        ArrayList<Image>(count).apply {
                            repeat(count) {
                                add(Image.createFromParcel(parcel))
                            }
                        }
                    }
                }
                val localMarketingText = readString()
                // The second readInt runs only when the flag is non-zero, which keeps the read
                // position in step with the writer. For example, 1 then 0 yields false, and 0
                // alone yields null.
                val reduction = if (readInt() == 0) null else readInt() != 0
                val localReductionRate = readString()
                // No presence flag is read here, matching the writer's encoding of the non-null
                // mediaTypes.
                val media = readInt().let { count ->
                    ArrayList<MediaType>(count).apply {
                        repeat(count) {
                            add(MediaType(parcel))
                        }
                    }
                }
                // Uses the same flag-then-count layout as images, producing null when the flag is
                // 0.
                val perms = if (readInt() == 0) null else readInt().let { count ->
                    ArrayList<GuestcardServicePermission>(count).apply {
                        repeat(count) {
                            add(GuestcardServicePermission.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val localContentId = readString()
                // The loader of this class is passed so that readParcelable can locate the
                // concrete TypeSpecific class and its CREATOR.
                val typeSpecific = readParcelable<TypeSpecific>(GuestcardServiceV2::class.java.classLoader)

                // The arguments are passed positionally in declaration order, so reordering the
                // constructor parameters would require matching changes here.
                return GuestcardServiceV2(
                    type,
                    id,
                    localName,
                    localDescription,
                    images,
                    localMarketingText,
                    reduction,
                    localReductionRate,
                    media,
                    perms,
                    localContentId,
                    typeSpecific
                )
            }
        }

        override fun newArray(size: Int): Array<GuestcardServiceV2?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Being sealed, this interface restricts its implementations to the same package and module;
     * in this file they are the three nested data classes.
     */
    sealed interface TypeSpecific : Parcelable

    data class SimpleTypeSpecific(
        val productId: String
    ) : TypeSpecific {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes a single string, which createFromParcel reads back with a non-null assertion.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(productId)
            }
        }

        companion object CREATOR : Parcelable.Creator<SimpleTypeSpecific> {
            override fun createFromParcel(parcel: Parcel): SimpleTypeSpecific {
                return SimpleTypeSpecific(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SimpleTypeSpecific?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class SkipassTypeSpecific(
        val regions: List<SkipassRegionV2>
    ) : TypeSpecific {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes a count followed by each region, with no null flag, because regions is non-null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(regions.size)
                regions.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<SkipassTypeSpecific> {
            override fun createFromParcel(parcel: Parcel): SkipassTypeSpecific {
                return SkipassTypeSpecific(
                    parcel.readInt().let { count ->
                        ArrayList<SkipassRegionV2>(count).apply {
                            repeat(count) {
                                // parcelableCreator, from kotlinx.parcelize, resolves the
                                // Parcelable.Creator of SkipassRegionV2 so each region can be read
                                // in sequence.
                                add(parcelableCreator<SkipassRegionV2>().createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<SkipassTypeSpecific?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class TransportTypeSpecific(
        val from: List<TransportStation>,
        val to: List<TransportStation>,
        val tariffs: List<OptionObject>,
        val tripTypes: List<OptionObject>,
        val reductions: List<OptionObject>,
        val validity: String?,
        private val travelClass: String?,
        val productId: String
    ) : TypeSpecific {
        /**
         * Converts the raw travelClass string through TransportRoute.Class.from on every access
         * and yields null whenever the stored string is null.
         */
        val travelclass: TransportRoute.Class?
            get() = travelClass?.let { TransportRoute.Class.from(it) }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the five lists in the fixed order from, to, tariffs, tripTypes, reductions, each
         * as a count followed by its items, and then three strings. createFromParcel must read
         * them back in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                with(this@TransportTypeSpecific.from) {
                    writeInt(size)
                    forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
                with(this@TransportTypeSpecific.to) {
                    writeInt(size)
                    forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
                with(this@TransportTypeSpecific.tariffs) {
                    writeInt(size)
                    forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
                with(this@TransportTypeSpecific.tripTypes) {
                    writeInt(size)
                    forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
                with(this@TransportTypeSpecific.reductions) {
                    writeInt(size)
                    forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
                writeString(validity)
                writeString(travelClass)
                writeString(productId)
            }
        }

        companion object CREATOR : Parcelable.Creator<TransportTypeSpecific> {
            override fun createFromParcel(parcel: Parcel): TransportTypeSpecific {
                // Kotlin evaluates constructor arguments left to right, which is what keeps these
                // reads aligned with the order in writeToParcel. Swapping two argument blocks
                // would misread the parcel, and because from and to share a type, swapping those
                // two would fail silently.
                return TransportTypeSpecific(
                    parcel.readInt().let { count ->
                        ArrayList<TransportStation>(count).apply {
                            repeat(count) {
                                add(parcelableCreator<TransportStation>().createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt().let { count ->
                        ArrayList<TransportStation>(count).apply {
                            repeat(count) {
                                add(parcelableCreator<TransportStation>().createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt().let { count ->
                        ArrayList<OptionObject>(count).apply {
                            repeat(count) {
                                add(OptionObject.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt().let { count ->
                        ArrayList<OptionObject>(count).apply {
                            repeat(count) {
                                add(OptionObject.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt().let { count ->
                        ArrayList<OptionObject>(count).apply {
                            repeat(count) {
                                add(OptionObject.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TransportTypeSpecific?> {
                return arrayOfNulls(size)
            }
        }
    }
}
