package com.meltero.ada.destinationuser.model
