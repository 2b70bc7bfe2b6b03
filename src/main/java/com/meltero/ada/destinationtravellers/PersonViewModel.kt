/*
 * Defines the personal data fields a ticket holder can carry and maps them to external ids,
 * localized placeholders and personalization ids. `Field.from` turns incoming ids into fields, and
 * `findMissingPersonalizations` uses `personalizationId` to find which fields a user still lacks.
 * The view model class itself only groups these enums and the default field lists.
 */
package com.meltero.ada.destinationtravellers

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.PersonalizationId
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationtravellers.PersonViewModel.Field
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import java.util.Locale
import timber.log.Timber

class PersonViewModel : ViewModel() {
    /**
     * Each mode carries the string resource for its confirm button.
     */
    internal enum class PersonMode(@param:StringRes val buttonTitle: Int) {
        ADD(com.meltero.ada.destinationresources.R.string.Add_new_Ticket_Holder),
        CHANGE(com.meltero.ada.destinationresources.R.string.Save_Changes);
    }

    /**
     * Rank values follow declaration order from 0 to 15.
     */
    enum class Field(val rank: Int) {
        FIRST_NAME(0),
        LAST_NAME(1),
        EMAIL(2),
        BIRTHDAY(3),
        GENDER(4),
        STREET(5),
        STREET_NUMBER(6),
        TOWN(7),
        POST_CODE(8),
        COUNTRY(9),
        PHONE(10),
        TELEPHONE(11),
        LANGUAGE(12),
        LICENSE_PLATE(13),
        KEYCARD_ID(14),
        SWISSPASS_ID(15);

        companion object {
            /**
             * Matching ignores case using the default locale, e.g. "FirstName" becomes "firstname"
             * and maps to FIRST_NAME. Several ids share a field: "city"/"town" give TOWN,
             * "zip"/"postcode" give POST_CODE, "birthdate"/"dob" give BIRTHDAY. Unknown ids log a
             * warning and return null, so callers must handle absent fields.
             */
            fun from(id: String): Field? {
                return when (id.lowercase(Locale.getDefault())) {
                    "firstname" -> FIRST_NAME
                    "lastname" -> LAST_NAME
                    "email" -> EMAIL
                    "birthdate" -> BIRTHDAY
                    "gender" -> GENDER
                    "street" -> STREET
                    "streetnumber" -> STREET_NUMBER
                    "city" -> TOWN
                    "town" -> TOWN
                    "zip" -> POST_CODE
                    "postcode" -> POST_CODE
                    "country" -> COUNTRY
                    "phone" -> PHONE
                    "phonenumber" -> TELEPHONE
                    "language" -> LANGUAGE
                    "licenseplate" -> LICENSE_PLATE
                    "swisspassid" -> SWISSPASS_ID
                    "keycardid" -> KEYCARD_ID

                    "dob" -> BIRTHDAY
                    else -> null.also {
                        Timber.w("Could not map personField for personalization `$id`")
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These three fields are also always added to the checks in `findMissingPersonalizations`.
         */
        val defaultRequiredFields: List<Field> = listOf(Field.FIRST_NAME, Field.LAST_NAME, Field.BIRTHDAY)

        val defaultOptionalFields: List<Field> = listOf(Field.GENDER)
    }
}

/**
 * The `when` is exhaustive, so adding a Field requires a branch here; PHONE and TELEPHONE share
 * one label, and TOWN uses the City string.
 */
fun Field.placeholder(context: Context): String {
    return when (this) {
        Field.FIRST_NAME -> context.getString(R.string.First_Name)
        Field.LAST_NAME -> context.getString(R.string.Last_Name)
        Field.BIRTHDAY -> context.getString(R.string.Birthday)
        Field.GENDER -> context.getString(R.string.Gender)
        Field.COUNTRY -> context.getString(R.string.Country)
        Field.EMAIL -> context.getString(R.string.Email)
        Field.TELEPHONE -> context.getString(R.string.Telephone)
        Field.PHONE -> context.getString(R.string.Telephone)
        Field.STREET -> context.getString(R.string.Street)
        Field.STREET_NUMBER -> context.getString(R.string.StreetNumber)
        Field.POST_CODE -> context.getString(R.string.Postal_Code)
        Field.TOWN -> context.getString(R.string.City)
        Field.LANGUAGE -> context.getString(R.string.Language)
        Field.LICENSE_PLATE -> context.getString(R.string.License_Plate)
        Field.KEYCARD_ID -> context.getString(R.string.Keycard)
        Field.SWISSPASS_ID -> context.getString(R.string.SwissPass)
    }
}

/**
 * Exhaustive like `placeholder`; STREET_NUMBER maps to the id spelled STREETNUMBER.
 */
val Field.personalizationId: PersonalizationId
    get() {
        return when (this) {
            Field.FIRST_NAME ->PersonalizationId.FIRST_NAME
            Field.LAST_NAME -> PersonalizationId.LAST_NAME
            Field.BIRTHDAY -> PersonalizationId.BIRTHDAY
            Field.GENDER -> PersonalizationId.GENDER
            Field.COUNTRY -> PersonalizationId.COUNTRY
            Field.EMAIL -> PersonalizationId.EMAIL
            Field.TELEPHONE -> PersonalizationId.TELEPHONE
            Field.PHONE -> PersonalizationId.PHONE
            Field.STREET -> PersonalizationId.STREET
            Field.STREET_NUMBER -> PersonalizationId.STREETNUMBER
            Field.POST_CODE -> PersonalizationId.POST_CODE
            Field.TOWN -> PersonalizationId.TOWN
            Field.LANGUAGE -> PersonalizationId.LANGUAGE
            Field.LICENSE_PLATE -> PersonalizationId.LICENSE_PLATE
            Field.KEYCARD_ID -> PersonalizationId.KEYCARD_ID
            Field.SWISSPASS_ID -> PersonalizationId.SWISSPASS_ID
        }
    }

/**
 * Returns the fields, from the required ones plus first name, last name and birthday, that the
 * user has not filled in. Core fields are read from `User`, others are looked up in this
 * repository by user id and personalization id.
 */
fun PersonalisationRepository.findMissingPersonalizations(
    user: User,
    requiredFields: List<Field>,
    scope: Personalization.Scope,
    userRepository: UserRepository
): List<Field> {

    // only check for given fields if given scope apply
    when (scope) {
        // NONE checks nothing; CONTACT checks only the main user (compared with `!=`), and every
        // other scope checks whoever is passed.
        Personalization.Scope.NONE -> return emptyList()
        Personalization.Scope.CONTACT -> if (user != userRepository.mainUser) return emptyList()
        else -> Unit
    }

    // first name, last name and birthday are always checked in addition to the required fields
    val fields = requiredFields union listOf(
        Field.FIRST_NAME,
        Field.LAST_NAME,
        Field.BIRTHDAY
    )

    // `union` yields an ordered set, so duplicates vanish and required fields keep their order,
    // e.g. [GENDER, LAST_NAME] becomes GENDER, LAST_NAME, FIRST_NAME, BIRTHDAY before filtering.
    return fields.filter {
        when (it) {
            // FIRST_NAME and EMAIL are never reported missing, whatever the user holds.
            Field.FIRST_NAME -> false
            Field.EMAIL -> false
            Field.LAST_NAME -> user.lastName.isNullOrEmpty()
            Field.BIRTHDAY -> user.birthday == null
            Field.GENDER -> user.gender == null
            // COUNTRY, LANGUAGE, LICENSE_PLATE, KEYCARD_ID and SWISSPASS_ID count as missing only
            // when no entry exists; an entry with an empty value passes.
            Field.COUNTRY -> personalizationInformation(user.id, it.personalizationId.id) == null
            Field.LANGUAGE -> personalizationInformation(user.id, it.personalizationId.id) == null
            // Both phone fields look up the PHONE id, so one stored phone value satisfies either.
            Field.TELEPHONE -> personalizationInformation(
                user.id,
                PersonalizationId.PHONE.id
            )?.value.isNullOrEmpty()
            Field.PHONE -> personalizationInformation(
                user.id,
                PersonalizationId.PHONE.id
            )?.value.isNullOrEmpty()
            // Address fields count as missing when the entry is absent or its value is null or
            // empty.
            Field.STREET -> personalizationInformation(
                user.id,
                it.personalizationId.id
            )?.value.isNullOrEmpty()
            Field.STREET_NUMBER -> personalizationInformation(
                user.id,
                it.personalizationId.id
            )?.value.isNullOrEmpty()
            Field.POST_CODE -> personalizationInformation(
                user.id,
                it.personalizationId.id
            )?.value.isNullOrEmpty()
            Field.TOWN -> personalizationInformation(
                user.id,
                it.personalizationId.id
            )?.value.isNullOrEmpty()
            Field.LICENSE_PLATE -> personalizationInformation(
                user.id,
                it.personalizationId.id
            ) == null
            Field.KEYCARD_ID -> personalizationInformation(
                user.id,
                it.personalizationId.id
            ) == null
            Field.SWISSPASS_ID -> personalizationInformation(
                user.id,
                it.personalizationId.id
            ) == null
        }
    }
}
