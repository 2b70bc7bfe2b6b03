/*
 * Declares screen-navigation requests; each one takes an Android Context and leaves how the
 * destination opens to the implementing class.
 */
package com.meltero.ada.destinationticketui.navigation

import android.content.Context

interface TicketNavigator {

    fun showError(context: Context, error: Throwable?)

    fun showLogin(context: Context)

    fun showProduct(context: Context, productId: String)

    fun showStaticContent(context: Context, contentId: String)

    fun showCheckout(context: Context, productId: String?)

    fun showImageViewer(context: Context, images: List<String>, selectedIndex: Int)

    /**
     * Unlike the overload above, this takes integer resource ids and no starting index.
     */
    fun showImageViewer(context: Context, imagesRes: List<Int>)
}
