package com.meltero.ada.destinationprofileui.service
