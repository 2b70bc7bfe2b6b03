/*
 * Holds one FAQ question and answer with a mutable expanded flag, and turns a FaqWithTitle group
 * into a list of these items for display.
 */
package com.meltero.ada.destinationwidgetsui.widget

import com.meltero.ada.destinationcontentkit.entity.FaqWithTitle
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized

data class FaqItemView(
    val question: String,
    val answer: String,
    var isExpanded: Boolean = false
) {

    companion object {
        fun createFromGroup(faqGroup: FaqWithTitle): List<FaqItemView> {
            if (faqGroup.faqs.isEmpty()) return emptyList()

            val items = mutableListOf<FaqItemView>()
            for (faq in faqGroup.faqs) {
                // If either localized text is null, continue skips that FAQ, so the result can be
                // shorter than faqs.
                val itemView = FaqItemView(
                    question = faq.question?.getLocalized() ?: continue,
                    answer = faq.answer?.getLocalized() ?: continue
                )
                items.add(itemView)
            }

            return items
        }
    }
}
