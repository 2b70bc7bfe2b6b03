/*
 * Describes one traveller entry in a form as a FormRow, holding fixed display data and guest
 * cards, an observable mode that starts as single selection, and a delegate that receives select,
 * long-press and delete events.
 */
package com.meltero.ada.destinationbaseui.form.row

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField
import com.meltero.ada.destinationbaseui.form.FormRow
import com.meltero.ada.destinationbaseui.form.FormRowValueChangeDelegate
import kotlinx.parcelize.Parcelize

data class TravellerRow(
    override val id: String,
    override var changeObserver: FormRowValueChangeDelegate,
    var selectedDelegate: SelectedDelegate,
    var mode: ObservableField<Mode> = ObservableField(Mode.SELECTION_SINGLE),
    val userInitials: String,
    val userName: String,
    val isAllowedToBeDeleted: Boolean,
    val description: String? = null,
    val missingProperties: List<String> = listOf(),
    val guestCards: List<GuestCard>?,
) : FormRow {
    interface SelectedDelegate {
        fun selectedRow(id: String)
        fun onRowLongPress()
        fun deleteRow(id: String)
        /**
         * Selection is kept in the delegate, so rows sharing one delegate see the same selected
         * set.
         */
        val selectedIds: ObservableField<Set<String>>
    }

    @Parcelize
    data class GuestCard(
        val id: String,
        val label: String,
        val state: State,
    ) : Parcelable {
        enum class State {
            ENABLED,
            DISABLED,
            SELECTED,
            NOT_AVAILABLE,
        }
    }

    enum class Mode {
        DISPLAY,
        EDIT,
        SELECTION_SINGLE,
        SELECTION_MULTIPLE,
    }
}
