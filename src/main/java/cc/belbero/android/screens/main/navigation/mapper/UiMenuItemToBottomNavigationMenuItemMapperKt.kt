package cc.belbero.android.screens.main.navigation.mapper
