/*
 * Shows an adventure's status on a card, visible only for non-blank status text, and sets text and
 * card colors only when the model yields them.
 */
@file:JvmName("AdventureUiModelKt")

package com.meltero.ada.destinationgamification.adventure

import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible

fun AdventureUiModel.applyStatusToView(
    statusHolder: CardView,
    tvStatus: TextView
) {
    statusHolder.isVisible = !getStatusText(statusHolder.context.resources).isNullOrBlank()
    tvStatus.text = getStatusText(tvStatus.context.resources)
    getStatusTextColor(tvStatus.context)?.let { tvStatus.setTextColor(it) }
    getStatusTextBackground(tvStatus.context)?.let { statusHolder.setCardBackgroundColor(it) }
}
