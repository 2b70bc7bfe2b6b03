/*
 * Turns a stored user record and a feed profile into display strings for one profile card, and
 * passes card taps on to callbacks that the owner can assign. The secondary constructor builds
 * every field from the two sources and falls back to "-" placeholders when a source or value is
 * null. The primary constructor's defaults give an empty placeholder card. The click methods only
 * call whichever lambdas are assigned at tap time.
 */
package cc.belbero.android.screens.feed.viewholder

import cc.belbero.android.screens.feed.countryFlagUrl
import cc.belbero.android.screens.feed.fullNameOrNull
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.networking.model.FeedUserProfile
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

data class FeedUserProfileViewHolderViewModel(
    var userId: String? = null,
    var fullName: String? = "-",
    var username: String? = "-",
    var profileImage: String? = null,
    var countryCode: String? = "-",
    var countryImage: String? = null,
    var verticalMeters: String? = "-",
    var skiingDays: String? = "-",
    var followerCount: String? = "0",
    var followingCount: String? = "0",
    var isSelf: Boolean = false,
    var followed: Boolean = false,
    var hideCountryImage: Boolean = true,
    var initials: String = ""
) {
    /**
     * Uses '.' to group thousands and takes the other symbols from the default locale, so 12345
     * becomes "12.345". Being a body property, it is already initialized when the secondary
     * constructor body runs after this().
     */
    private val numberFormatter =
        DecimalFormat().apply {
            decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
                groupingSeparator = '.'
            }
        }

    /**
     * Body properties are left out of the data class's equals, hashCode and copy.
     */
    var loading: Boolean = false
    var didClickFollow: () -> Unit = {}
    var didClickFollower: () -> Unit = {}
    var didClickFollowing: () -> Unit = {}

    constructor(
        mainUserId: String,
        userId: String,
        user: UserEntity?,
        feedUser: FeedUserProfile?
    ) : this() {
        val displayName = user?.fullNameOrNull() ?: user?.username ?: "-"
        // The username is shown separately only when a full name is available
        val displayUserName = if (user?.fullNameOrNull() != null) user.username else if (user == null) "-" else ""
        // True only if mainUserId is among the follower ids; a null feedUser gives false.
        val followed = feedUser?.followers?.map { it.id }?.contains(mainUserId) ?: false
        val verticalMetersText = user?.statistic?.totalVerticalMeters?.let { numberFormatter.format(it) } ?: "-"
        val totalSkiingDaysText = user?.statistic?.totalSkiingDays?.let { numberFormatter.format(it) } ?: "-"

        this@FeedUserProfileViewHolderViewModel.userId = userId
        this@FeedUserProfileViewHolderViewModel.fullName = displayName
        this@FeedUserProfileViewHolderViewModel.username = displayUserName
        this@FeedUserProfileViewHolderViewModel.profileImage = user?.photoUrl
        this@FeedUserProfileViewHolderViewModel.countryCode = user?.address?.country ?: "-"
        this@FeedUserProfileViewHolderViewModel.countryImage = user?.address?.let { it.countryFlagUrl() }
        this@FeedUserProfileViewHolderViewModel.verticalMeters = verticalMetersText
        this@FeedUserProfileViewHolderViewModel.skiingDays = totalSkiingDaysText
        // A null feedUser or list gives "-" here, not the "0" default.
        this@FeedUserProfileViewHolderViewModel.followerCount = feedUser?.followers?.size?.toString() ?: "-"
        this@FeedUserProfileViewHolderViewModel.followingCount = feedUser?.followed?.size?.toString() ?: "-"
        this@FeedUserProfileViewHolderViewModel.isSelf = mainUserId == userId
        this@FeedUserProfileViewHolderViewModel.followed = followed
        // The flag is shown whenever a user record exists, even if it has no address.
        this@FeedUserProfileViewHolderViewModel.hideCountryImage = user == null
        this@FeedUserProfileViewHolderViewModel.initials = user?.initials ?: ""
    }

    /**
     * Does nothing until the owner assigns didClickFollow.
     */
    fun clickedFollow() {
        didClickFollow()
    }

    fun clickedFollower() {
        didClickFollower()
    }

    fun clickedFollowing() {
        didClickFollowing()
    }
}
