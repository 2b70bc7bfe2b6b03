/*
 * Parcelable bundle holding a single-choice dialog's request key, its options, and an optional
 * title and confirm text.
 */
package com.meltero.ada.destinationwidgetsui.singlechoice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleChoiceDialogConfig(
    val requestKey: String,
    val options: List<SingleChoiceOptionUiModel>,
    val title: String? = null,
    val confirmText: String? = null,
) : Parcelable
