/*
 * Builds a Material snackbar for a Warning, or refreshes one passed in, so a single indefinite
 * snackbar can be reused as warnings change. A newly made snackbar gets the theme colors once.
 * Every call then resets the text, the optional leading icon, the rounded action background and
 * the action button.
 */
package com.meltero.ada.destinationticketui.ticket.view

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationticketui.order.Warning
import com.google.android.material.snackbar.Snackbar

object WarningSnackbarCreator {
    /**
     * Computed on first use and shared by all calls: 16dp converted to pixels.
     */
    private val iconPadding by lazy { getDpInPx(16) }

    fun createOrUpdate(
        snackbar: Snackbar?,
        view: View,
        warning: Warning,
        actionClicked: (Warning) -> Unit
    ): Snackbar {
        // Colors are set only when a snackbar is created here, so a passed-in snackbar keeps
        // whatever colors it already had.
        val snackbar = snackbar ?: Snackbar.make(
            view,
            warning.text,
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setBackgroundTint(ContextCompat.getColor(context, R.color.primaryFill))
            setTextColor(ContextCompat.getColor(context, R.color.primaryTint))
            setActionTextColor(ContextCompat.getColor(context, R.color.primaryFill))
        }
        val context = view.context

        snackbar.setText(warning.text)
        val snackbarTextView =
            snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)

        snackbarTextView?.apply {
            val iconRes = warning.icon
            // A null icon resource and a drawable that fails to load both reach the else branch,
            // which clears any icon left from an earlier warning on a reused snackbar.
            val icon = if (iconRes != null) {
                ContextCompat.getDrawable(context, iconRes)
            } else {
                null
            }
            if (icon != null) {
                val drawable = DrawableCompat.wrap(icon)
                DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.primaryTint))
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                compoundDrawablePadding = iconPadding
            } else {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                compoundDrawablePadding = 0
            }
        }

        val snackbarView = snackbar.view
        snackbarView?.findViewById<TextView>(
            com.google.android.material.R.id.snackbar_action
        )?.apply {
            // Applied on every call, so a reused snackbar also gets the rounded, tinted action
            // button.
            background = ContextCompat.getDrawable(context, R.drawable.background_rounded_corners)
            backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primaryTint))
        }

        val action = warning.resolveAction
        // The click passes back the warning given to this call, so a reused snackbar reports the
        // current warning rather than an earlier one.
        if (action == null || snackbar.setAction(action.buttonTitleRes) {
                actionClicked(warning)
            } == null) {
            snackbar.setAction("") {
                // empty action text hides the action button
            }
        }
        return snackbar
    }
}
