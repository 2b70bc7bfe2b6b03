/*
 * Defines local storage for personalization data: field definitions, per-user saved values, guest
 * cards and external swisspassInfo responses, plus observers registered for value changes. Its
 * default methods work out which values to prefill for a user and ticket medium. User-bound fields
 * take their values from the user profile, the swisspassInfo response or saved values, and
 * medium-bound fields take theirs from the medium itself. Implementations supply only the abstract
 * storage calls. The combining logic depends on savedPersonalizationInformation and swisspassInfo
 * returning the stored data for a user id.
 */
package com.meltero.ada.destinationshopkit.personalization

import com.meltero.ada.destinationapikit.model.GenderMapper
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.common.model.OptionObject
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.personalization.v2.models.PersonalizationsExternResponse
import com.meltero.ada.destinationshopkit.ticketmedia.Medium
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationuser.model.User
import timber.log.Timber

interface PersonalisationLocalStorage {

    fun addObserver(observer: PersonalizationRepositoryObserver)
    fun removeObserver(observer: PersonalizationRepositoryObserver)
    fun isValid(parameter: Personalization, user: User, scope: Personalization.Scope): Boolean
    fun personalizationInformation(userId: String): List<PersonalizationValue>
    fun personalizationInformation(userId: String, id: String): PersonalizationValue?
    fun personalizationInformation(personalizations: List<Personalization>, user: User, medium: TicketMedium): List<PersonalizationValue> {
        // User-bound values are added first, then medium-bound ones. The swisspassInfo lookup runs
        // only when the medium type is SWISSPASS; for any other medium the name fields come from
        // the user profile.
        val list = userPersonalizationInformation(
            personalizations,
            user,
            if (medium.medium == MediaType.Value.SWISSPASS) swisspassInfo(user.id) else null
        ).toMutableList()
        list.addAll(mediumPersonalizationInformation(personalizations, medium))
        return list
    }

    fun savePersonalizationInformation(personalization: PersonalizationValue, travellerId: String)
    fun savedPersonalizationInformation(user: User, id: String): PersonalizationValue?
    fun personalization(id: String): Personalization?
    fun savePersonalization(personalizations: List<Personalization>)
    fun personalizationAttributeIds(): List<String>
    fun replacePersonalizations(personalizations: List<PersonalizationValue>, userId: String)
    fun removePersonalizations()
    fun removePersonalizations(userId: String)
    fun removePersonalization(userId: String, id: String)

    fun getActiveGuestCards(travellerId: String): List<OptionObject>?
    fun replaceActiveGuestCards(travellerId: String, guestCards: List<OptionObject>)

    /**
     * Produces at most one value per definition and leaves out definitions with no available
     * value, so the result can be shorter than the input list. For example, a FIRST_NAME field
     * takes the response's firstname when both the response and that field are non-null, and
     * user.firstName otherwise.
     */
    fun userPersonalizationInformation(personalizations: List<Personalization>, user: User, swisspassInformation: PersonalizationsExternResponse?): List<PersonalizationValue> {

        val list = mutableListOf<PersonalizationValue>()

        for (information in personalizations) {
            // The allowed options are collected only for Options validation. For any other
            // validation type the set stays empty, which matters only to the GENDER branch below.
            var options = setOf<Personalization.Option>()
            val type = information.validation.validationType
            if (type is Personalization.ValidationType.Options) {
                options = options.union(type.options)
            }

            // A definition with neither identifier falls back to the value saved for the user. A
            // definition with only a medium identifier yields nothing here, which prevents it from
            // being added twice.
            val missingPersonalizationInfo = when (val predefinedIdentifier = information.userPersonalizationIdentifier) {
                // Medium-bound values are provided by mediumPersonalizationInformation
                null -> if (information.mediumPersonalizationIdentifier == null) savedPersonalizationInformation(user, information.id) else null
                Personalization.UserPersonalizationIdentifier.FIRST_NAME -> {
                    PersonalizationValue(information.id, swisspassInformation?.firstname ?: user.firstName)
                }
                Personalization.UserPersonalizationIdentifier.LAST_NAME -> {
                    PersonalizationValue(information.id, swisspassInformation?.lastname ?: user.lastName)
                }
                Personalization.UserPersonalizationIdentifier.BIRTH_DATE -> {
                    // A missing birthday gives no value, so the field is omitted; otherwise the
                    // date's toString form is used.
                    user.birthday?.let {
                        PersonalizationValue(information.id, it.toString())
                    }
                }
                Personalization.UserPersonalizationIdentifier.EMAIL -> {
                    user.email?.let {
                        PersonalizationValue(information.id, it)
                    }
                }
                Personalization.UserPersonalizationIdentifier.GENDER -> {
                    user.gender?.let {
                        val identifier = GenderMapper.getIdentifier(it)
                        val id = information.id
                        // Uses the matching option's own spelling when it equals the mapped
                        // identifier ignoring case, so identifier ab against option AB stores AB.
                        // With no match, or with an empty option set, the mapped identifier is
                        // kept as it is.
                        val value = options.firstOrNull { it.value.equals(identifier, ignoreCase = true) }?.value ?: identifier
                        PersonalizationValue(id, value)
                    }
                }

                // These identifiers have no profile source, so they read the saved value, just
                // like definitions without any identifier.
                Personalization.UserPersonalizationIdentifier.PHONE_NUMBER,
                Personalization.UserPersonalizationIdentifier.PHONE,
                Personalization.UserPersonalizationIdentifier.STREET,
                Personalization.UserPersonalizationIdentifier.STREET_NUMBER,
                Personalization.UserPersonalizationIdentifier.POST_CODE,
                Personalization.UserPersonalizationIdentifier.TOWN,
                Personalization.UserPersonalizationIdentifier.LANGUAGE,
                Personalization.UserPersonalizationIdentifier.COUNTRY,
                Personalization.UserPersonalizationIdentifier.LICENSE_PLATE -> savedPersonalizationInformation(user, information.id)
            }
            // A null result from the when leaves the definition out instead of adding an empty
            // value.
            missingPersonalizationInfo?.let {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Handles only definitions that have a medium identifier. Each branch yields a value only when
     * the medium's specific type fits the identifier; otherwise the field is dropped.
     */
    private fun mediumPersonalizationInformation(personalizations: List<Personalization>, medium: TicketMedium): List<PersonalizationValue> {

        val list = mutableListOf<PersonalizationValue>()

        personalizations.forEach {
            val missingPersonalizationInfo : PersonalizationValue? = when (val predefinedIdentifier = it.mediumPersonalizationIdentifier) {
                null -> null
                Personalization.MediumPersonalizationIdentifier.KEYCARD_ID -> {
                    // The id is taken from any of the three keycard-like medium types. Any other
                    // medium type gives no value.
                    when (val mediumSpecific = medium.mediumSpecific) {
                        is Medium.TicketCorner,
                        is Medium.Keycard, is Medium.JSRCard -> {
                            PersonalizationValue(id = it.id, value = mediumSpecific.id)
                        }

                        else  -> null
                    }
                }
                Personalization.MediumPersonalizationIdentifier.SWISSPASS_ID -> {
                    when (val mediumSpecific = medium.mediumSpecific) {
                        is Medium.SwissPass -> PersonalizationValue(id = it.id, value=mediumSpecific.id)
                        else -> null
                    }
                }
                // The post code comes from the SwissPass medium object itself, not from the
                // swisspassInfo response.
                Personalization.MediumPersonalizationIdentifier.SWISSPASS_POST_CODE -> {
                    when (val mediumSpecific = medium.mediumSpecific) {
                        is Medium.SwissPass -> PersonalizationValue(id = it.id, value=mediumSpecific.postcode)
                        else -> null
                    }
                }
                Personalization.MediumPersonalizationIdentifier.MEDIA_TYPE -> {
                    Timber.w("mediumPersonalizationInformation for .MEDIA_TYPE not implemented")
                    null
                }
            }

            // Skips nulls, so unmatched medium identifiers add nothing to the result.
            missingPersonalizationInfo?.let { list.add(it) }
        }

        return list
    }

    /**
     * personalizationInformation reads this only for SWISSPASS media. A null result lets the name
     * fields fall back to the user profile.
     */
    fun swisspassInfo(userid: String): PersonalizationsExternResponse?
    fun saveSwisspassInfo(userid: String, response: PersonalizationsExternResponse)

}
