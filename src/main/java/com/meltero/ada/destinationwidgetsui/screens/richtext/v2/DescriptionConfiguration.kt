/*
 * Describes the two parcelable rich-text description screens, each pairing a title string resource
 * with an optional button label resource; only the terms and conditions screen supplies a button
 * label.
 */
package com.meltero.ada.destinationwidgetsui.screens.richtext.v2

import android.os.Parcelable
import com.meltero.ada.destinationresources.R
import kotlinx.parcelize.Parcelize

sealed interface DescriptionConfiguration : Parcelable {
	val buttonTitleRes: Int?
	val titleRes: Int

	@Parcelize
	data object Adventure : DescriptionConfiguration {
		override val buttonTitleRes: Int?
			get() = null
		override val titleRes: Int
			get() = R.string.Description
	}

	@Parcelize
	data object AdventureTermsAndConditions : DescriptionConfiguration {
		override val buttonTitleRes: Int?
			get() = R.string.Accept_and_start_Adventure
		override val titleRes: Int
			get() = R.string.Terms___Conditions
	}
}
