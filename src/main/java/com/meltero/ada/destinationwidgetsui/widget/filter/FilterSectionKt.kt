package com.meltero.ada.destinationwidgetsui.widget.filter
