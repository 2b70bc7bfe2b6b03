/*
 * Maps raw reduction key strings to enum cases and resolves each case to its localized label from
 * the shared string resources.
 */
package com.meltero.ada.destinationticketui.ticket

import android.content.Context
import com.meltero.ada.destinationresources.R

internal enum class SkipassReductionReductionKey(val rawValue: String) {
  JUNIOR("junior"),
  CHILD("child"),
  SENIOR("senior"),
  ADULT("adult"),
  ;

  companion object {
    /**
     * Returns null for any unmatched string; the match is exact and case-sensitive.
     */
    fun from(rawValue: String): SkipassReductionReductionKey? {
      return values().firstOrNull { it.rawValue == rawValue }
    }
  }

  fun localizedLabel(context: Context): String =
    when (this) {
      JUNIOR -> context.resources.getString(R.string.junior)
      CHILD -> context.resources.getString(R.string.child)
      SENIOR -> context.resources.getString(R.string.senior)
      ADULT -> context.resources.getString(R.string.adult)
    }
}
