/*
 * Combines TextWatcher and Parcelable into one type for watchers.
 */
package com.meltero.ada.destinationbaseui.util

import android.os.Parcelable
import android.text.TextWatcher

interface JamesParcelableTextWatcher : TextWatcher, Parcelable
