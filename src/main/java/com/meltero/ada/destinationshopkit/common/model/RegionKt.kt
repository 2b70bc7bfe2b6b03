package com.meltero.ada.destinationshopkit.common.model
