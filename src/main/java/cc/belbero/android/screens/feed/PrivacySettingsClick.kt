/*
 * Forwards a privacy-settings tap to the view model.
 */
package cc.belbero.android.screens.feed

internal class PrivacySettingsClick(val receiver: FeedViewModel) : Function0<Unit> {
  override fun invoke() = receiver.didClickPrivacySettings()
}
