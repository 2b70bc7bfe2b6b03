/*
 * Declares the top-level page limit constant in a JVM class named GamificationApiClientKt.
 */
@file:JvmName("GamificationApiClientKt")

package com.meltero.ada.destinationgamificationapi

const val PAGE_LIMIT = 40
