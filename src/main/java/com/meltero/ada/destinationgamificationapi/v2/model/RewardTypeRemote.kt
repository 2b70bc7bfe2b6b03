/*
 * Names the two reward kinds, each carrying its name as value.
 */
package com.meltero.ada.destinationgamificationapi.v2.model

enum class RewardTypeRemote(val value: String) {

    BADGE("BADGE"),
    AWARD("AWARD")
}
