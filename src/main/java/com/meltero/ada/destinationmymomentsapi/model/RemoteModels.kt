package com.meltero.ada.destinationmymomentsapi.model

// MyMoments serves the paths of the gamification v1 API with the same bodies, so it shares its models.
typealias CollectItemsResponse = com.meltero.ada.destinationgamificationapi.v1.model.CollectItemsResponse
typealias RemoteActivity = com.meltero.ada.destinationgamificationapi.v1.model.RemoteActivity
typealias RemoteAdventure = com.meltero.ada.destinationgamificationapi.v1.model.RemoteAdventure
typealias RemoteAdventureStatus = com.meltero.ada.destinationgamificationapi.v1.model.RemoteAdventureStatus
typealias RemoteItem = com.meltero.ada.destinationgamificationapi.v1.model.RemoteItem
typealias RemoteItemType = com.meltero.ada.destinationgamificationapi.v1.model.RemoteItemType
