/*
 * Defines the Room row for a user, with address, preferences, privacy settings and statistics
 * flattened into prefixed columns. It also maps the app's Gender to and from the destinationuser
 * Gender in both directions.
 */
package cc.belbero.skilinekit.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import cc.belbero.models.common.DecryptedString
import java.time.LocalDate
import java.util.Date

/**
 * Class representing a user or follower, kept in the users table. The main user carries the
 * auth token; child users are marked with isChildUser.
 */
@Entity(tableName = "users")
class UserEntity : Identifiable<String> {
    @PrimaryKey
    override var id: String = ""
    var username: String? = null
    var password: String? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var photoUrl: String? = null
    var registrationDate: Date? = null
    var doiState: DoiState? = null
    var birthDate: LocalDate? = null
    var gender: Gender? = null
    var about: String? = null
    var languages: MutableList<Language> = mutableListOf()
    var contactInfos: MutableList<ContactInfo> = mutableListOf()
    var disqualified: Boolean = false
    var lastLogin: Date? = null
    var roles: MutableList<Role> = mutableListOf()
    var skimovieUserName: String? = null
    /**
     * UserEntityDao's main-user and delete-child queries filter on the column name is_child_user.
     */
    @ColumnInfo(name = "is_child_user")
    var isChildUser: Boolean = false
    var authToken: DecryptedString? = null
    @Embedded(prefix = "address_")
    var address: Address? = null
    @Embedded(prefix = "preferences_")
    var preferences: Preferences? = null
    /**
     * Unlike the other embedded groups, this one is non-null and has a default, so the
     * public-content getters below read it without a null check.
     */
    @Embedded(prefix = "privacy_settings_")
    var privacySettings: PrivacySettings = PrivacySettings()
    @Embedded(prefix = "statistic_")
    var statistic: Statistic? = null

    val isSkiCalendarPublic: Boolean get() = privacySettings.skiCalendar == PrivacyLevel.Everybody
    val isMediaPublic: Boolean get() = privacySettings.media == PrivacyLevel.Everybody
    /**
     * True when either the ski calendar or media is visible to Everybody. Any other privacy level
     * counts as not public.
     */
    val hasPublicContent: Boolean get() = isSkiCalendarPublic || isMediaPublic
}

/**
 * Unknown maps to WONT_SPECIFY and asBelberoGender maps it back, so a round trip returns the same
 * value for all three cases.
 */
val Gender.asJamesGender: com.meltero.ada.destinationuser.model.Gender
    get() =
        when (this) {
            Gender.Unknown -> com.meltero.ada.destinationuser.model.Gender.WONT_SPECIFY
            Gender.Female -> com.meltero.ada.destinationuser.model.Gender.FEMALE
            Gender.Male -> com.meltero.ada.destinationuser.model.Gender.MALE
        }

val com.meltero.ada.destinationuser.model.Gender.asBelberoGender: Gender
    get() =
        when(this) {
            com.meltero.ada.destinationuser.model.Gender.WONT_SPECIFY -> Gender.Unknown
            com.meltero.ada.destinationuser.model.Gender.FEMALE -> Gender.Female
            com.meltero.ada.destinationuser.model.Gender.MALE -> Gender.Male
        }

/**
 * The property getter already compiles to a JVM method getAsJamesGender(Gender). This function
 * therefore needs another JVM name, asJamesGenderOf, to avoid a signature clash.
 */
@JvmName("asJamesGenderOf")
fun Gender.getAsJamesGender(): com.meltero.ada.destinationuser.model.Gender = asJamesGender
