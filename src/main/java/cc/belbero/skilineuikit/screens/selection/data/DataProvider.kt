/*
 * Exposes a list of UI models as LiveData, along with its initial loading.
 */
package cc.belbero.skilineuikit.screens.selection.data

import androidx.lifecycle.LiveData

interface DataProvider<UiModel> {
    fun updateItems(items: List<UiModel>)

    suspend fun initItems()

    val items: LiveData<List<UiModel>>
}
