/*
 * Holds a title, a type string and a list of menu items for one menu, each null until set inside
 * the module.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

class WebMenus {
    internal var menuItems: List<MenuItem>? = null
    internal var menuType: String? = null
    internal var title: String? = null

    fun title(): String? {
        return this.title
    }

    fun menuItems(): List<MenuItem>? {
        return this.menuItems
    }

    fun menuType(): String? {
        return this.menuType
    }
}
