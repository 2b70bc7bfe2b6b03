/*
 * Builds a wallet filter from a URI, or returns null.
 */
package com.meltero.ada.destinationrouting.filter

import java.net.URI

interface WalletFilterCreator {
    fun create(uri: URI): WalletFilter?
}
