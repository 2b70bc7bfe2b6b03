package com.meltero.ada.destinationgamification.v1.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a lambda as an Observer; equality and hashing follow the wrapped function.
private class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?> by Observer(function), FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int =
        functionDelegate.hashCode()

    /**
     * Any Observer that is also a FunctionAdapter compares by its wrapped function, so two
     * wrappers of one lambda are equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else
            false

}
