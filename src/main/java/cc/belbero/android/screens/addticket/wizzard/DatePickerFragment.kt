/*
 * Shows a DatePickerDialog preset to a date passed through the fragment arguments. newInstance
 * splits the date into year, zero-based month and day, and onCreateDialog reads them back, falling
 * back to today. The chosen date goes to the onDateSet callback. That callback is a plain
 * property, so it is lost when the system recreates the fragment.
 */
package cc.belbero.android.screens.addticket.wizzard

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import cc.belbero.android.R
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

	var onDateSet: ((Date) -> Unit)? = null

	companion object {
		const val ARG_YEAR = "argumentYear"
		const val ARG_MONTH = "argumentMonth"
		const val ARG_DAY = "argumentDay"

		fun newInstance(date: Date) = DatePickerFragment().apply {
			arguments = Bundle().apply {
				val calendar = Calendar.getInstance()
				calendar.time = date
				putInt(ARG_YEAR, calendar[Calendar.YEAR])
				// Calendar.MONTH counts from 0 for January, which is the form DatePickerDialog
				// expects.
				putInt(ARG_MONTH, calendar[Calendar.MONTH])
				putInt(ARG_DAY, calendar[Calendar.DAY_OF_MONTH])
			}
		}
	}

	override fun onCreateDialog(@Suppress("UNUSED_PARAMETER") savedInstanceState: Bundle?): Dialog {
		val calendar = Calendar.getInstance()
		// Today's date is used only when arguments is null; a bundle that lacks a key gives 0.
		val year = arguments?.getInt(ARG_YEAR) ?: calendar[Calendar.YEAR]
		val month = arguments?.getInt(ARG_MONTH) ?: calendar[Calendar.MONTH]
		val day = arguments?.getInt(ARG_DAY) ?: calendar[Calendar.DAY_OF_MONTH]
		val themedContext = if (isCrappySamsungDevice()) {
			ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog)
		} else requireContext()
		return DatePickerDialog(
			themedContext,
			R.style.AppTheme_Datepicker_Light,
			this,
			year,
			month,
			day
		)
	}

	override fun onDateSet(
		view: DatePicker,
		year: Int,
		month: Int,
		day: Int
	) {
		val calendar = Calendar.getInstance()
		// Only the date fields are set, so the resulting Date keeps the current time of day from
		// getInstance.
		calendar.set(year, month, day)
		val date = calendar.time
		onDateSet?.invoke(date)
	}

	private fun isCrappySamsungDevice(): Boolean {
		// Samsung devices on Android 5.0 - 5.1 get a Holo themed context for the date picker
		return "samsung".contentEquals(Build.MANUFACTURER.lowercase(Locale.ROOT)) &&
			isBetweenAndroidVersions(
				Build.VERSION_CODES.LOLLIPOP,
				Build.VERSION_CODES.LOLLIPOP_MR1
			)
	}

	/**
	 * Both ends count, so with 21 and 22 both API levels match.
	 */
	private fun isBetweenAndroidVersions(min: Int, max: Int): Boolean =
		min <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT <= max

}
