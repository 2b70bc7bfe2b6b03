/*
 * Holds the resort search text and forwards every edit to onSearch as a plain String.
 */
package cc.belbero.android.screens.addticket.wizzard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ResortSearchViewHolderViewModel(
    intialText: String? = null,
    val onSearch: (String) -> Unit,
) : ViewModel() {
    val searchText = MutableLiveData<String?>()

    init {
        // postValue delivers the value on the main thread later, so observers do not see the
        // initial text during construction.
        searchText.postValue(intialText)
    }

    /**
     * Only the full text is forwarded. The start, before and count arguments are ignored.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        onSearch.invoke(s.toString())
    }
}
