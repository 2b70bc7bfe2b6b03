/*
 * Forwards link upserts and deletions to the DAO and, on lookup, rewrites a found link's URL
 * through replaceCustomTag before returning it.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.LinkDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Link
import com.meltero.ada.destinationcontentkit.jamesTagParser.replaceCustomTag

class LinkRepository(private val dao: LinkDao) {

    suspend fun single(id: String): Link? {
        val link = dao.singleLink(id)

        if (link != null) {
            // A null URL stays null; the rewritten value is assigned to the loaded object itself.
            link.url = link.url?.let { it.replaceCustomTag(true) }
        }
        return link
    }

    suspend fun insertOrUpdate(items: Array<Link>) = dao.insertOrUpdate(*items)

    suspend fun delete(deletedSet: Set<String>) = dao.delete(deletedSet)

}
