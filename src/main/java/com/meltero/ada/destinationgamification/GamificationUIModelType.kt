/*
 * Enumerates the four gamification UI model kinds, in declaration order.
 */
package com.meltero.ada.destinationgamification

enum class GamificationUIModelType {
    ADVENTURE, ACTIVITY, BADGE, AWARD;
}
