/*
 * Bridges the callback-based ad observer to a coroutine: a card update resumes the waiting
 * continuation, then the observer unregisters itself through a shared reference.
 */
package cc.belbero.android.screens.feed

import cc.belbero.android.screens.feed.BrazeAdRepository.BrazeAdObserver

import com.appboy.models.cards.BannerImageCard

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation

class BrazeAdCardObserver(
  private val cont: CancellableContinuation<BannerImageCard?>,
  private val observer: Ref.ObjectRef<BrazeAdObserver?>,
  private val model: FeedViewModel
) : BrazeAdObserver {
  override fun adCardUpdate(adCard: BannerImageCard?) {
    cont.resume(adCard)
    // Removal runs after resuming; it is skipped while the reference is still null.
    observer.element?.let { model.brazeAdRepository.removeObserver(it) }
  }
}
