/*
 * Combines a list of LiveData sources into one LiveData of a list. It emits only once every source
 * has produced a value, and emits again on each later change. Each source writes to the slot at
 * its own index. setSources first removes the previous sources, and an empty list emits an empty
 * list at once.
 */
package com.meltero.ada.destinationfoundationkit.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CombiningMediatorLiveData<T> : MediatorLiveData<List<T>>() {

  private var sources: List<LiveData<T>>? = null
  private val valueHolder = mutableListOf<ValueHolder<T>>()

  fun setSources(sources: List<LiveData<T>>) {
    cleanup()

    if (sources.isEmpty()) {
      this.value = emptyList()
      return
    }

    sources.forEachIndexed { i, source ->
      valueHolder.add(i, ValueHolder.NeverSet)
      super.addSource(source) {
        // The captured index i keeps each callback writing only to its own source's slot.
        valueHolder[i] = ValueHolder.ValueSet<T>(it)
        emitIfNecessary()
      }
    }

    this.sources = sources
  }

  private fun emitIfNecessary() {
    // One source that has never emitted blocks the whole combined list.
    if (valueHolder.any { it == ValueHolder.NeverSet }) {
      return
    }

    // mapNotNull drops null values, so the list can be shorter than the number of sources.
    val values = valueHolder.mapNotNull { (it as ValueHolder.ValueSet<T>).value }
    this.value = values
  }

  private fun cleanup() {
    this.valueHolder.clear()
    this.sources?.forEach(::removeSource)
  }

  private sealed class ValueHolder<out T> {
    object NeverSet : ValueHolder<Nothing>()
    data class ValueSet<T>(val value: T) : ValueHolder<T>()
  }
}
