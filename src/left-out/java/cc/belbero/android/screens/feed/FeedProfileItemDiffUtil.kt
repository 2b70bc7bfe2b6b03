/*
 * Tells RecyclerView's DiffUtil how the old and new profile feed lists line up. areItemsTheSame
 * decides identity: a Profile entry matches any other Profile, while two FeedItem entries match
 * only when their state ids are equal. DiffUtil then calls areContentsTheSame on matched pairs,
 * which compares Profile view models with == and hands FeedItem comparison to the state's own
 * areContentsTheSame.
 */
package cc.belbero.android.screens.feed

import androidx.recyclerview.widget.DiffUtil

class FeedProfileItemDiffUtil(
    private var oldList: List<FeedUserProfileViewModel.UserProfileItems>,
    private var newList: List<FeedUserProfileViewModel.UserProfileItems>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // getOrNull turns an out-of-range position into null, which the check below reports as
        // "not the same" instead of throwing.
        val oldItem = oldList.getOrNull(oldItemPosition)
        val newItem = newList.getOrNull(newItemPosition)

        if (oldItem == null || newItem == null) {
            return false
        }

        when (oldItem) {
            is FeedUserProfileViewModel.UserProfileItems.Profile -> {
                // No id is compared, so a Profile at any position matches a Profile in the new
                // list, and any difference between them shows up only in areContentsTheSame.
                return newItem is FeedUserProfileViewModel.UserProfileItems.Profile
            }
            is FeedUserProfileViewModel.UserProfileItems.FeedItem -> {
                if (newItem !is FeedUserProfileViewModel.UserProfileItems.FeedItem) {
                    return false
                }
                return oldItem.uiModel.state.id == newItem.uiModel.state.id
            }
        }
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val oldItem = oldList.getOrNull(oldItemPosition)
        val newItem = newList.getOrNull(newItemPosition)

        if (oldItem == null || newItem == null) {
            return false
        }

        when (oldItem) {
            is FeedUserProfileViewModel.UserProfileItems.Profile -> {
                if (newItem !is FeedUserProfileViewModel.UserProfileItems.Profile) {
                    return false
                }
                return oldItem.viewModel == newItem.viewModel
            }
            is FeedUserProfileViewModel.UserProfileItems.FeedItem -> {
                if (newItem !is FeedUserProfileViewModel.UserProfileItems.FeedItem) {
                    return false
                }

                return oldItem.uiModel.state.areContentsTheSame(newItem.uiModel.state)
            }
        }
    }
}
