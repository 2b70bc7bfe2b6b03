/*
 * Binds the user profile row: the view model and holder go into the layout, the account view gets
 * initials and an optional photo, and Glide loads the country image. When the main user has a
 * username, the share button offers an invite link as plain text through the system chooser.
 */
package cc.belbero.android.screens.feed.viewholder

import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.ViewholderFeedUserProfileBinding
import com.bumptech.glide.Glide

class FeedUserProfileViewHolder(val binding: ViewholderFeedUserProfileBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun configure(viewModel: FeedUserProfileViewHolderViewModel) {
        binding.viewModel = viewModel
        binding.holder = this
        binding.executePendingBindings()

        setupInviteLink()?.let { inviteLink ->
            binding.buttonShare.setOnClickListener {
                ShareCompat.IntentBuilder(it.context)
                    .setType("text/plain")
                    .setText(inviteLink)
                    .startChooser()
            }
        }

        with(binding.uivAccount) {
            setInitials(viewModel.initials)
            // A null profileImage passes a null Uri instead of being parsed.
            setPictureUri(viewModel.profileImage?.let { Uri.parse(it) })
        }

        Glide.with(this@FeedUserProfileViewHolder.itemView)
            .load(viewModel.countryImage).into(binding.imageViewCountry)
    }

    private fun setupInviteLink(): String? {
        // Reads the main user at bind time; with no user or no username, no link is built.
        val username = Environment.current.userRepository.mainUser.value?.username
        return username?.let {
            String.format("belbero://friends/add?user=%s", it)
        }
    }
}
