package com.meltero.ada.destinationgamification.v2.award

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to an [Observer]; equality and hash code follow the wrapped function.
 */
internal class AwardDetailFragmentObserver<T>(private val function: (T) -> Unit) :
  Observer<T>, FunctionAdapter {

  /**
   * Wrappers around the same function compare equal, so a fresh wrapper matches an existing one
   * wherever observers are compared by equals.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
  }

  override fun getFunctionDelegate(): Function<*> = function
  /**
   * Kept consistent with equals by hashing the same delegate.
   */
  override fun hashCode() = functionDelegate.hashCode()
  override fun onChanged(value: T) = function(value)
}
