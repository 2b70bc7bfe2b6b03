/*
 * Builds the traveller form from the activity configuration, the given user and the model's guest
 * cards. Rows come from three sources in this order: required fields, then optional fields not
 * already required, then persisted personalizations that neither configuration list contains. Each
 * source is sorted by rank and passed to rowToField, and only the first source is flagged as
 * required. These rows and the model's buttonRow form one card group. When guest cards exist, a
 * price advantage group is appended after it.
 */
package com.meltero.ada.destinationtravellers

import com.meltero.ada.destinationbaseui.R
import com.meltero.ada.destinationbaseui.form.Form
import com.meltero.ada.destinationbaseui.form.SingleSelectRow
import com.meltero.ada.destinationuser.model.User

internal fun AddEditTravellerViewModel.buildFormWithConfigAndUserData(
    configuration: TravellersActivityConfiguration,
    user: User?,
): Form {
    //Generate form fields from configuration
    val requiredFields = configuration.requiredFields
        .sortedBy { it.rank }
        .map { field ->
            rowToField(field, user, true, configuration)
        }

    //Generate form fields from configuration
    val optionalFields = configuration.optionalFields
        .filterNot { field ->
            //Filter out optional fields as they are already include in requiredFields
            val personalizationID = field.personalizationId
            // Example: required rows with ids A and B, plus optional fields A and C, leave only C
            // here, because A matches a required row's id.
            requiredFields.any { row -> row.id == personalizationID.id }
        }
        .sortedBy { it.rank }
        .map { field ->
            rowToField(field, user, false, configuration)
        }

    //Generate form fields from persisted personalization
    val info = user?.takeIf { configuration.showPersistedPersonalizations }?.run {
        // Empty when there is no user or when persisted personalizations are switched off, so no
        // persisted rows are added.
        personalisationRepository.personalizationInformation(userId = user.id)
    } ?: listOf()

    // Ids that PersonViewModel.Field.from cannot map are dropped, and fields already listed in
    // either configuration list are excluded, so none appears twice.
    val persistentFields = info
        .mapNotNull { personalisation ->
            PersonViewModel.Field.from(personalisation.id)
        }
        .filterNot { field ->
            configuration.requiredFields.contains(field)
                    || configuration.optionalFields.contains(field)
        }
        .sortedBy { it.rank }
        .map { field ->
            rowToField(field, user, false, configuration)
        }

    //Used for display price advantage
    val priceOptionsSection = activeGuestCards
        ?.takeIf { it.isNotEmpty() }
        ?.map { priceAdvantage ->
            SingleSelectRow.Item(
                priceAdvantage.id,
                priceAdvantage.label,
                priceAdvantage.originalPrice,
                priceAdvantage.discountPrice,
                priceAdvantage.currency,
                priceAdvantage.isEnabled,
                priceAdvantage.isSelected
            )
        }
        ?.run {
            // Reached only when activeGuestCards is non-null and non-empty; otherwise
            // priceOptionsSection stays null and no advantage group is added below.
            SingleSelectRow(
                id = "priceAdvantage",
                changeObserver = this@buildFormWithConfigAndUserData,
                items = this,
                ignoreVariants = AdvantageSaveAction(this@buildFormWithConfigAndUserData)
            )
        }

    val fields = Form.Section(header = null, footer = null, rows = (requiredFields + optionalFields + persistentFields))
    // The button row gets its own section without a separator and follows the field section inside
    // the same card group.
    val buttonSection = Form.Section(
        header = null,
        footer = null,
        rows = listOf(buttonRow),
        hasSeparator = false
    )

    val mainGroup = Form.Group(
        parentLayout = R.layout.view_form_group_card_view,
        containerId = R.id.llRowContainer,
        sections = listOf(fields, buttonSection)
    )

    val groups = mutableListOf(mainGroup)

    // The advantage group is appended after the main group, so it renders below it in a
    // transparent container.
    priceOptionsSection?.also { advantageRow ->
        val section = Form.Section(header = null, footer = null, rows = listOf(advantageRow))

        val group = Form.Group(
            parentLayout = R.layout.view_form_group_transparent_container,
            containerId = R.id.flContainer,
            sections = listOf(section)
        )

        groups.add(group)
    }

    return Form(groups)
}
