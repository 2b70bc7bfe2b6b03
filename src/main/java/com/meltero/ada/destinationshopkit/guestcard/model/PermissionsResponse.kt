/*
 * Wraps a results list of guestcard service permissions in a response.
 */
package com.meltero.ada.destinationshopkit.guestcard.model

import com.meltero.ada.destinationshopkit.model.GuestcardServicePermission

internal class PermissionsResponse(val results: List<GuestcardServicePermission>)
