/*
 * Returns the fixed value given at construction, which may be null.
 */
package com.meltero.ada.destinationcontentkit.jamesTagParser

internal class SimpleValueDataProvider(
    private val value: String?
) : JamesTagDataProvider {

    override suspend fun invoke(): String? = value
}
