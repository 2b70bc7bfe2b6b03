/*
 * Registers a lambda as a data-binding property-change listener on the receiver; the wrapper
 * object isn't returned, so it can't be removed later.
 */
package cc.belbero.skilinekit

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

internal fun BaseObservable.onPropertyChangedCallback(closure: (sender: Observable, propertyId: Int) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            closure(sender, propertyId)
        }
    })
}
