/*
 * Shows an adventure's stages as a check list. The adventure id comes from the navigation
 * arguments and, together with the current environment, is passed to a view model factory. The
 * adventure state observed from that view model drives the base check list's refresh indicator,
 * its items and an error snackbar. refreshData asks the view model to reload, and
 * createCheckListDirection supplies the navigation direction the base class asks for.
 */
package com.meltero.ada.destinationgamification.v1.adventure

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.meltero.ada.destinationbaseui.checklist.CheckListFragment
import com.meltero.ada.destinationbaseui.checklist.CheckListNavigationDirection
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData

class AdventureCheckListFragment : CheckListFragment() {

    /**
     * Lazy, so the arguments are read only on first use. fromBundle throws if the id is missing or
     * null.
     */
    private val adventureId by lazy { AdventureCheckListFragmentArgs.fromBundle(requireArguments()).adventureId }

    /**
     * viewModels creates the view model on first access, so adventureId is resolved then and
     * reused across configuration changes.
     */
    private val adventureViewModel: MyMomentsAdventureViewModel by viewModels { MyMomentsAdventureViewModel.Factory(adventureId, DestinationGamificationEnvironment.current) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            this::class.java.name,
            ScreenAnalyticsTracker.PageEventData(getString(R.string.Stages))
        )

        setTitle(getString(R.string.Stages))

        // Bound to viewLifecycleOwner so updates stop once the view is destroyed and resume for a
        // new view.
        adventureViewModel.adventure.observe(viewLifecycleOwner) {
            // By their bodies, the three callbacks do these jobs: stop the spinner and show the
            // list, start the spinner while loading, and stop the spinner and show the error.
            it.handle(
                { model ->
                    setRefreshing(false)
                    // A null model or null checkList leaves the current list as it is.
                    model?.checkList?.let { checkList -> submitList(checkList) }
                },
                { _ ->
                    setRefreshing(true)
                },
                { ex, _ ->
                    setRefreshing(false)
                    showErrorSnackBar(ex)
                }
            )
        }
    }

    override fun refreshData() {
        adventureViewModel.getAdventure()
    }

    override fun createCheckListDirection(): CheckListNavigationDirection {
        return MyMomentsActivityDirection()
    }
}
