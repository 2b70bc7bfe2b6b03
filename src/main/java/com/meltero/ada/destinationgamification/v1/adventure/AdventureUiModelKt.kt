/*
 * Applies an adventure's cached status label and colors to a status card and its text view, hiding
 * the card when the label is null or blank.
 */
@file:JvmName("AdventureUiModelKt")

package com.meltero.ada.destinationgamification.v1.adventure

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView

fun AdventureUiModel.applyStatusToView(statusHolder: CardView, tvStatus: TextView) {
    statusHolder.visibility = if (getStatusText(statusHolder.context.resources).isNullOrBlank())
        View.GONE else View.VISIBLE
    tvStatus.text = getStatusText(tvStatus.context.resources)
    // The colors are skipped when status is null, and the views then keep whatever colors they had
    // before.
    getStatusTextColor(tvStatus.context)?.let { tvStatus.setTextColor(it) }
    getStatusTextBackground(tvStatus.context)?.let { statusHolder.setCardBackgroundColor(it) }
}
