package cc.belbero.android.screens.addticket.wizzard

import cc.belbero.models.user.Contract

/**
 * No trigger means acceptance is required; an INPUT trigger is required unless optional, with null
 * optional counting as required.
 */
val Contract.requiresAcceptence: Boolean
    get() {
        return trigger == null || (trigger?.interaction == Contract.Trigger.Interaction.INPUT && !(trigger?.optional ?: false))
    }
val Contract.isAcceptable: Boolean
    get() {
        return trigger == null || trigger?.interaction == Contract.Trigger.Interaction.INPUT
    }
