/*
 * Adds share and like actions to a host's menu and keeps the like icon in step with the view
 * model. onCreateMenu inflates the items and keeps a weak reference to the menu.
 * onMenuItemSelected sends share to ShareUtils and like to the view model's toggleLike.
 * observeLikeState swaps the heart icon whenever the liked value is emitted, but only once
 * onCreateMenu has stored a menu.
 */
package com.meltero.ada.destinationgamification.v2

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.lifecycle.LifecycleOwner
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationrouting.util.share.ShareUtils
import com.meltero.ada.destinationrouting.util.share.Shareable
import com.meltero.ada.destinationwidgetsui.screens.LikeableViewModel
import java.lang.ref.WeakReference

internal class ShareLikeMenuProvider(
    private val shareable: Shareable,
    private val context: Context,
    private val likeableViewModel: LikeableViewModel
) : MenuProvider {

    /**
     * Held weakly so this provider does not keep the menu alive after its host is gone; it stays
     * null until onCreateMenu runs.
     */
    private var menuRef: WeakReference<Menu>? = null

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(
            R.menu.menu_gamification_share_like,
            menu
        )
        menuRef = WeakReference(menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning true marks the click as handled here, while false leaves unknown item ids to
        // other menu handlers.
        return when {
            menuItem.itemId == R.id.action_share -> {
                ShareUtils.share(context, shareable)
                true
            }
            menuItem.itemId == R.id.action_like -> {
                // The callback opens the login route; when it is called is decided inside
                // toggleLike.
                likeableViewModel.toggleLike(
                    userNotLoggedIn = {
                        DestinationGamificationEnvironment.current.router.navigate(
                            context,
                            DestinationRoute.login()
                        )
                    }
                )
                true
            }
            else -> false
        }
    }

    fun observeLikeState(lifecycleOwner: LifecycleOwner) {
        likeableViewModel.liked.observe(lifecycleOwner) { liked ->
            val menu = menuRef?.get()
            val likeMenuItem = menu?.findItem(R.id.action_like)
            if (liked) {
                likeMenuItem?.setIcon(com.meltero.ada.destinationresources.R.drawable.ic_heart_selected)
            } else {
                likeMenuItem?.setIcon(com.meltero.ada.destinationresources.R.drawable.ic_heart_unselected)
            }
        }
    }
}
