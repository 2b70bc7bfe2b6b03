package com.meltero.ada.destinationshopkit.foundation
