/*
 * Shows a card holding a row of third-party login icons, one image per setting. setUpView rebuilds
 * the icons on every call. setEnabled passes the enabled state on to the card's direct children.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.view.children
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationwidgetsui.databinding.LayoutMultiplePartyLoginBinding
import com.meltero.ada.destinationwidgetsui.screens.login.ThirdLoginPartySetting

class MultipleLoginPartyView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null) : CardView(ctx, attrs) {
    private val binding = LayoutMultiplePartyLoginBinding.inflate(LayoutInflater.from(context), this)

    fun setUpView(settings: List<ThirdLoginPartySetting>) = with(binding) {
        // Snapshot the children so removing views does not skip any while iterating
        llContent.children.toList().forEach {
            // Only ImageViews are removed, so any other views in llContent survive a rebuild.
            if (it is ImageView) {
                binding.llContent.removeView(it)
            }
        }

        // One params instance is shared by every icon and gives each an 8dp right margin converted
        // to pixels. For example, three settings add three icons, each followed by an 8dp gap.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 0, 8.getDpInPx(), 0)
        }

        settings.forEach {
            ImageView(context).apply {
                layoutParams = params
                // The icon resource is set as the view background rather than as its image.
                setBackgroundResource(it.icon)
            }.run { binding.llContent.addView(this) }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only direct children are updated, and deeper descendants keep their own enabled state.
        this.children.iterator().forEach {
            it.isEnabled = enabled
        }
    }
}
