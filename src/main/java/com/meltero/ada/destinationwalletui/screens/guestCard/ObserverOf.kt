/*
 * Wraps a plain lambda as an androidx.lifecycle Observer so it can be passed to LiveData observe
 * calls.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import androidx.lifecycle.Observer

fun <T> observerOf(onChanged: (T) -> Unit) = Observer<T>(onChanged)
