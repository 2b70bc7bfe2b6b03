/*
 * Maps the app's Gender to the library's GenderEnum, turning WONT_SPECIFY into UNKNOWN.
 */
@file:JvmName("GenderKt")

package com.meltero.ada.destinationuser.model

import cc.belbero.models.user.GenderEnum

/**
 * The when has no else branch, so adding a Gender constant fails to compile until it is mapped
 * here.
 */
val Gender.asGenderEnum: GenderEnum
    get() = when(this) {
        Gender.MALE -> GenderEnum.MALE
        Gender.FEMALE -> GenderEnum.FEMALE
        Gender.WONT_SPECIFY -> GenderEnum.UNKNOWN
    }
