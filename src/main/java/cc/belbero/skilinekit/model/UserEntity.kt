package cc.belbero.skilinekit.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Class representing a user or follower.
 */
@Entity
data class UserEntity internal constructor(

    @PrimaryKey
    override val id: String,
    val date: Date,
    val name: String,
    val image: String?,
    val invite: Int,
    val isMainUser: Boolean,
    val gender: Gender
) : Identifiable<String>

/**
 * Unknown and WONT_SPECIFY map to each other, so converting there and back returns the same value.
 * The when has no else, so a new constant in either enum fails compilation until mapped here.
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
