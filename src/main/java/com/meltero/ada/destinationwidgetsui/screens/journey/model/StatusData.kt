/*
 * Converts slope, lift and transportation content records into one parcelable status record for
 * the journey screens. The three companion `from` overloads read the category, status and location
 * from each combined entity, localize titles through LocaleStorage and resolve icon URLs through
 * AssetRepository. Each overload returns null when no status is attached. Parceling of the outer
 * class is written by hand: writeToParcel emits fields in a fixed order, and Creator reads them
 * back in that same order, so the two must always change together. The nested category and type
 * classes rely on Parcelize instead.
 */
package com.meltero.ada.destinationwidgetsui.screens.journey.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationcontentkit.contentfulsync.LocaleStorage
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.LiftWithCategoryAndStatus
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OperationalStatus
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SlopeWithCategoryAndStatus
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StatusAndCategoryType
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TransportationWithCategoryAndStatus
import com.meltero.ada.destinationcontentkit.repository.AssetRepository
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * Neutral data object to hold type specific details for a status (Slope/Lift/Transportation).
 */
data class StatusData(
    val category: StatusCategory,
    val status: OperationalStatus,
    val type: StatusDataType,
    val displayName: String,
    val index: Int?,
    private val latitude: Double?,
    private val longitude: Double?
) : Parcelable {

    /**
     * Builds a new Location on every access from the private coordinates, and only when both are
     * present; a lone latitude or longitude yields null. The provider string is only a label.
     */
    val location: Location?
        get() = if (latitude != null && longitude != null) {
            Location("StatusDataLocation").apply {
                this.latitude = this@StatusData.latitude
                this.longitude = this@StatusData.longitude
            }
        } else {
            null
        }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here (category, status name, type, displayName, index, latitude, longitude)
     * is the exact read order in Creator.createFromParcel. The status is stored by enum name, and
     * Enum.valueOf throws for a name it does not know.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(category, flags)
        parcel.writeString(status.name)
        parcel.writeParcelable(type, flags)
        parcel.writeString(displayName)
        // Each nullable number is preceded by a presence flag. For example, index 2 writes 1 then
        // 2, while a null index writes only 0 and no value follows.
        if (index == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
        if (latitude == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
    }

    /**
     * Maps slope category ids to a difficulty level. The sortingIndex becomes StatusData.index for
     * slopes, so display order runs from EASY (0) to UNKNOWN (3).
     */
    enum class SlopeDifficulty(
        /** Alternative naming for identification */
        val identifier: List<String>,
        /** Index on how to sort and display */
        val sortingIndex: Int
    ) {
        EASY(listOf("easy"), 0),

        INTERMEDIATE(listOf("intermediate", "medium"), 1),

        DIFFICULT(listOf("difficult", "hard"), 2),

        /** Slope has no or an unknown category */
        UNKNOWN(listOf(), 3);

        companion object {

            /** Retreive the [SlopeDifficulty] according to the identifier string */
            fun from(identifier: String?): SlopeDifficulty {
                // A null or blank identifier short-circuits to UNKNOWN without a lookup.
                return if (identifier.isNullOrBlank()) {
                    UNKNOWN
                } else {
                    // Iterate through the SlopeDifficulty entries
                    // to find the entry which includes the given identifier.
                    val currentIdentifier = identifier.lowercase(Locale.getDefault())
                    // The match is exact against the lowercased input. For example, "Medium"
                    // becomes "medium" and matches INTERMEDIATE, while "red" matches nothing and
                    // falls back to UNKNOWN. UNKNOWN's empty list can never match.
                    values().find { it.identifier.contains(currentIdentifier) } ?: UNKNOWN
                }
            }

        }

    }

    /**
     * Shared shape of the category shown for a status. Only Slope adds a difficulty.
     */
    sealed class StatusCategory : Parcelable {
        abstract val externalId: String?
        abstract val name: String?
        abstract val iconUrl: String?

        @Parcelize
        data class Slope(
            val slopeDifficulty: SlopeDifficulty?,
            override val externalId: String?,
            override val name: String?,
            override val iconUrl: String?
        ) : StatusCategory(), Parcelable

        @Parcelize
        data class Lift(
            override val externalId: String?,
            override val name: String?,
            override val iconUrl: String?
        ) : StatusCategory(), Parcelable

        @Parcelize
        data class Transportation(
            override val externalId: String?,
            override val name: String?,
            override val iconUrl: String?
        ) : StatusCategory(), Parcelable
    }

    /**
     * Each subtype fixes its StatusAndCategoryType tag in the constructor, so the tag always
     * agrees with the concrete class.
     */
    sealed class StatusDataType(val type: StatusAndCategoryType) : Parcelable {
        @Parcelize
        data class Slope(val name: String, val number: String?, val length: Double?) :
            StatusDataType(StatusAndCategoryType.SLOPE)

        @Parcelize
        data class Lift(val title: String?) : StatusDataType(StatusAndCategoryType.LIFT)

        @Parcelize
        data class Transportation(val title: String, val info: String?) :
            StatusDataType(StatusAndCategoryType.TRANSPORTATION)
    }

    companion object {
        /**
         * Android looks up a static CREATOR field when unparceling, and JvmField exposes this
         * property as that field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StatusData> = Creator()

        /**
         * Turns a slope record into StatusData, or returns null when the slope has no status.
         */
        suspend fun from(
            slopeWithCategoryAndStatus: SlopeWithCategoryAndStatus,
            assetRepository: AssetRepository,
            localeStorage: LocaleStorage = DestinationWidgetUiEnvironment.current.contentfulSync
        ): StatusData? {
            val slope = slopeWithCategoryAndStatus.slope
            val slopeCategory = slopeWithCategoryAndStatus.slopeCategory
            val slopeStatus = slopeWithCategoryAndStatus.slopeStatus ?: return null

            // The category's externalId drives both the difficulty and the sort index. A missing
            // category gives UNKNOWN and index 3.
            val slopeDifficulty = SlopeDifficulty.from(slopeCategory?.externalId)

            return StatusData(
                category = StatusCategory.Slope(
                    slopeDifficulty = slopeDifficulty,
                    externalId = slopeCategory?.externalId,
                    name = slopeCategory?.title?.getLocalized(localeStorage) ?: "",
                    iconUrl = slopeCategory?.iconId?.let {
                        // Stays null when the category has no iconId or when the repository
                        // returns no asset for it.
                        assetRepository.singleAsset(it)?.url?.getLocalized(localeStorage)
                    }
                ),
                status = slopeStatus.operationalStatus,
                type = StatusDataType.Slope(
                    name = slopeStatus.title ?: "",
                    number = slope.slopeNumber,
                    length = slope.length
                ),
                displayName = "${slope.slopeNumber} ${slope.title}",
                index = slopeDifficulty.sortingIndex,
                latitude = slope.location?.latitude,
                longitude = slope.location?.longitude,
            )
        }

        /**
         * Lift records get no sort index. Their display name is the lift title, or an empty string
         * when the title is missing.
         */
        suspend fun from(
            liftWithCategoryAndStatus: LiftWithCategoryAndStatus,
            assetRepository: AssetRepository,
            localeStorage: LocaleStorage = DestinationWidgetUiEnvironment.current.contentfulSync
        ): StatusData? {
            val lift = liftWithCategoryAndStatus.lift
            val liftCategory = liftWithCategoryAndStatus.liftCategory
            val liftStatus = liftWithCategoryAndStatus.liftStatus ?: return null

            return StatusData(
                category = StatusCategory.Lift(
                    externalId = liftCategory?.externalId,
                    name = liftCategory?.title?.getLocalized(localeStorage) ?: "",
                    iconUrl = liftCategory?.iconId?.let {
                        assetRepository.singleAsset(it)?.url?.getLocalized(localeStorage)
                    },
                ),
                status = liftStatus.operationalStatus,
                type = StatusDataType.Lift(
                    title = liftStatus.title
                ),
                displayName = lift.title ?: "",
                index = null,
                latitude = lift.location?.latitude,
                longitude = lift.location?.longitude,
            )
        }

        /**
         * Transportation requires both a status and a status title. Missing either one returns
         * null, unlike the slope and lift overloads, which accept a null status title.
         */
        suspend fun from(
            transportationWithCategoryAndStatus: TransportationWithCategoryAndStatus,
            assetRepository: AssetRepository,
            localeStorage: LocaleStorage = DestinationWidgetUiEnvironment.current.contentfulSync
        ): StatusData? {
            val transportation = transportationWithCategoryAndStatus.transportation
            val transportationCategory = transportationWithCategoryAndStatus.transportationCategory
            val transportationStatus =
                transportationWithCategoryAndStatus.transportationStatus ?: return null
            // This title is non-null in StatusDataType.Transportation, hence the early return here
            // instead of a fallback to an empty string.
            val transportationTitle = transportationStatus.title ?: return null

            return StatusData(
                category = StatusCategory.Transportation(
                    externalId = transportationCategory?.externalId,
                    name = transportationCategory?.title?.getLocalized(localeStorage) ?: "",
                    iconUrl = transportationCategory?.iconId
                        ?.let { assetRepository.singleAsset(it) }
                        ?.url?.getLocalized(localeStorage),
                ),
                status = transportationStatus.operationalStatus,
                type = StatusDataType.Transportation(
                    title = transportationTitle,
                    info = ""
                ),
                displayName = transportation.title?.getLocalized() ?: "",
                index = null,
                latitude = transportation.fromLocation?.latitude,
                longitude = transportation.fromLocation?.longitude,
            )
        }
    }

    /**
     * Reads the fields in writeToParcel's order. The non-null assertions throw if a required value
     * is absent from the parcel.
     */
    class Creator : Parcelable.Creator<StatusData> {
        override fun createFromParcel(parcel: Parcel): StatusData {
            return StatusData(
                parcel.readParcelable<StatusCategory>(StatusData::class.java.classLoader)!!,
                OperationalStatus.valueOf(parcel.readString()!!),
                parcel.readParcelable<StatusDataType>(StatusData::class.java.classLoader)!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * Returns an empty array slot for each element, as the Parcelable.Creator contract
         * requires.
         */
        override fun newArray(size: Int): Array<StatusData?> {
            return arrayOfNulls(size)
        }
    }
}
