/*
 * Supplies a fixed media id as tag data, returned unchanged on every call.
 */
package cc.belbero.skilineuikit.screens.skiday.today

import com.meltero.ada.destinationcontentkit.jamesTagParser.JamesTagDataProvider

class BelberoMediaIdDataProvider(private val mediaId: String) : JamesTagDataProvider {
    override suspend fun invoke() = mediaId
}
