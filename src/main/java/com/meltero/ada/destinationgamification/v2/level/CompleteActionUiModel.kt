/*
 * Extends ActionUiModel without adding any members.
 */
package com.meltero.ada.destinationgamification.v2.level

interface CompleteActionUiModel : ActionUiModel
