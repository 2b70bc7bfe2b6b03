/*
 * Reads an FAQ group as its title plus its FAQs in reference order, and passes writes and deletes
 * straight to the DAO.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.FaqDao
import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entity.FaqWithTitle
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Faq

class FaqRepository(
    private val dao: FaqDao,
    private val genericGroupRepository: GenericGroupRepository
) {
    suspend fun getFaqGroup(groupId: String): FaqWithTitle {
        // Fetch title of group.
        val title = genericGroupRepository.singleGenericGroup(groupId)?.frontendTitle
        val firstEntry = genericGroupRepository.firstEntryIndexOfGroup(groupId)

        // FAQs load only when the group's first entry has type faq. A missing first entry or any
        // other type still returns the title, with an empty list.
        return if (firstEntry?.contentType == EContentType.faq) {
            // Fetch references.
            val references = genericGroupRepository.referencesForGroup(groupId)
            // With references [b, a, c], the map is b→0, a→1, c→2, so DAO results in any order
            // sort back to b, a, c. A repeated id keeps its last position.
            val indexById = references.mapIndexed { index, id -> id to index }.toMap()

            // Fetch faqs and sort them.
            val faqs = dao.multipleFaqs(references.toSet()).sortedBy { indexById[it.id] }
            FaqWithTitle(title, faqs)
        } else {
            FaqWithTitle(title, emptyList())
        }
    }

    suspend fun insertOrUpdate(items: Array<Faq>) {
        dao.insertOrUpdate(*items)
    }

    suspend fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
