/*
 * Small user avatar view. It inflates its layout into itself and loads the user's photo with Glide
 * behind a placeholder whenever user is assigned. Clicks on the root are forwarded to
 * onClickListener, which is read at click time, so it can be set after construction.
 */
package cc.belbero.android.screens.feed

import android.content.Context
import android.view.LayoutInflater

import androidx.coordinatorlayout.widget.CoordinatorLayout

import cc.belbero.android.R
import cc.belbero.android.databinding.ViewUserBinding
import cc.belbero.skilinekit.model.UserEntity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import kotlin.properties.Delegates

class UserView constructor(context: Context) : CoordinatorLayout(context) {

    var user: UserEntity? by Delegates.observable(null) { _, _, _ ->
        updateUI()
    }
    var onClickListener:(() -> Unit)? = null

    private var binding: ViewUserBinding = ViewUserBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupUI()
    }

    private fun setupUI() {
        binding.root.setOnClickListener { onClickListener?.invoke() }
    }

    internal fun updateUI() {
        // A null user leaves the previously loaded image in place.
        val user = this.user ?: return
        Glide.with(this.context)
            .load(user.photoUrl)
            .apply( RequestOptions.noAnimation().placeholder(R.drawable.profile_placeholder))
            .into(binding.imageView)
        requestLayout()
    }

}
