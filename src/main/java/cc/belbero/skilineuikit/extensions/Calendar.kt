/*
 * Resets a calendar in place to midnight and returns the same instance.
 */
package cc.belbero.skilineuikit.extensions

import java.util.Calendar

val Calendar.beginningOfDay: Calendar
	get() {
		set(Calendar.HOUR_OF_DAY, 0) 
		set(Calendar.MINUTE, 0)
		set(Calendar.SECOND, 0)
		set(Calendar.MILLISECOND, 0)

		return this
	}
