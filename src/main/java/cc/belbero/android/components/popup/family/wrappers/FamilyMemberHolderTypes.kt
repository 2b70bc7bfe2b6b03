/*
 * View type ids for the popup wrappers; each value must differ.
 */
package cc.belbero.android.components.popup.family.wrappers

const val FAMILY_MEMBER_EMPTY_TYPE = 0
const val FAMILY_MEMBER_ADD_MEMBER_TYPE = 1
const val FAMILY_MEMBER_MEMBER_TYPE = 2
