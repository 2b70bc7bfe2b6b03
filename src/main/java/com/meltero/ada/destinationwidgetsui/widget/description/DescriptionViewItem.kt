/*
 * Builds the model behind the description widget from a Described entity. The localized short
 * description is used as is when it is not blank. Otherwise the localized long rich-text document
 * is run through ContentViewItemParser and flattened into one HTML-like string: headings,
 * paragraphs, quotes and list entries each end in <br>, and nested lists are indented by two
 * &nbsp; per level. create returns null when neither source yields text, and showSeeMore is true
 * whenever a long document exists.
 */
package com.meltero.ada.destinationwidgetsui.widget.description

import com.meltero.ada.destinationcontentkit.entity.Described
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument
import com.meltero.ada.destinationfoundationkit.extensions.getOrderedLeadForLevel
import com.meltero.ada.destinationfoundationkit.extensions.getUnorderedLeadForLevel
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser

class DescriptionViewItem private constructor(
    val shortDescription: String,
    val longDescription: RichTextDocument?
) {

    /**
     * True even when the short text was derived from the long document, so the full form stays
     * reachable.
     */
    val showSeeMore = longDescription != null

    companion object {

        suspend fun create(
            described: Described,
            contentViewItemParser: ContentViewItemParser
        ): DescriptionViewItem? {
            var shortDescription = described.shortDescription?.getLocalized() ?: ""
            val longDescription = described.longDescriptionRichTextDocument?.getLocalized()

            if (shortDescription.isBlank() && longDescription == null) return null
            return when {
                // The long document is not parsed here; it is only kept for the see-more view.
                shortDescription.isNotBlank() -> DescriptionViewItem(
                    shortDescription,
                    longDescription
                )
                longDescription != null -> {
                    val shortDescriptionStringBuilder = StringBuilder()
                    contentViewItemParser.parse(longDescription).forEach { contentViewItem ->
                        when (contentViewItem) {
                            is ContentViewItem.Heading -> {
                                shortDescriptionStringBuilder.append(contentViewItem.text + "<br>")
                            }
                            is ContentViewItem.Paragraph -> {
                                shortDescriptionStringBuilder.append(contentViewItem.text + "<br>")
                            }
                            is ContentViewItem.Quote -> {
                                // Quotes are wrapped in literal double quotes, e.g. the text Hi
                                // becomes "Hi"<br>.
                                shortDescriptionStringBuilder.append("\"${contentViewItem.text}\"<br>")
                            }
                            is ContentViewItem.OrderedList -> {
                                // The top-level list starts at level 0; the prefix lambda gets the
                                // level and the entry's position among text entries.
                                appendListEntryToString(
                                    0,
                                    contentViewItem.items,
                                    shortDescriptionStringBuilder
                                ) { level: Int, index: Int ->
                                    "&nbsp;&nbsp;".repeat(level) + getOrderedLeadForLevel(
                                        index,
                                        level
                                    )
                                }
                            }
                            is ContentViewItem.UnorderedList -> {
                                // Bullets depend only on the level, so the index is ignored.
                                appendListEntryToString(
                                    0,
                                    contentViewItem.items,
                                    shortDescriptionStringBuilder
                                ) { level: Int, _: Int ->
                                    "&nbsp;&nbsp;".repeat(level) + getUnorderedLeadForLevel(level)
                                }
                            }
                            // Ignore all other items
                            else -> {
                            }
                        }
                    }
                    shortDescription = shortDescriptionStringBuilder.toString()
                    // A document with only ignored item types leaves the builder empty, giving
                    // null.
                    if (shortDescription.isBlank()) null else DescriptionViewItem(shortDescription, longDescription)
                }
                else -> null
            }
        }

        /**
         * Appends each text entry as prefix, a space, the text and <br>, and recurses into nested
         * lists one level deeper with the same builder and prefix.
         */
        private fun appendListEntryToString(
            nestedLevel: Int,
            listEntry: List<ContentViewItem.ContentListEntry>,
            stringBuilder: StringBuilder,
            prefix: (nestedLevel: Int, index: Int) -> String
        ) {
            // Only text entries count towards the index; nested lists are appended in place
            var index = 0
            listEntry.forEach { entry ->
                when (entry) {
                    is ContentViewItem.ContentListEntry.Text -> {
                        // Example: at level 1 the unordered prefix is "&nbsp;&nbsp;" plus
                        // getUnorderedLeadForLevel(1), followed by " text<br>".
                        stringBuilder.append(prefix(nestedLevel, index) + " ${entry.text}" + "<br>")
                        index++
                    }
                    is ContentViewItem.ContentListEntry.NestedList -> {
                        // The nested list restarts its own index at 0, and the outer index is not
                        // advanced.
                        appendListEntryToString(nestedLevel + 1, entry.nestedList, stringBuilder, prefix)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
