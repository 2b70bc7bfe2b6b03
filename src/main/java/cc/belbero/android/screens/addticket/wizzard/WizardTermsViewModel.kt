/*
 * Holds the terms switch state, which starts false, and a presented flag the fragment uses to send
 * accepted contracts again.
 */
package cc.belbero.android.screens.addticket.wizzard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WizardTermsViewModel: ViewModel() {
    var acceptedTerms: MutableLiveData<Boolean> = MutableLiveData()
    var presented: MutableLiveData<Boolean> = MutableLiveData()

    init {
        acceptedTerms.value = false
    }
}
