/*
 * Declares how a screen asks its host to configure, hide or show the app bar.
 */
package cc.belbero.skilineuikit.screens

interface ToolbarInteractor {
    fun setToolbar(isDisplayHomeAsUpEnabled: Boolean = false, title: String = "", subtitle: String = "")
    fun hideAppBar()
    fun showAppBar()
}
