/*
 * Styles a card as one "sign in with" button from a third-party login setting. The setting's
 * fields are resource ids for the colors, the start icon, an optional tint and the party name. All
 * of the styling is applied in setUpWithThirdPartyOption.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemLoginOptionBinding
import com.meltero.ada.destinationwidgetsui.screens.login.ThirdLoginPartySetting

class LoginOptionView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null) : CardView(ctx, attrs) {
    private val binding = ItemLoginOptionBinding.inflate(LayoutInflater.from(context), this)

    fun setUpWithThirdPartyOption(setting: ThirdLoginPartySetting) = with(binding) {

        setCardBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                setting.bgColor
            )
        )
        txtLoginWith.setTextColor(
            ContextCompat.getColor(
                txtLoginWith.context,
                setting.textColor
            )
        )

        // The icon goes in the left slot, and the zero ids clear the other three slots, so
        // firstOrNull below picks this icon.
        txtLoginWith.setCompoundDrawablesWithIntrinsicBounds(setting.icon, 0, 0, 0)
        if (setting.tintColor != null) {
            // SRC_IN keeps the icon's shape but paints all of it in the tint color.
            txtLoginWith.compoundDrawables?.firstOrNull()?.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(txtLoginWith.context, setting.tintColor),
                PorterDuff.Mode.SRC_IN
            )
        }

        // setting.value is a string resource for the party name, which is substituted into the
        // SignInWith format string.
        val thirdPartyName = txtLoginWith.context.getString(setting.value)
        txtLoginWith.text = txtLoginWith.context.getString(R.string.SignInWith, thirdPartyName)
    }
}
