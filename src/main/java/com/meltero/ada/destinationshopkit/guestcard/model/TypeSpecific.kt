/*
 * Common Parcelable type shared by the simple, skipass and transport detail classes.
 */
package com.meltero.ada.destinationshopkit.guestcard.model

import android.os.Parcelable

interface TypeSpecific : Parcelable
