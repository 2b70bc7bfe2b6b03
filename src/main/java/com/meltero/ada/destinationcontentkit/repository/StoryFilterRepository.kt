/*
 * Holds the current story filter in memory and spreads each change two ways: synchronous callbacks
 * to registered Observers and a LiveData value. It also keeps a toggleable visibility flag for the
 * filter bar.
 */
package com.meltero.ada.destinationcontentkit.repository

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story

class StoryFilterRepository {

    interface Observer {
        fun storyFilterRepositoryDidUpdate(repository: StoryFilterRepository)
    }

    private val observers: MutableSet<Observer> = mutableSetOf()

    fun addObserver(observer: Observer) {
        observers.add(observer)
    }

    fun removeObserver(observer: Observer) {
        observers.remove(observer)
    }

    /**
     * Starts from its own fresh Filter, separate from the initial storyFilter instance.
     */
    private val _storyFilterLive = MutableLiveData(Story.Filter())
    val storyFilterLive: LiveData<Story.Filter>
        get() = _storyFilterLive

    var storyFilter: Story.Filter = Story.Filter()
        set(value) {
            field = value
            // Observers are called on the setter's thread before the LiveData post. Rapid
            // successive sets may reach LiveData observers only as the last value, because
            // postValue delivers later on the main thread.
            observers.forEach {
                it.storyFilterRepositoryDidUpdate(this)
            }
            _storyFilterLive.postValue(value)
        }

    /**
     * Returns a copy with only screen replaced; storyFilter itself is unchanged.
     */
    fun getRecommendationsFilter() = storyFilter.copy(screen = Story.Screen.recommendations)

    fun getListFilter() = storyFilter.copy(screen = Story.Screen.list)

    var filterBarVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    fun toggleFilterBarVisibility() {
        // Posting to the main looper lets the read-and-flip use value assignment, which LiveData
        // allows only on the main thread. A null value counts as false, so the first toggle gives
        // true.
        Handler(Looper.getMainLooper()).post {
            filterBarVisible.value = !(filterBarVisible.value ?: false)
        }
    }
}
