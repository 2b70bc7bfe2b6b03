package com.meltero.ada.destinationticketui.swisspass

import java.util.regex.Pattern

// Turns the first "[text](url)" occurrence into an HTML anchor.
fun String.markdownLinkToHtmlLink() : String {
    // Scans the original string; the text and the link are matched independently, so they need not
    // be adjacent. Example: "a [b](c) d" becomes "a <a href="c">b</a> d".
    var htmlString = this

    val patternText = Pattern.compile("\\[(.*?)]")
    val mText = patternText.matcher(this)
    val markdownText = if (mText.find()) mText.group(0) else null

    val patternLink = Pattern.compile("\\((.*?)\\)")
    val mLink = patternLink.matcher(this)
    val markdownLink = if (mLink.find()) mLink.group(0) else null

    markdownText?.let { text ->
        markdownLink?.let { link ->
            val textString = text.replace("[", "").replace("]", "")
            val urlString = link.replace("(", "").replace(")", "")
            val htmlLink = "<a href=\"$urlString\">$textString</a>"

            // Removes the "(url)" part so only the anchor remains. Every occurrence of that exact
            // substring is replaced.
            htmlString = htmlString.replace(link, "")
            htmlString = htmlString.replace(text, htmlLink)
        }
    }
    return htmlString
}
