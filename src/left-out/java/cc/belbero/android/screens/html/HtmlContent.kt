/*
 * Lists each bundled HTML page as a raw resource, paired with a string resource for its toolbar
 * title. The title strings come from the UI kit module.
 */
package cc.belbero.android.screens.html

import androidx.annotation.RawRes
import cc.belbero.android.R

enum class HtmlContent(@RawRes val resource: Int, val title: Int) {
  Help(R.raw.help, cc.belbero.skilineuikit.R.string.belbero_Help),
  About(R.raw.about, cc.belbero.skilineuikit.R.string.belbero_About),
  /**
   * GDPR and LearnMore share the same Information title.
   */
  GDPR(R.raw.gdpr, cc.belbero.skilineuikit.R.string.belbero_Information),
  LearnMore(R.raw.learn_more, cc.belbero.skilineuikit.R.string.belbero_Information),
  SkipassInfo(R.raw.skipass_info, cc.belbero.skilineuikit.R.string.belbero_Skipass_Info),
  Terms(R.raw.terms, cc.belbero.skilineuikit.R.string.belbero_Terms_and_Conditions)
}
