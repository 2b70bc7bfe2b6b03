/*
 * Forwards a clicked user's position to didClickUser.
 */
package cc.belbero.android.screens.feed

internal class UserClick(val receiver: FeedViewModel) : Function1<Int, Unit> {
  override fun invoke(position: Int) = receiver.didClickUser(position)
}
