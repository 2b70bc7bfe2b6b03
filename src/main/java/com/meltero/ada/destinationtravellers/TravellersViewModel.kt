package com.meltero.ada.destinationtravellers

import android.content.Context
import com.meltero.ada.destinationfoundationkit.extensions.getAsDate
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationuser.model.User
import java.util.Calendar

val User.ageInMonths: Int?
    get() {
        val date = birthday?.getAsDate() ?: return null
        val birthday = Calendar.getInstance().apply {
            time = date
        }
        val now = Calendar.getInstance()
        var months = 0
        // A partial month counts as a whole one: born 10 Jan, now 25 Mar gives 3. A birthday today
        // or later gives 0.
        while (birthday.time.before(now.time)) {
            birthday.add(Calendar.MONTH, 1)
            months++
        }
        return months
    }

fun User.ageDescription(context: Context): String? {
    val age = age
    return when {
        age == null -> null
        // An age of 0 or below falls through to a month count.
        age > 0 -> context.resources.getQuantityString(R.plurals.count_years, age, age)
        else -> ageInMonths?.let { context.resources.getQuantityString(R.plurals.count_months, it, it) }
    }
}
