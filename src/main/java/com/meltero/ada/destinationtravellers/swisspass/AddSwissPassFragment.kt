package com.meltero.ada.destinationtravellers.swisspass

import java.util.regex.Pattern

// Turns the first markdown link "[label](url)" into an HTML anchor.
private fun String.markdownLinkToHtmlLink(): String {
    val pattern = Pattern.compile("\\[(.*?)]")
    val matcher = pattern.matcher(this)
    val label = if (matcher.find()) matcher.group(0) else null
    val matcherUrl = Pattern.compile("\\((.*?)\\)").matcher(this)
    val url = if (matcherUrl.find()) matcherUrl.group(0) else null
    // The groups include brackets and parentheses, which are stripped; "See [docs](x.html)"
    // becomes "See <a href=\"x.html\">docs</a>". Missing either returns the input unchanged.
    val text = if (label != null && url != null) {
        val labelFinal = label.replace("[", "").replace("]", "")
        val urlFinal = url.replace("(", "").replace(")", "")
        replace(url, "")
            .replace(label, "<a href=\"$urlFinal\">$labelFinal</a>")
    } else {
        this
    }
    return text
}
