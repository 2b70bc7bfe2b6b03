/*
 * Replaces tags of the form {{ name | 'default' }} in text with values from a provider map keyed
 * by tag name, optionally URI-encoding each value. The companion builds parsers through
 * SingletonHolder, passing the provider map to JamesTagParserImpl.
 */
package com.meltero.ada.destinationcontentkit.jamesTagParser

import android.net.Uri
import com.meltero.ada.destinationfoundationkit.util.SingletonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.regex.Matcher
import java.util.regex.Pattern

interface JamesTagParser {
    suspend fun replaceTag(
        text: String,
        encode: Boolean
    ): String

    companion object : SingletonHolder<Map<String, JamesTagDataProvider>, JamesTagParser>(
        { providers -> JamesTagParserImpl(providers) }
    )

    class JamesTagParserImpl(private val providers: Map<String, JamesTagDataProvider>) : JamesTagParser {
        companion object {
            // James tag format: {{ personalisation_tag | 'default' }}
            private const val TAG_PATTERN_STRING = "\\{\\{ *(\\w*?) *(\\| *'(.*?)' *)?\\}\\}"
            private val TAG_PATTERN = Pattern.compile(TAG_PATTERN_STRING)

            private const val GROUP_TAG_NAME_ID = 1
            private const val GROUP_TAG_DEFAULT_VALUE_ID = 3

            private const val ALLOWED_URI_CHARS = ":@-._~!$&'()*+,;="
        }

        // Work runs on the IO dispatcher, and providers are called one after another, once per
        // matched tag, so a repeated tag calls its provider again.
        override suspend fun replaceTag(text: String, encode: Boolean): String = withContext(Dispatchers.IO) {
            val matcher = TAG_PATTERN.matcher(text)
            val sb = StringBuffer()
            while (matcher.find()) {
                val groupCount = matcher.groupCount()
                if (groupCount < GROUP_TAG_NAME_ID + 1) continue
                val tagName = matcher.group(GROUP_TAG_NAME_ID) ?: continue
                var dataValue = if (groupCount >= GROUP_TAG_DEFAULT_VALUE_ID) {
                    matcher.group(GROUP_TAG_DEFAULT_VALUE_ID)
                } else {
                    null
                }

                val tagDataProvider = providers[tagName]
                // A non-null provider value wins; otherwise the default is kept, so a tag with no
                // provider and no default stays null.
                dataValue = tagDataProvider?.invoke() ?: dataValue

                if (dataValue != null && encode) {
                    // The listed characters stay unescaped, so a space becomes %20 but '&' is
                    // kept.
                    dataValue = Uri.encode(dataValue, ALLOWED_URI_CHARS)
                }
                // Null tags get no appendReplacement, so appendTail copies them into the output
                // verbatim.
                dataValue ?: continue
                // The value is inserted literally, '$' and '\' are not group references
                matcher.appendReplacement(sb, Matcher.quoteReplacement(dataValue))
            }
            matcher.appendTail(sb)
            sb.toString()
        }
    }
}
