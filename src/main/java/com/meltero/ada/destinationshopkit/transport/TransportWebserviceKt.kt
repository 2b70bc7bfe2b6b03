package com.meltero.ada.destinationshopkit.transport
