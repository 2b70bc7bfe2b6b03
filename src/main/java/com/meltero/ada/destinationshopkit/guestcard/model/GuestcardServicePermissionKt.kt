package com.meltero.ada.destinationshopkit.guestcard.model
