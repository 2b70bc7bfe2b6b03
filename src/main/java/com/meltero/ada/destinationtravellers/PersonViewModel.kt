package com.meltero.ada.destinationtravellers

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import timber.log.Timber
import java.util.Locale

class PersonViewModel : ViewModel() {
    internal enum class PersonMode(@param:StringRes val buttonTitle: Int) {
        ADD(com.meltero.ada.destinationresources.R.string.Add_new_Ticket_Holder),
        CHANGE(com.meltero.ada.destinationresources.R.string.Save_Changes);
    }

    /**
     * rank gives each field a fixed position, from 0 for FIRST_NAME to 15 for SWISSPASS_ID.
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
             * Matching ignores case and accepts aliases: city and town, zip and postcode,
             * birthdate and dob. Note that "phone" maps to PHONE but "phonenumber" maps to
             * TELEPHONE. Unknown ids log a warning and return null.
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
         * Used where no field configuration is given: name and birthday are required, and gender
         * is optional.
         */
        val defaultRequiredFields: List<Field> = listOf(Field.FIRST_NAME, Field.LAST_NAME, Field.BIRTHDAY)

        val defaultOptionalFields: List<Field> = listOf(Field.GENDER)
    }
}
