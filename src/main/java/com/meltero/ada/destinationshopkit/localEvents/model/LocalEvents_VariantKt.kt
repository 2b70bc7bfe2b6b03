package com.meltero.ada.destinationshopkit.localEvents.model
