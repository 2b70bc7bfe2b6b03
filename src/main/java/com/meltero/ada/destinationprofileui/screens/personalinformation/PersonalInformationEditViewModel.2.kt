package com.meltero.ada.destinationprofileui.screens.personalinformation

import cc.belbero.models.common.Country
import cc.belbero.models.user.GenderEnum

import com.meltero.ada.destinationbaseui.form.GenderRow.FormRowGender

import java.util.Locale

/**
 * Only MALE and FEMALE have a form row value; any other GenderEnum value maps to null.
 */
fun GenderEnum.toFormRowGender() = when (this) {
    GenderEnum.MALE -> FormRowGender.MALE
    GenderEnum.FEMALE -> FormRowGender.FEMALE
    else -> null
}

fun FormRowGender.toGenderEnum() = when (this) {
    FormRowGender.MALE -> GenderEnum.MALE
    FormRowGender.FEMALE -> GenderEnum.FEMALE
}

/**
 * Builds a Locale with only the region set, so it compares equal to a Locale taken from the
 * country field.
 */
fun Country.toLocale() = Locale("", code, "")
