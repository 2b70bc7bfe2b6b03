/*
 * Decides when a user or address counts as incomplete; a null address makes the user incomplete.
 */
@file:JvmName("MainViewModelKt")

package cc.belbero.android.screens.main

import cc.belbero.skilinekit.model.Address
import cc.belbero.skilinekit.model.UserEntity

fun UserEntity.hasMissingData(): Boolean = !(birthDate != null && gender != null && address?.hasMissingData() == false)

fun Address.hasMissingData(): Boolean = !(zipCode != null && country != null)
