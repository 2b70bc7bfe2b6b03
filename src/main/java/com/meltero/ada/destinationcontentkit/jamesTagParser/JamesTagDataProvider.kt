/*
 * Suspendable source of one tag's value; null means no value.
 */
package com.meltero.ada.destinationcontentkit.jamesTagParser

interface JamesTagDataProvider {
    suspend operator fun invoke(): String?
}
