/*
 * Lets a plain (Any?) -> Unit function act as a LiveData Observer. onChanged passes each value
 * straight through. equals and hashCode both go through getFunctionDelegate, so they stay
 * consistent, and an adapter can equal any other Observer that is a FunctionAdapter with an equal
 * delegate.
 */
package com.meltero.ada.destinationwidgetsui.content

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapper whose equality is based on the wrapped function
private class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function(value)

    override fun equals(other: Any?) =
        other is Observer<*> &&
            other is FunctionAdapter &&
            this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate() = function
}
