/*
 * Toolbar with a title, a wallet icon and an avatar for the main user from
 * BelberoUIKitEnvironment.current. Wallet visibility is set once at construction from the
 * topNavBar configuration. The avatar is refreshed when the observed user changes and after each
 * layout pass, because it is only written once the image view has been measured. The layout
 * listener is registered on attach and removed on detach.
 */
package cc.belbero.skilineuikit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.annotation.StringRes
import androidx.core.net.toUri
import androidx.core.view.isVisible
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.networking.model.initials
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.databinding.WidgetBelberoToolbarBinding
import com.meltero.ada.destinationbaseui.widget.customViewLifeCycleOwner
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.google.android.material.appbar.MaterialToolbar

class BelberoToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    MaterialToolbar(context, attrs, defStyleAttr) {

    private val lifecycleOwner by customViewLifeCycleOwner()

    private val binding = WidgetBelberoToolbarBinding.inflate(LayoutInflater.from(context), this)

    init {
        val args = BelberoUIKitEnvironment.current
        (args.configuration() as Configurations.Configuration).features.topNavBar.takeIf {
            // Only an enabled bar whose list marks the wallet true passes; a null list fails.
            it.enabled && it.list?.wallet == true
        }.let {
            // A failed check leaves null, which hides the icon as GONE.
            binding.ivWallet.isVisible = it != null
        }
        args.belberoUserRepository.mainUser.observe(lifecycleOwner) { user -> user?.let(::setupUserIcon) }
    }

    /**
     * Retries the avatar after layout, so a user that arrived before measuring can finally be
     * drawn.
     */
    private val globalLayoutObserver = ViewTreeObserver.OnGlobalLayoutListener {
        (BelberoUIKitEnvironment.current.belberoUserRepository.mainUser.value as? UserEntity)?.let(::setupUserIcon)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutObserver)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutObserver)
        super.onDetachedFromWindow()
    }

    fun setToolbarTitle(@StringRes titleRes: Int) = binding.toolbarTitle.setText(titleRes)

    fun setToolbarTitle(title: String?) = binding.toolbarTitle.setText(title)

    fun setupWalletIconNavigation(navigate: () -> Unit) {
        binding.ivWallet.setOnClickListener { navigate.invoke() }
    }

    private fun setupUserIcon(mainUser: UserEntity) {
        // Both sizes are 0 before the first measure.
        if (binding.imageViewUserIcon.measuredHeight != 0 && binding.imageViewUserIcon.measuredWidth != 0) {
            binding.imageViewUserIcon.initials = mainUser.initials()
            binding.imageViewUserIcon.pictureUri = mainUser.photoUrl?.toUri()
        }
    }

    fun setupUserIconNavigation(navigate: (String) -> Unit) {
        // Reads the user at click time; with no user the click does nothing.
        binding.imageViewUserIcon.setOnClickListener {
            (BelberoUIKitEnvironment.current.belberoUserRepository.mainUser.value as? UserEntity)?.let { user ->
                navigate(user.id)
            }
        }
    }
}
