package com.meltero.ada.destinationshopkit.tickets
