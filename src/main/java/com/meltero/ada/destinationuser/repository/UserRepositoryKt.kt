package com.meltero.ada.destinationuser.repository
