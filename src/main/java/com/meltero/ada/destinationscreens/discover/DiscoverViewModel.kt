/*
 * Supplies the Discover screen with whether the story filter bar is visible and a widget model for
 * the most recently dated alert bar. The repository's alert-bar list is reduced to its newest
 * entry. Each change of that entry rebuilds an AlertBarViewModel on the IO dispatcher, using the
 * link and entry-index repositories. The nested Factory takes these repositories from a
 * DestinationScreensEnvironment so ViewModelProvider can create the class.
 */
package com.meltero.ada.destinationscreens.discover

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.meltero.ada.destinationcontentkit.entitywithcontentful.AlertBar
import com.meltero.ada.destinationcontentkit.repository.AlertBarRepository
import com.meltero.ada.destinationcontentkit.repository.EntryIndexRepository
import com.meltero.ada.destinationcontentkit.repository.LinkRepository
import com.meltero.ada.destinationcontentkit.repository.StoryFilterRepository
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationwidgetsui.widget.alertbar.AlertBarViewModel

import java.time.ZonedDateTime

import kotlinx.coroutines.Dispatchers

class DiscoverViewModel(
    storyFilterRepository: StoryFilterRepository,
    alertBarRepository: AlertBarRepository,
    linkRepository: LinkRepository,
    entryIndexRepository: EntryIndexRepository,
) : ViewModel() {

    val storyFilterVisible: LiveData<Boolean> = storyFilterRepository.filterBarVisible

    private val alertBar: LiveData<AlertBar?> = alertBarRepository.allLive().map { alertBarList ->
        // Only AlertBar with newest date
        var newestAlertBar: AlertBar? = null
        var newestDate: ZonedDateTime? = null
        alertBarList.forEach { alertBar ->
            val date = alertBar.updatedAt ?: alertBar.createdAt ?: ZonedDateTime.now().minusYears(30)
            // The strict comparison means that when two bars share the newest date, the first one
            // in the list is kept. An empty list leaves the result null.
            if (newestDate == null || newestDate!! < date) {
                newestDate = date
                newestAlertBar = alertBar
            }
        }
        newestAlertBar
    }

    /**
     * switchMap drops the builder for the previous alert bar whenever the newest one changes. Each
     * builder creates the widget model on Dispatchers.IO rather than the main thread.
     */
    val alertBarViewModel: LiveData<AlertBarViewModel?> = alertBar.switchMap { alertBar ->
        liveData(Dispatchers.IO) {
            // Null is emitted rather than nothing, so observers receive null when no alert bar
            // remains.
            if (alertBar == null) {
                emit(null)
            } else {
                emit(
                    AlertBarViewModel.create(
                        alertBar,
                        linkRepository,
                        entryIndexRepository,
                    )
                )
            }
        }
    }

    class Factory(private val env: DestinationScreensEnvironment) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(DiscoverViewModel::class.java)) {
                return DiscoverViewModel(
                    env.storyFilterRepository,
                    env.contentRepositories.alertBar,
                    env.contentRepositories.link,
                    env.contentRepositories.entryIndex,
                ) as T
            }
            // Any other ViewModel class is rejected.
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
