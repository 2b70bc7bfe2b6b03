/*
 * Item kinds, used on RemoteItem and as the type query in item requests.
 */
package com.meltero.ada.destinationgamificationapi.v1.model

enum class RemoteItemType(val value: String) {
    BADGE("BADGE"),

    AWARD("AWARD")
}
