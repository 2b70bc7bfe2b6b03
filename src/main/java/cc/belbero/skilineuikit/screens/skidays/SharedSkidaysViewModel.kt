/*
 * Holds the graph model and the header visibility for the ski days screens, so that screens with
 * one owner can share them: each value goes in through a setter and comes out through a read-only
 * LiveData.
 */
package cc.belbero.skilineuikit.screens.skidays

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedSkidaysViewModel : ViewModel() {
    private val _graphViewModel: MutableLiveData<GraphViewModel> = MutableLiveData()
    val graphViewModel: LiveData<GraphViewModel> = _graphViewModel

    private val _isHeaderVisible = MutableLiveData<Boolean>()
    val isHeaderVisible: LiveData<Boolean> = _isHeaderVisible

    /**
     * Uses setValue, so both setters have to be called on the main thread.
     */
    fun updateGraph(item: GraphViewModel) { _graphViewModel.value = item }

    fun updateHeaderVisibility(isVisible: Boolean) { _isHeaderVisible.value = isVisible }
}
