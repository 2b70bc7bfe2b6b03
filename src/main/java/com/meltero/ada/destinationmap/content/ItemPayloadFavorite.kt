/*
 * Declares a single internal marker object with no members.
 */
package com.meltero.ada.destinationmap.content

internal object ItemPayloadFavorite
