/*
 * Lists the bundled HTML pages that HtmlActivity can show, pairing each raw HTML resource with the
 * string resource used as its toolbar title. GDPR and LearnMore share the Information title, and
 * each entry's name also feeds screen tracking.
 */
package com.meltero.ada.destinationscreens.html

import androidx.annotation.StringRes
import com.meltero.ada.destinationscreens.R

enum class HtmlContent(val resource: Int, @StringRes val title: Int) {
    Help(R.raw.help, com.meltero.ada.destinationresources.R.string.Help),
    About(R.raw.about, com.meltero.ada.destinationresources.R.string.About),
    GDPR(R.raw.gdpr,  com.meltero.ada.destinationresources.R.string.Information),
    LearnMore(R.raw.learn_more,  com.meltero.ada.destinationresources.R.string.Information),
    SkipassInfo(R.raw.skipass_info, com.meltero.ada.destinationresources.R.string.Skipass_Info),
    Terms(R.raw.terms, com.meltero.ada.destinationresources.R.string.Terms_and_Conditions)
}
