package com.meltero.ada.destinationwidgetsui.views.customWidget

import java.net.URL
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Returns scheme and host of the first iframe src that parses as a URL, keyed by TAG_SRC;
 * otherwise the default.
 */
class IFrameParser : JamesCustomWidgetContentParser {

    override suspend fun parse(text: String): Map<String, String> =
        withContext(Dispatchers.IO) {

            var sourceUrl = "https://widgets.example"

            // Scroll through the text until the sourceURL is found

            val matcher = PATTERN.matcher(text)

            while (matcher.find()) {

                if (matcher.groupCount() < 2) {
                    continue // not enough groups, try the next match
                }

                val source = matcher.group(GROUP_IFRAME_SRC)

                if (source.isNullOrEmpty()) {
                    continue // empty source, try the next match
                }
                try {
                    val uri = URL(source)

                    // keep only what comes before the path, i.e. scheme and host
                    sourceUrl = "${uri.protocol}://${uri.authority.orEmpty()}"

                } catch (e: Exception) {
                    Timber.e(e) // invalid url? go next!
                    continue
                }

                break // we found it!!!
            }

            return@withContext mapOf(TAG_SRC to sourceUrl)
        }

    companion object {
        const val TAG_SRC = "iframe_src"

        private const val GROUP_IFRAME_SRC = 1

        /**
         * Group 1 is the quoted src value. The tag may self-close or run to a closing </iframe>.
         */
        private const val PATTERN_STRING = "<iframe[^>]*src *= *[\"|']([^'\"]+)[\"|'][^/>]*(/>|(>(\\n.*?)*</iframe>))"
        private val PATTERN = Pattern.compile(PATTERN_STRING)
    }
}
