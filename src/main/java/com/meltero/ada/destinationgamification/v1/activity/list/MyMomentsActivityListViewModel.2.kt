package com.meltero.ada.destinationgamification.v1.activity.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationgamification.v1.activity.ActivityUiModel
import com.meltero.ada.destinationgamification.v1.map.MapActivityClusterItem
import com.meltero.ada.destinationwidgetsui.screens.map.google.MarkerDiffResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Builds an observer whose diff work runs on the IO dispatcher of the given scope.
 */
fun <T> createObserver(
    scope: CoroutineScope,
    pinsLiveData: MutableLiveData<SingleEvent<MarkerDiffResult<MapActivityClusterItem>>>,
    provideData: (T) -> List<ActivityUiModel>?
) = Observer<Resource<T>> {
    it.handle {
        // A null payload launches nothing. If provideData returns null, both lists are empty and
        // nothing is posted.
        it?.let { response ->
            scope.launch(Dispatchers.IO) {
                // Only activities with coordinates can be shown on the map
                val items = provideData(response)
                    ?.mapNotNull { model ->
                        model.coordinates?.let { MapActivityClusterItem(model) }
                    }

                // Mark for removal all items in the map that aren't in the list any more
                val removed: List<MapActivityClusterItem> = items?.let { items ->
                    pinsLiveData.value?.peekContent()?.added
                        ?.filter { markerItem -> !items.contains(markerItem) }
                } ?: emptyList()

                // Mark for adding all items that aren't in the map yet
                val added: List<MapActivityClusterItem> = items?.let { items ->
                    pinsLiveData.value?.peekContent()?.added
                        ?.let { addedItems ->
                            items.filter { item -> !addedItems.contains(item) }
                        } ?: items
                }?.distinctBy { it.activity.id } ?: emptyList()

                // The baseline is the added list of the last posted diff, read with peekContent so
                // the event is not consumed. For a repeated activity id, only the first item is
                // added.
                val diffResult = MarkerDiffResult(added, removed)
                if (diffResult.hasChanges) {
                    // postValue is needed because this runs off the main thread.
                    pinsLiveData.postValue(SingleEvent(diffResult))
                }
            }
        }
    }
}
