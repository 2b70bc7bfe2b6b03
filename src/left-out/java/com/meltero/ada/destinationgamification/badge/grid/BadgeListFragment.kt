/*
 * Shows a paged grid of badges under the badge booklet title. The view model is created with the
 * current gamification environment and an adventure id taken from the navigation arguments, or
 * null when there are none. The base list fragment gets the paging adapter through getAdapter.
 * Once the view exists, each PagingData the view model emits is submitted to that same adapter.
 */
package com.meltero.ada.destinationgamification.badge.grid

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.listViewFramework.PagingListItemAdapter
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.badge.BadgeDiffCallback
import com.meltero.ada.destinationgamification.badge.BadgeUiModel
import com.meltero.ada.destinationgamification.badge.holderwrappers.BadgeHolderWrapper
import com.meltero.ada.destinationgamification.item.GamificationItemListFragment
import com.meltero.ada.destinationresources.R

internal class BadgeListFragment : GamificationItemListFragment() {

    /**
     * The adapter delegate builds and binds rows through these wrappers; a single
     * BadgeHolderWrapper handles every badge row.
     */
    private val contentAdapterHolderWrappers: MutableList<BadgeHolderWrapper> =
        mutableListOf(BadgeHolderWrapper())

    /**
     * Lazy, so getAdapter and the observer in onViewCreated share one adapter instance, created on
     * first use.
     */
    private val contentAdapter by lazy {
        PagingListItemAdapter<BadgeUiModel, ListItemViewHolder<BadgeUiModel, ViewBinding>>(
            itemCallback = BadgeDiffCallback(),
            itemAdapterDelegate = ListItemAdapterDelegateImpl(contentAdapterHolderWrappers)
        )
    }

    override fun getAdapter(): PagingListItemAdapter<*, *> {
        return contentAdapter
    }

    private val badgeListViewModel: BadgeListViewModel by viewModels {
        BadgeListViewModel.Factory(
            DestinationGamificationEnvironment.current,
            adventureId = this.arguments?.let {
                val args: BadgeListFragmentArgs by navArgs()
                args.adventureId
            }
        )
    }

    override fun getViewTitle(): String {
        return getString(R.string.Badge_Booklet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so observing and paging submission stop when the view is
        // destroyed and restart with a new view.
        badgeListViewModel.badges.observe(viewLifecycleOwner) { data ->
            contentAdapter.submitData(viewLifecycleOwner.lifecycle, data)
        }
    }
}
