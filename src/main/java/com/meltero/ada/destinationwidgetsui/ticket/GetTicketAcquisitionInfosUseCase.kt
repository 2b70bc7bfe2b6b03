/*
 * A suspending source of ticket acquisition infos, returned as a nullable list.
 */
package com.meltero.ada.destinationwidgetsui.ticket

import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketAcquisitionInformation

interface GetTicketAcquisitionInfosUseCase {

    suspend operator fun invoke(): List<TicketAcquisitionInformation>?

}
