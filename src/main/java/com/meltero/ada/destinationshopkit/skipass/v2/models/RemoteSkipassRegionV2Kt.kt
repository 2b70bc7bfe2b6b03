package com.meltero.ada.destinationshopkit.skipass.v2.models
