/*
 * Binds a ConnectionItem to a RecyclerView row and relays taps as adapter positions. The binding
 * gets the holder itself, so layout click handlers can call onClick, onClickFollow and
 * onClickUnfollow. Each of these forwards bindingAdapterPosition to a callback the adapter
 * assigns, and the default callbacks do nothing.
 */
package cc.belbero.android.screens.feed

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.databinding.ViewholderConnectionItemBinding
import cc.belbero.skilinekit.networking.model.toInitials

// Name value sent when first and last name are both missing
private const val MISSING_NAME_DATA = "null null"

class ConnectionItemViewHolder(private val binding: ViewholderConnectionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.holder = this
    }

    var onClickCallback: (Int) -> Unit = {}
    var onClickFollowCallback: (Int) -> Unit = {}
    var onClickUnfollowCallback: (Int) -> Unit = {}

    fun configure(connectionItem: ConnectionItem?) {
        connectionItem ?: return

        binding.item = connectionItem
        binding.uivAccount.apply {
            // The user's initials are used if set. Otherwise, when the name is null or the
            // placeholder, up to two username characters are used ("al" gives "al"). Else the
            // name's initials are used.
            initials = connectionItem.user.initials
                    ?: if (connectionItem.user.name == null || connectionItem.user.name == MISSING_NAME_DATA) connectionItem.user.username.substring(0, 2.coerceAtMost(connectionItem.user.username.length)) else connectionItem.user.name?.toInitials()
            pictureUri = Uri.parse(connectionItem.photoUrl)
        }
        binding.executePendingBindings()
    }

    fun onClick() {
        onClickCallback.invoke(bindingAdapterPosition)
    }

    fun onClickFollow() {
        onClickFollowCallback.invoke(bindingAdapterPosition)
    }

    fun onClickUnfollow() {
        onClickUnfollowCallback.invoke(bindingAdapterPosition)
    }
}
