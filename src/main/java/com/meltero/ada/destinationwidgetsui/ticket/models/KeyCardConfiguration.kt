/*
 * Describes how the card number input is set up for each supported card medium: prefix, input
 * watcher, hint, length limit, keyboard type, label, help text and error message. Each constant
 * has fixed values and overrides getErrorString. That override fills the shared error string with
 * the medium's digit count, or uses a message that takes no argument. The enum is Parcelable, so
 * the chosen configuration can be stored in a Bundle.
 */
package com.meltero.ada.destinationwidgetsui.ticket.models

import android.content.res.Resources
import android.os.Parcelable
import android.text.InputType
import androidx.annotation.StringRes
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationwidgetsui.ticket.AutoDashCardNumberTextWatcher
import com.meltero.ada.destinationwidgetsui.ticket.JSR_DASH_POSITIONS
import com.meltero.ada.destinationwidgetsui.ticket.KeyCardNumberTextWatcher
import com.meltero.ada.destinationwidgetsui.ticket.RegularKeyCardNumberTextWatcher
import kotlinx.parcelize.Parcelize

/**
 * errorResource is protected, so code outside the enum gets the message through getErrorString
 * rather than the raw resource id.
 */
@Parcelize
enum class KeyCardConfiguration(
    val mediaType: MediaType.Value,
    val prefix: String?,
    val cardNumberTextWatcher: KeyCardNumberTextWatcher?,
    val useAutoValidation: Boolean,
    val hint: String,
    @StringRes protected val errorResource: Int,
    val maxLength: Int,
    val inputType: Int?,
    val label: XMLText,
    val description: XMLText
) : Parcelable {

    /**
     * Key card numbers use the key card prefix, and the regular watcher is given the same prefix;
     * this is the only constant with a non-null inputType.
     */
    KEY_CARD(
        mediaType = MediaType.Value.KEYCARD,
        prefix = MediaType.KEY_CARD_PREFIX,
        cardNumberTextWatcher = RegularKeyCardNumberTextWatcher(prefix = MediaType.KEY_CARD_PREFIX),
        useAutoValidation = false,
        hint = "01-0000 0000 0000 0000 0000-0",
        errorResource = R.string.Please_enter_a_valid____digit_number_,
        maxLength = MediaType.KEY_CARD_NUMBER_LENGTH,
        inputType = InputType.TYPE_CLASS_DATETIME,
        label = XMLText.Text(KEY_CARD_DIGIT_NUMBER),
        description = XMLText.Resource(R.string.skidata_input_help)
    ) {
        // Formats the key card error with 23 as the digit count.
        override fun getErrorString(res: Resources): String = res.getString(
            errorResource,
            KEY_CARD_DIGIT_NUMBER
        )
    },
    /**
     * JSR numbers have no prefix, their watcher is built from JSR_DASH_POSITIONS, and a null
     * inputType leaves the keyboard type unset.
     */
    JSR_CARD_WTP_NUMBER(
        mediaType = MediaType.Value.JSR_CARD,
        prefix = null,
        cardNumberTextWatcher = AutoDashCardNumberTextWatcher(JSR_DASH_POSITIONS),
        useAutoValidation = false,
        hint = "00000000-000-000",
        errorResource = R.string.Please_enter_a_valid____digit_number_,
        maxLength = MediaType.JSR_NUMBER_LENGTH,
        inputType = null,
        label = XMLText.Text(JSR_CARD_DIGIT_NUMBER),
        description = XMLText.Resource(R.string.jsr_card_input_help)
    ) {
        override fun getErrorString(res: Resources): String = res.getString(
            errorResource,
            JSR_CARD_DIGIT_NUMBER
        )
    },
    /**
     * This generic option has no watcher and an empty hint, and it is the only constant with
     * useAutoValidation set to true.
     */
    TICKET_CORNER(
        mediaType = MediaType.Value.TICKET_CORNER,
        prefix = null,
        cardNumberTextWatcher = null,
        useAutoValidation = true,
        hint = "",
        errorResource = R.string.Keycard_number_is_invalid,
        maxLength = MediaType.DEFAULT_NUMBER_LENGTH,
        inputType = null,
        label = XMLText.Resource(R.string.Other),
        description = XMLText.Resource(R.string.ticketcorner_input_help)
    ) {
        // This error message takes no format argument.
        override fun getErrorString(res: Resources): String = res.getString(errorResource)
    };

    /**
     * Each constant supplies its own message because the format arguments differ between media.
     */
    abstract fun getErrorString(res: Resources): String

}

/**
 * The digit counts are strings because they serve both as format arguments and as label text.
 */
private const val KEY_CARD_DIGIT_NUMBER = "23"
private const val JSR_CARD_DIGIT_NUMBER = "14"
