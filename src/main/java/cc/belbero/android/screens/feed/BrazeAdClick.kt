/*
 * Forwards a tapped ad's URL string to didClickBrazeAd.
 */
package cc.belbero.android.screens.feed

private class BrazeAdClick(val receiver: FeedViewModel) : Function1<String, Unit> {
  override fun invoke(url: String) = receiver.didClickBrazeAd(url)
}
