package com.meltero.ada.destinationshopkit.catalog.model
