/*
 * Display data for one way to acquire a skipass; every field is optional.
 */
package com.meltero.ada.destinationticketui.order.skipass

data class SkipassAcquisitionInformation(val frontendTitle: String?, val shortInformationText: String?, val pageId: String?)
