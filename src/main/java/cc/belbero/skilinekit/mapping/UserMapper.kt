/*
 * Converts user data between the API model types in cc.belbero.models and the app's entity types
 * in cc.belbero.skilinekit.model, using mapFrom extension functions that copy fields from the
 * argument into the receiver. UserEntity.mapFrom(User) and User.mapFrom(UserEntity) handle the
 * whole user and hand each nested object (contact infos, address, preferences, privacy settings,
 * statistic) to the mapFrom overload for its type. Apart from UserEntity.mapFrom, every function
 * here copies from an entity into an API object. Enums cross the boundary by their value through
 * the target enum's fromValue. Dates are plain values on the entity side and Calendar instances on
 * the API side.
 */
package cc.belbero.skilinekit.mapping

import cc.belbero.models.common.Address
import cc.belbero.models.common.Country
import cc.belbero.models.common.PrivacyLevelEnum
import cc.belbero.models.user.ContactInfo
import cc.belbero.models.user.ContactTypeEnum
import cc.belbero.models.user.DoiStateEnum
import cc.belbero.models.user.FacebookPreferences
import cc.belbero.models.user.GenderEnum
import cc.belbero.models.user.LanguageEnum
import cc.belbero.models.user.NewsfeedNoticationEnum
import cc.belbero.models.user.Preferences
import cc.belbero.models.user.PrivacySettings
import cc.belbero.models.user.RoleEnum
import cc.belbero.models.user.Statistic
import cc.belbero.models.user.User
import cc.belbero.skilinekit.model.DoiState
import cc.belbero.skilinekit.model.Gender
import cc.belbero.skilinekit.model.Language
import cc.belbero.skilinekit.model.Role
import cc.belbero.skilinekit.model.UserEntity

import java.util.Calendar

/**
 * This file contains all user specific mapping extension functions
 */

/**
 * Copies the data from [user] into the receiver object. This may create new nested instances
 */
fun UserEntity.mapFrom(user: User) {

    this.id = user.id
    this.username = user.username
    this.password = user.password
    this.email = user.email
    this.firstName = user.firstName
    this.lastName = user.lastName
    this.photoUrl = user.photoUrl
    // Stores the Calendar's Date, or null when the API value is null.
    this.registrationDate = user.registrationDate?.time
    this.doiState = DoiState.fromValue(user.doiState?.value())
    this.birthDate = user.birthDate
    this.gender = Gender.fromValue(user.gender?.value())
    this.about = user.about
    // mapNotNull drops every language that Language.fromValue cannot match, and the result
    // replaces the previous list.
    this.languages = user.languages
        .mapNotNull{
            Language.fromValue(it.value())
        }
        .toMutableList()
    this.disqualified = user.isDisqualified ?: false // null = false
    this.lastLogin = user.lastLogin?.time
    // Role elements may be null here; a null element passes null to Role.fromValue, and any null
    // result is dropped.
    this.roles = user.roles.mapNotNull { Role.fromValue(it?.value()) }.toMutableList()
    this.skimovieUserName = user.skimovieUserName
    // Contact infos are always rebuilt as new entity instances, replacing the previous list.
    this.contactInfos = user.contactInfos.map {
        val contactEntity = cc.belbero.skilinekit.model.ContactInfo()
        contactEntity.mapFrom(it)
        contactEntity
    }.toMutableList()

    user.address?.let {
        // Reuses an existing address entity so it is updated in place; a new one is created only
        // when none exists yet.
        val entity = address ?: cc.belbero.skilinekit.model.Address()
        entity.mapFrom(it)
        this.address = entity
    } ?: run {
        // A missing API address clears the entity's address.
        this.address = null
    }



    user.preferences?.let {

        val entity = preferences ?: cc.belbero.skilinekit.model.Preferences()
        entity.mapFrom(it)
        this.preferences = entity
    } ?: run {
        this.preferences = null
    }

    // Unlike the neighbouring blocks, this one creates no fresh instance and has no else branch,
    // so a null source leaves the previous settings unchanged.
    user.privacySettings?.let {
        val entity = this.privacySettings
        entity.mapFrom(it)
        this.privacySettings = entity
    }

    user.statistic?.let {
        // Same reuse-or-create pattern as the address; a null API statistic clears it below.
        val entity = this.statistic ?: cc.belbero.skilinekit.model.Statistic()
        entity.mapFrom(it)
        this.statistic = entity

    } ?: run {
        this.statistic = null
    }

}

/**
 * Copies the data from [contactInfo] into the receiver object
 */
fun ContactInfo.mapFrom(contactInfo: cc.belbero.skilinekit.model.ContactInfo) {



    // A null type leaves contactType at its previous value.
    contactInfo.type?.let {
       this.contactType = ContactTypeEnum.fromValue(it.value)
    }

    this.contactValue = contactInfo.value

}

/**
 * Copies the data from [address] into the receiver object
 */
fun Address.mapFrom(address: cc.belbero.skilinekit.model.Address) {

    this.id = address.id
    this.city = address.city

    // A new Country is built every time, with only its code taken from the entity's country.
    val country = Country()
    country.code = address.country
    this.country = country

    this.street = address.street
    this.streetNumber = address.streetNumber
    this.zipCode = address.zipCode

}

/**
 * Copies the data from [facebookPreferences] into the receiver object
 */
fun FacebookPreferences.mapFrom(facebookPreferences: cc.belbero.skilinekit.model.FacebookPreferences?) {

    // A null argument or a null flag both yield false, so every flag ends up set.
    isPostOnNewSkiingDays = facebookPreferences?.postOnNewSkiingDays ?: false
    isPostOnNewSkimovies = facebookPreferences?.postOnNewSkimovies ?: false
    isPostOnCompetitionParticipation = facebookPreferences?.postOnCompetitionParticipation ?: false
}

/**
 * Copies the data from [preferences] into the receiver object. This may create a new instance
 */
fun Preferences.mapFrom(preferences: cc.belbero.skilinekit.model.Preferences) {

        // Resetting first means a missing source language clears any value held before.
        this.preferredLanguage = null
        preferences.preferredLanguage?.value?.let {
            this.preferredLanguage = LanguageEnum.fromValue(it)
        }


        this.preferredNewsfeedNotification = null
        preferences.preferredNewsfeedNotification?.let { newValue ->  // remove this map to Enum class if fully Kotminized
            this.preferredNewsfeedNotification = NewsfeedNoticationEnum.fromValue(newValue.value)
        }



        // Facebook preferences are always replaced by a fresh instance or cleared, never updated
        // in place.
        this.facebookPreferences = null
        preferences.facebookPreferences?.let { newValue ->
            val entity = FacebookPreferences()
            entity.mapFrom(newValue)
            this.facebookPreferences = entity
        }


}


/**
 * Copies the data from [privacySettings] into the receiver object
 */
fun PrivacySettings.mapFrom(privacySettings: cc.belbero.skilinekit.model.PrivacySettings) {
    // Each of the eight privacy levels is translated by its value; the source's emailAdress feeds
    // emailAddress.
    this.basicData = PrivacyLevelEnum.fromValue(privacySettings.basicData.value)
    this.emailAddress = PrivacyLevelEnum.fromValue(privacySettings.emailAdress.value)
    this.address = PrivacyLevelEnum.fromValue(privacySettings.address.value)
    this.phoneNumber = PrivacyLevelEnum.fromValue(privacySettings.phoneNumber.value)
    this.fitnessProfile = PrivacyLevelEnum.fromValue(privacySettings.fitnessProfile.value)
    this.raceProfile = PrivacyLevelEnum.fromValue(privacySettings.raceProfile.value)
    this.skiCalendar = PrivacyLevelEnum.fromValue(privacySettings.skiCalendar.value)
    this.media = PrivacyLevelEnum.fromValue(privacySettings.media.value)

}



/**
 * Copies the data from [statistic] into the receiver object
 */
fun Statistic.mapFrom(statistic: cc.belbero.skilinekit.model.Statistic) {
    // The four counters are copied directly, with no conversion.
    this.totalNumberOfBadges = statistic.totalNumberOfBadges
    this.totalNumberOfSkiResorts = statistic.totalNumberOfSkiResorts
    this.totalSkiingDays = statistic.totalSkiingDays
    this.totalVerticalMeters = statistic.totalVerticalMeters

}

/**
 * Copies the data from [userEntity] into the receiver object
 */
fun User.mapFrom(userEntity: UserEntity) {

    this.id = userEntity.id

    this.username = userEntity.username
    this.password = userEntity.password
    this.email = userEntity.email
    this.firstName = userEntity.firstName
    this.lastName = userEntity.lastName
    this.photoUrl = userEntity.photoUrl
    userEntity.registrationDate?.let {
        // Wraps the stored date in a Calendar from Calendar.getInstance(), using the default time
        // zone and locale; a null date leaves registrationDate unchanged, unlike the other
        // direction, which writes null.
        var date = Calendar.getInstance()
        date.time = it
        this.registrationDate = date}

    // A null state leaves doiState unchanged.
    userEntity.doiState?.let { newValue ->  // remove this map to Enum class if fully Kotminized
        this.doiState = DoiStateEnum.fromValue(newValue.value)
    }

    this.birthDate = userEntity.birthDate

    // A null gender leaves gender unchanged.
    userEntity.gender?.let { newValue ->  // remove this map to Enum class if fully Kotminized
        this.gender = GenderEnum.fromValue(newValue.value)
    }


    this.about = userEntity.about
    // addAll appends to the receiver's existing list instead of replacing it. A receiver that
    // already holds one language and an entity with two gives three entries.
    this.languages.addAll(userEntity.languages.mapNotNull { newValue ->  // remove this map to Enum class if fully Kotminized
        LanguageEnum.fromValue(newValue.value)
    })


    // Copied as-is; the other direction turns a null into false.
    isDisqualified = userEntity.disqualified


    userEntity.lastLogin?.let {
        var date = Calendar.getInstance()
        date.time = it
        this.lastLogin = date
    }


    // Appends like languages; any role that RoleEnum.fromValue cannot match is dropped.
    this.roles.addAll(userEntity.roles.mapNotNull { newValue ->  // remove this map to Enum class if fully Kotminized
        RoleEnum.fromValue(newValue.value)
    })


    this.skimovieUserName = userEntity.skimovieUserName

    // Contact infos are also appended to the existing list, each as a new ContactInfo.
    this.contactInfos.addAll(
            userEntity.contactInfos.map {
                val contactInfo = ContactInfo()

                contactInfo.mapFrom(it)
                contactInfo
            }

    )



    userEntity.address?.let {
        // Always a new Address, unlike the entity direction, which reuses the existing one.
        val address = Address()
        address.mapFrom(it)
        this.address = address
    } ?: run {
        this.address = null
    }
    userEntity.preferences?.let {
        val preferences = Preferences()
        preferences.mapFrom(it)
        this.preferences = preferences
    } ?: run {
        this.preferences = null
    }


    // Privacy settings are always rebuilt from the entity's value, which is read with no null
    // check.
    val privacySettings = PrivacySettings()
    privacySettings.mapFrom(userEntity.privacySettings)
    this.privacySettings = privacySettings

    userEntity.statistic?.let {
        // A new Statistic each time; a null entity statistic clears the field.
        val statistic = Statistic()
        statistic.mapFrom(it)
        this.statistic = statistic
    } ?: run {
        this.statistic = null
    }
}
