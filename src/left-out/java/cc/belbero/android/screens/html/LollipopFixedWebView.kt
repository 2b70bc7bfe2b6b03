/*
 * A WebView whose constructor passes a context created from a blank Configuration instead of the
 * caller's own. @JvmOverloads lets layouts inflate it with the usual two-argument constructor.
 */
package cc.belbero.android.screens.html

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

class LollipopFixedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
  WebView(context.createConfigurationContext(Configuration()), attrs, defStyleAttr, defStyleRes)
