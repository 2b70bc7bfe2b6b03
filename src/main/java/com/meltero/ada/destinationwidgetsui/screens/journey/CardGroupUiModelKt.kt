/*
 * Gives a card group a fallback title only when its own title is blank, e.g. "  " becomes
 * newTitle.
 */
@file:JvmName("CardGroupUiModelKt")

package com.meltero.ada.destinationwidgetsui.screens.journey

fun CardGroupUiModel.updateTitleIfBlank(newTitle: String): CardGroupUiModel {
    return if (title.isBlank()) CardGroupUiModel(
        newTitle,
        contentCardUiModels,
        layoutResId,
        onShown
    ) else this
}
