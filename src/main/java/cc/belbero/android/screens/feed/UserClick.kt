package cc.belbero.android.screens.feed

/**
 * The Int is passed to didClickUser unchanged.
 */
internal class UserClick(val receiver: FeedViewModel) : Function1<Int, Unit> {
  override fun invoke(p1: Int) = receiver.didClickUser(p1)
}
