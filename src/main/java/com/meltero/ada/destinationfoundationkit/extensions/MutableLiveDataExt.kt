package com.meltero.ada.destinationfoundationkit.extensions

import androidx.lifecycle.MutableLiveData
import timber.log.Timber

inline fun <reified T> MutableLiveData<T>.update(closure: T.(T) -> Unit) {
    // Mutates the current instance in place (as receiver or as parameter) and reposts it; a null
    // value is only logged.
    value?.let { value: T ->
        closure.invoke(value, value)
        postValue(value)
    } ?: Timber.w("You are trying to mutate a null MutableLiveData value. Nothing will change.")
}
