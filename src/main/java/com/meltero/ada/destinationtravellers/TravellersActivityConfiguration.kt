/*
 * Holds the settings for the travellers screen and writes them into an Android Parcel by hand.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order. Enums
 * are stored by name, nullable objects get a leading 0/1 flag, and each field list is stored as a
 * count followed by its names.
 */
package com.meltero.ada.destinationtravellers

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationtravellers.models.InitialTravellerData
import kotlinx.parcelize.parcelableCreator

data class TravellersActivityConfiguration(
    val title: String? = null,
    val selectedUser: String? = null,
    val requiredFields: List<PersonViewModel.Field> = PersonViewModel.defaultRequiredFields,
    val optionalFields: List<PersonViewModel.Field> = PersonViewModel.defaultOptionalFields,
    val mode: Companion.Mode = Companion.Mode.SELECT_TRAVELLER,
    val personalizationScope: Personalization.Scope? = null,
    val showRequiredFields: Boolean = false,
    val showPersistedPersonalizations: Boolean = false,
    val resultReferenceId: String? = null,
    val initialTravellerData: InitialTravellerData? = null,
) : Parcelable {

    companion object {
        enum class Mode {
            SELECT_TRAVELLER,
            MULTIPLE_SELECTION,
            DISPLAY,
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TravellersActivityConfiguration> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(selectedUser)
            writeInt(requiredFields.size)
            // Each list is written as its size followed by one name per entry. For example,
            // [FIRST_NAME, EMAIL] becomes 2, "FIRST_NAME", "EMAIL", and the reader depends on that
            // count.
            requiredFields.forEach { writeString(it.name) }
            writeInt(optionalFields.size)
            optionalFields.forEach { writeString(it.name) }
            writeString(mode.name)
            // A null scope is written as a single 0. Otherwise a 1 is followed by the scope name,
            // so the reader knows whether a string follows.
            if (personalizationScope == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(personalizationScope.name)
            }
            // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (showRequiredFields) 1 else 0)
            writeInt(if (showPersistedPersonalizations) 1 else 0)
            writeString(resultReferenceId)
            if (initialTravellerData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested object is written inline, directly after its flag, so the reader must
                // decode it from the same position.
                initialTravellerData.writeToParcel(this, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<TravellersActivityConfiguration> {
        override fun createFromParcel(parcel: Parcel): TravellersActivityConfiguration = with(parcel) {
            // Kotlin evaluates named arguments in the order they are written here, and that order
            // is exactly the read sequence. Reordering these arguments would shift every read
            // after the change.
            TravellersActivityConfiguration(
                title = readString(),
                selectedUser = readString(),
                requiredFields = (1..readInt()).map { PersonViewModel.Field.valueOf(readString()!!) },
                optionalFields = (1..readInt()).map { PersonViewModel.Field.valueOf(readString()!!) },
                mode = Companion.Mode.valueOf(readString()!!),
                personalizationScope = if (readInt() == 0) {
                    null
                } else {
                    Personalization.Scope.valueOf(readString()!!)
                },
                showRequiredFields = readInt() != 0,
                showPersistedPersonalizations = readInt() != 0,
                resultReferenceId = readString(),
                initialTravellerData = if (readInt() == 0) {
                    null
                } else {
                    // The creator for InitialTravellerData is obtained through kotlinx.parcelize
                    // and reads from the parcel's current position.
                    parcelableCreator<InitialTravellerData>().createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<TravellersActivityConfiguration?> = arrayOfNulls(size)
    }
}
