/*
 * Binds one user row in a RecyclerView. configure fills the name, member-since year and profile
 * photo from an optional settings item. onClick sends the row's adapter position to the owner's
 * callback.
 */
package cc.belbero.android.screens.more

import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.BR
import cc.belbero.android.databinding.ViewholderSettingUserBinding
import com.meltero.ada.destinationresources.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.Calendar

class UserViewHolder(
    private val binding: ViewholderSettingUserBinding,
    val onClickItem: (adapterPosition: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Hands this holder to the layout as its viewHolder variable, so the layout's binding
        // expressions can reach it.
        binding.setVariable(BR.viewHolder, this)
    }

    fun configure(user: MoreViewModel.SettingItems.User?) {
        val name = user?.user?.fullName ?: ""
        binding.textViewName.text = name
        user?.user?.registrationDate?.let{
            val calendar = Calendar.getInstance()
            calendar.time = it
            // Only the year goes into the string, e.g. a registration date in 2019 gives the
            // argument "2019".
            binding.textViewSince.text = binding.root.context.getString(R.string.Member_since___, calendar[Calendar.YEAR].toString())

        }

        val options = RequestOptions()
            .placeholder(cc.belbero.android.R.drawable.profile_placeholder)
            .error(cc.belbero.android.R.drawable.profile_placeholder)

        // The same placeholder drawable shows while loading and on error, including when the user
        // or photoUrl is null.
        Glide.with(itemView)
            .setDefaultRequestOptions(options)
            .load(user?.user?.photoUrl)
            .into(binding.imageView)
        binding.executePendingBindings()
    }

    @Suppress("unused")
    fun onClick() {
        onClickItem(adapterPosition)
    }
}
