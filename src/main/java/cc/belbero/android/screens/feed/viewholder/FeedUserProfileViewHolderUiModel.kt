/*
 * Builds the display state for a user profile header in a feed from a user entity and that user's
 * feed follower data. The companion `create` compares the viewer's id with the profile's id to
 * work out self, privacy and follow flags. It then turns the user's fields into ready-to-show
 * strings, using "-" where a value is missing. The click lambdas passed to `create` are stored and
 * called through the `clicked*` methods.
 */
package cc.belbero.android.screens.feed.viewholder

import cc.belbero.models.ui.getFlagUrlForCountryCode
import cc.belbero.skilinekit.model.PrivacyLevel
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.networking.model.FeedUserProfile
import cc.belbero.skilinekit.networking.model.initials
import cc.belbero.skilinekit.networking.model.name
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The defaults describe a placeholder state: isInit and isLoading are true, both privacy flags are
 * true and all text fields are null. `create` always sets isInit to false.
 */
data class FeedUserProfileViewHolderUiModel(
    val isInit: Boolean = true,
    val isLoading: Boolean = true,
    val isFollowed: Boolean = false,
    val isSelf: Boolean = false,
    val isBasicDataPrivate: Boolean = true,
    val isSkiCalendarPrivate: Boolean = true,
    val initials: String? = null,
    val profileImage: String? = null,
    val countryImage: String? = null,
    val fullName: String? = null,
    val subName: String? = null,
    val followerCount: String? = null,
    val followingCount: String? = null,
    val verticalMeters: String? = null,
    val skiingDays: String? = null,
    val didClickFollow: () -> Unit = {},
    val didClickFollower: () -> Unit = {},
    val didClickFollowing: () -> Unit = {},
) {
    // Calls the lambda supplied to create; the default lambda does nothing.
    fun clickedFollow() {
        didClickFollow.invoke()
    }

    fun clickedFollower() {
        didClickFollower.invoke()
    }

    fun clickedFollowing() {
        didClickFollowing.invoke()
    }

    companion object {
        // Groups thousands with a dot, e.g. 12.345
        private val numberFormatter = DecimalFormat().apply {
            // Starts from the default locale's symbols so only the grouping separator is forced to
            // a dot; the other symbols still follow the locale.
            val symbols = DecimalFormatSymbols(Locale.getDefault())
            symbols.groupingSeparator = '.'
            decimalFormatSymbols = symbols
        }

        fun create(
            isLoading: Boolean,
            mainUserId: String,
            user: UserEntity,
            feedUser: FeedUserProfile,
            clickedFollow: () -> Unit,
            clickedFollower: () -> Unit,
            clickedFollowing: () -> Unit,
        ): FeedUserProfileViewHolderUiModel {
            // Both privacy flags require !isSelf, so viewers never see their own data hidden, and
            // only PrivacyLevel.Nobody on another user's profile hides it.
            val isSelf = mainUserId == user.id
            val isBasicDataPrivate = !isSelf && user.privacySettings.basicData == PrivacyLevel.Nobody
            // True only when the viewer's id is among this profile's followers; an empty follower
            // list gives false.
            val isFollowed = feedUser.followers.map { it.id }.contains(mainUserId)
            val isSkiCalendarPrivate =
                !isSelf && user.privacySettings.skiCalendar == PrivacyLevel.Nobody

            // fullName falls back from a null or empty name to the username, then to "-". subName
            // joins username and country code, for example "skier1 · AT", with "-" for either
            // missing part. Statistics use the dot grouping, so 12345 vertical meters becomes
            // "12.345", and a null statistic gives "-" for both values.
            return FeedUserProfileViewHolderUiModel(
                isInit = false,
                isLoading = isLoading,
                isFollowed = isFollowed,
                isSelf = isSelf,
                isBasicDataPrivate = isBasicDataPrivate,
                isSkiCalendarPrivate = isSkiCalendarPrivate,
                initials = when {
                    // With basic data hidden, initials use up to the first two characters of the
                    // username instead of the real name; a null username gives "--".
                    isBasicDataPrivate -> user.username?.take(2) ?: "--"
                    else -> user.initials()
                },
                profileImage = user.photoUrl,
                countryImage = user.address?.country?.let { countryCode ->
                    getFlagUrlForCountryCode(countryCode)
                },
                fullName = user.name()?.takeIf { it.isNotEmpty() }
                    ?: user.username
                    ?: "-",
                subName = "${user.username ?: "-"} · ${user.address?.country ?: "-"}",
                followerCount = feedUser.followers.size.toString(),
                followingCount = feedUser.followed.size.toString(),
                verticalMeters = user.statistic?.let { numberFormatter.format(it.totalVerticalMeters) } ?: "-",
                skiingDays = user.statistic?.let { numberFormatter.format(it.totalSkiingDays) } ?: "-",
                didClickFollow = clickedFollow,
                didClickFollower = clickedFollower,
                didClickFollowing = clickedFollowing,
            )
        }
    }
}
