package com.meltero.ada.destinationtracking.logging

import android.util.Log
import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/** To facilitate logging. */
interface Loggable {
  /** Specifies what type of log message it is - see [android.util.Log]. */
  @Retention(AnnotationRetention.SOURCE)
  @IntDef(
    Log.VERBOSE,
    Log.DEBUG,
    Log.INFO,
    Log.WARN,
    Log.ERROR,
    Log.ASSERT,
  )
  /**
   * Source retention means lint checks this annotation but it is not kept at runtime, so values
   * are not enforced there.
   */
  annotation class LogLevel

  /**
   * First parameter for [android.util.Log] functions. Tag used to identify the source of a log
   * message. It usually identifies the class or activity where the log call occurs.
   */
  val logTag: String

  /** Specifies type of the log message - see [android.util.Log]. */
  @LogLevel val logLevel: Int

  /**
   * The actual message to be logged.
   *
   * @see android.util.Log
   */
  val logMessage: String
}
