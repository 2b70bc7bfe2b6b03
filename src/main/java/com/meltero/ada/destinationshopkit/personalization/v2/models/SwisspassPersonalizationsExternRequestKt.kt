/*
 * Adds a String extension returning a copy with every hyphen removed.
 */
@file:JvmName("SwisspassPersonalizationsExternRequestKt")

package com.meltero.ada.destinationshopkit.personalization.v2.models

val String.withoutDashes: String
    get() = replace("-", "")
