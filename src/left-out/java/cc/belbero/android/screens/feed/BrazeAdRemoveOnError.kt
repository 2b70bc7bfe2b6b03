/*
 * Unregisters the shared Braze ad observer from the view model's repository, ignoring the
 * throwable it receives.
 */
package cc.belbero.android.screens.feed

import cc.belbero.android.screens.feed.BrazeAdRepository.BrazeAdObserver

import kotlin.jvm.internal.Ref

private class BrazeAdRemoveOnError(
  private val observer: Ref.ObjectRef<BrazeAdObserver?>,
  private val model: FeedViewModel
) : Function1<Throwable?, Unit> {
  override fun invoke(p1: Throwable?) =
    model.brazeAdRepository.removeObserver(observer.element as BrazeAdCardObserver?)
}
