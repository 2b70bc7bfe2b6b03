/*
 * Declares a member-less singleton, so every reference is the same object.
 */
package com.meltero.ada.destinationgamification

object UpdateAdventureEvent
