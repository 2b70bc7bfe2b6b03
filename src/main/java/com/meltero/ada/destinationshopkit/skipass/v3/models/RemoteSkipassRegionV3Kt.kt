package com.meltero.ada.destinationshopkit.skipass.v3.models
