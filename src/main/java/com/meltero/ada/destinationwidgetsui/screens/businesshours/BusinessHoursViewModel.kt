/*
 * Turns the stored business hours for one id into the list of rows the business hours screen
 * shows.
 */
package com.meltero.ada.destinationwidgetsui.screens.businesshours

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.meltero.ada.destinationcontentkit.repository.BusinessHoursRepository
import com.meltero.ada.destinationwidgetsui.widget.businesshours.BusinessHoursViewItem
import com.meltero.ada.destinationwidgetsui.widget.businesshours.BusinessHoursViewItemBuilder

class BusinessHoursViewModel(businessHourId: String, businessHoursRepository: BusinessHoursRepository) : ViewModel() {

    /**
     * Rebuilds the list with buildAll for each record the repository emits. A null record becomes
     * an empty list, so observers never receive null.
     */
    val viewItem: LiveData<List<BusinessHoursViewItem>> = businessHoursRepository.singleBusinessHoursLive(businessHourId).map { businessHours ->
        businessHours?.let {
            BusinessHoursViewItemBuilder.buildAll(businessHours)
        }.orEmpty()
    }
}
