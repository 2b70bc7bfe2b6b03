/*
 * Gives a custom view a LifecycleOwner that follows window attachment: it is resumed on attach and
 * destroyed on detach. It can be used directly or as a property delegate.
 */
package com.meltero.ada.destinationbaseui.widget

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import kotlin.reflect.KProperty

fun View.customViewLifeCycleOwner() = ViewLifecycleDelegate(this)

class ViewLifecycleDelegate(view: View) : LifecycleOwner, View.OnAttachStateChangeListener {
    private val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    init {
        view.addOnAttachStateChangeListener(this)
    }

    // Reading the registry here forces the lazy value during construction.
    override val lifecycle: Lifecycle = lifecycleRegistry

    // The states are raised one step at a time so that observers receive each event in order.
    override fun onViewAttachedToWindow(v: View) {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onViewDetachedFromWindow(v: View) {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    // This allows `val owner by customViewLifeCycleOwner()` inside a View.
    operator fun getValue(view: View, property: KProperty<*>): LifecycleOwner = this
}
