/*
 * Shows a paged grid of badges. The view model is built from the current gamification environment
 * and an optional adventure id from navigation arguments. Its paging data is pushed into a
 * PagingListItemAdapter once the view exists. The base GamificationItemListFragment gets the
 * adapter and the title through the overridden properties.
 */
package com.meltero.ada.destinationgamification.v1.badge.grid

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.listViewFramework.PagingListItemAdapter
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.v1.badge.BadgeDiffCallback
import com.meltero.ada.destinationgamification.v1.badge.BadgeUiModel
import com.meltero.ada.destinationgamification.v1.badge.holderwrappers.BadgeHolderWrapper
import com.meltero.ada.destinationgamification.v1.item.GamificationItemListFragment
import com.meltero.ada.destinationresources.R

class BadgeListFragment: GamificationItemListFragment() {
    private val contentAdapterHolderWrappers = mutableListOf(BadgeHolderWrapper())
    /**
     * The adapter is lazy, so it is built on first use by the base class or the observer. It
     * renders rows with BadgeHolderWrapper and diffs them with BadgeDiffCallback.
     */
    private val contentAdapter by lazy {
        PagingListItemAdapter<BadgeUiModel, ListItemViewHolder<BadgeUiModel, ViewBinding>>(BadgeDiffCallback(), ListItemAdapterDelegateImpl(contentAdapterHolderWrappers))
    }
    private val badgeListViewModel: BadgeListViewModel by viewModels {
        // Navigation args are only read when the fragment was given arguments
        val adventureArgs: BadgeListFragmentArgs? = if (this.arguments != null) {
            // navArgs builds the args from the arguments Bundle and fails when there are none,
            // which is why the null check above comes first.
            val args: BadgeListFragmentArgs by navArgs()
            args
        } else null

        // A fragment opened without arguments passes a null adventure id to the factory.
        BadgeListViewModel.Factory(
            DestinationGamificationEnvironment.current,
            adventureArgs?.adventureId
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Passing the
        // view lifecycle to submitData ties the paging work to the view as well.
        badgeListViewModel.badges.observe(viewLifecycleOwner) { data ->
            contentAdapter.submitData(viewLifecycleOwner.lifecycle, data)
        }
    }

    override val adapter: PagingListItemAdapter<*, *>
        get() = contentAdapter

    override val viewTitle: String
        get() = getString(R.string.Badge_Booklet)
}
