/*
 * Implements the pool with two maps from layout id to a set of bindings. Each change copies the
 * stored set, edits the copy, and writes it back. Because they are sets, adding the same binding
 * twice has no effect.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.binding

import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.viewbinding.ViewBinding

internal class ContentViewBindingPoolImpl : ContentViewBindingPool {

    /**
     * Available bindings are kept here; the consumed map holds those that have been handed out.
     */
    private val availableBindingsPool = hashMapOf<Int, Set<ViewBinding>>()
    private val consumedBindingsPool = hashMapOf<Int, Set<ViewBinding>>()

    @MainThread
    override fun getAvailableBindingsSize(@LayoutRes layoutId: Int): Int = availableBindingsPool[layoutId]?.size ?: 0

    @MainThread
    override fun getConsumedBindingsSize(@LayoutRes layoutId: Int): Int = consumedBindingsPool[layoutId]?.size ?: 0

    @MainThread
    override fun addBinding(binding: ViewBinding, @LayoutRes layoutId: Int) {
        availableBindingsPool[layoutId] = (availableBindingsPool[layoutId]?.toMutableSet() ?: mutableSetOf())
            .also { bindings -> bindings.add(binding) }
            .toSet()
    }

    @MainThread
    override fun consumeBinding(@LayoutRes layoutId: Int): ViewBinding? {
        // An unknown layout id or an empty set returns null without changing either map.
        val availableBindings = availableBindingsPool[layoutId]?.toMutableSet() ?: return null
        val firstAvailabeBinding = availableBindings.firstOrNull() ?: return null

        val consumedBindings = consumedBindingsPool[layoutId]?.toMutableSet() ?: mutableSetOf()

        availableBindings.remove(firstAvailabeBinding)
        consumedBindings.add(firstAvailabeBinding)

        availableBindingsPool[layoutId] = availableBindings.toSet()
        consumedBindingsPool[layoutId] = consumedBindings.toSet()

        return firstAvailabeBinding
    }

    @MainThread
    override fun consumeBinding(binding: ViewBinding, @LayoutRes layoutId: Int) = binding.also {
        consumedBindingsPool[layoutId] = (consumedBindingsPool[layoutId]?.toMutableSet() ?: mutableSetOf())
            .also { bindings -> bindings.add(binding) }
            .toSet()
    }

    @MainThread
    override fun recycle(binding: ViewBinding, @LayoutRes layoutId: Int) {
        // A binding that was not consumed under this layout id is ignored, so recycling it twice
        // or under the wrong id changes nothing.
        val consumedBindings = consumedBindingsPool[layoutId]?.toMutableSet() ?: return
        if (consumedBindings.remove(binding)) {
            val availableBindings = availableBindingsPool[layoutId]?.toMutableSet() ?: mutableSetOf()
            availableBindings.add(binding)

            consumedBindingsPool[layoutId] = consumedBindings
            availableBindingsPool[layoutId] = availableBindings
        }
    }
}
