/*
 * Renders a user-profile row in the feed. The wrapper recognises ProfileListUiModel items and
 * creates holders, passing each one the shared GlideProvider. bind turns the model's flags
 * (loading, basic-data privacy, ski-calendar privacy, self, followed, init) into visibility,
 * enabled state and click listeners. It also loads the country flag through Glide and wires a
 * share action to an invite link built from the app's current main user. Every click only forwards
 * to a callback on the model, so the holder keeps no state of its own.
 */
package cc.belbero.android.screens.feed.viewholder

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ShareCompat
import androidx.core.view.isVisible

import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.ViewholderFeedUserProfileBinding
import cc.belbero.android.screens.feed.FeedListUiModel
import cc.belbero.android.screens.feed.GlideProvider

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class FeedProfileItemHolderWrapper(
    private val glideProvider: GlideProvider,
) : ListItemHolderWrapper<FeedListUiModel.ProfileListUiModel, ViewholderFeedUserProfileBinding> {
    override val type: Int = USER_PROFILE_ITEM_HOLDER_TYPE

    override fun isActualType(item: Any): Boolean {
        return item is FeedListUiModel.ProfileListUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<FeedListUiModel.ProfileListUiModel, ViewholderFeedUserProfileBinding> {
        return ViewHolder(
            glideProvider,
            ViewholderFeedUserProfileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }

    class ViewHolder(
        private val glideProvider: GlideProvider,
        binding: ViewholderFeedUserProfileBinding
    ) : ListItemViewHolder<FeedListUiModel.ProfileListUiModel, ViewholderFeedUserProfileBinding>(
        binding
    ) {
        override fun bind(item: FeedListUiModel.ProfileListUiModel) {
            viewBinding.uivAccount.initials = item.uiModel.initials
            // A null profileImage yields a null pictureUri, which overwrites whatever picture a
            // recycled holder showed before.
            viewBinding.uivAccount.pictureUri =
                item.uiModel.profileImage?.let { Uri.parse(it) }
            viewBinding.progressBar.isVisible = item.uiModel.isLoading
            viewBinding.name.text = item.uiModel.fullName
            viewBinding.subName.text = item.uiModel.subName
            // INVISIBLE rather than GONE keeps the sub-name's space reserved, so the header layout
            // does not shift when the data is private.
            viewBinding.subName.visibility = if (item.uiModel.isBasicDataPrivate) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            // For example, isLoading=false with isBasicDataPrivate=true gives false, and all four
            // count and label views are hidden.
            val isFollowingFollowerVisible =
                !item.uiModel.isLoading && !item.uiModel.isBasicDataPrivate
            viewBinding.followingCount.isVisible = isFollowingFollowerVisible
            viewBinding.followingLabel.isVisible = isFollowingFollowerVisible
            viewBinding.followerCount.isVisible = isFollowingFollowerVisible
            viewBinding.followerLabel.isVisible = isFollowingFollowerVisible
            // Listeners are cleared first so a recycled holder cannot respond to taps from a
            // previous item. They are set again only when the counts are shown.
            viewBinding.followingCount.setOnClickListener(null)
            viewBinding.followingLabel.setOnClickListener(null)
            viewBinding.followerCount.setOnClickListener(null)
            viewBinding.followerLabel.setOnClickListener(null)
            if (isFollowingFollowerVisible) {
                // Count texts are written only when visible, so hidden views may keep text from an
                // earlier bind.
                viewBinding.followingCount.text = item.uiModel.followingCount
                viewBinding.followerCount.text = item.uiModel.followerCount
                viewBinding.followingCount.setOnClickListener { item.uiModel.clickedFollowing() }
                viewBinding.followingLabel.setOnClickListener { item.uiModel.clickedFollowing() }
                viewBinding.followerCount.setOnClickListener { item.uiModel.clickedFollower() }
                viewBinding.followerLabel.setOnClickListener { item.uiModel.clickedFollower() }
            }

            // Ski-calendar privacy hides the divider and statistics block, but their texts are
            // still assigned below.
            viewBinding.vDivider.isVisible = !item.uiModel.isSkiCalendarPrivate
            viewBinding.flStatistics.isVisible = !item.uiModel.isSkiCalendarPrivate
            viewBinding.verticalMeters.text = item.uiModel.verticalMeters
            viewBinding.skiingDays.text = item.uiModel.skiingDays

            // While the model is in its init state, the whole share/follow container is hidden
            // regardless of the flags that follow.
            viewBinding.flShareFollowButton.isVisible = !item.uiModel.isInit
            viewBinding.buttonShare.isEnabled = !item.uiModel.isLoading
            viewBinding.buttonShare.isVisible = item.uiModel.isSelf

            viewBinding.buttonFollow.isEnabled = !item.uiModel.isLoading
            // For another user exactly one of follow/unfollow shows: isFollowed=true shows
            // unfollow, false shows follow. For the user's own profile both are hidden and share
            // is shown instead.
            viewBinding.buttonFollow.isVisible = !item.uiModel.isSelf && !item.uiModel.isFollowed
            viewBinding.buttonFollow.setOnClickListener { item.uiModel.clickedFollow() }

            viewBinding.buttonUnfollow.isEnabled = !item.uiModel.isLoading
            viewBinding.buttonUnfollow.isVisible = !item.uiModel.isSelf && item.uiModel.isFollowed
            viewBinding.buttonUnfollow.setOnClickListener { item.uiModel.clickedFollow() }

            viewBinding.cvCountry.isVisible = !item.uiModel.isBasicDataPrivate
            // The flag image is loaded even when cvCountry is hidden for privacy.
            glideProvider.glide { it.load(item.uiModel.countryImage).into(viewBinding.imageViewCountry) }

            // When no invite link can be built, no share listener is set in this bind.
            setupInviteLink()?.let { inviteLink ->
                viewBinding.buttonShare.setOnClickListener {
                    // Opens the system chooser with a plain-text share intent that carries the
                    // link.
                    ShareCompat.IntentBuilder(it.context)
                        .setType("text/plain")
                        .setText(inviteLink)
                        .startChooser()
                }
            }
        }

        private fun setupInviteLink(): String? {
            return Environment.current
                .userRepository
                .mainUser
                .value
                ?.username
                ?.let {
                    "belbero://friends/add?user=%s".format(it)
                }
        }
    }
}
