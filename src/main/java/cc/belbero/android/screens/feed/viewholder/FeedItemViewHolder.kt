/*
 * Formats feed item descriptions for data binding and binds single feed pages. A page shows either
 * a ski day graph or a picture, chosen by state.showGraph. configure stores the item and binds it.
 * attachedToWindow and detachedFromWindow add and remove the item's update listener, so a graph
 * arriving while the page is on screen rebinds it, and a graph already present at attach is drawn
 * then.
 */
package cc.belbero.android.screens.feed.viewholder

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.view.doOnNextLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.databinding.ViewholderFeedItemBinding
import cc.belbero.android.screens.feed.GlideProvider
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import cc.belbero.skilinekit.extensions.formattedKmh
import cc.belbero.skilinekit.extensions.millisecondsToTime
import cc.belbero.skilineuikit.R

/**
 * Layouts use this through the feedItemDescription attribute; a null description or any other
 * subtype sets empty text.
 */
@BindingAdapter("feedItemDescription")
fun TextView.setDescription(description: FeedItemUiModel.Description?) {
    val context = this.context
    text = when (description) {
        is FeedItemUiModel.Description.Speed -> {
            context.getString(
                R.string.belbero_Speed____,
                description.speed.formattedKmh()
            )
        }
        is FeedItemUiModel.Description.SkiingDay -> {
            // The plural label is used only above one: 3 lifts gives the plural, while 1 and 0
            // give the singular. The slope goes through formattedMetersInKilometers with km
            // appended. With showSkiingDay false, every number is replaced by asterisks.
            if (description.showSkiingDay) {
                "${description.vm} ${context.getString(R.string.belbero_vm)} • ${description.lifts} ${
                    if (description.lifts > 1) {
                        context.getString(R.string.belbero_Lifts)
                    } else {
                        context.getString(R.string.belbero_Lift)
                    }
                } • ${FeedItemUiModel.Description.formattedMetersInKilometers(description.slope)} km"

            } else {
                "** ${context.getString(R.string.belbero_vm)} ** ${context.getString(R.string.belbero_Lifts)} ** km"

            }
        }
        is FeedItemUiModel.Description.SkiMovie -> {
            context.getString(
                R.string.belbero_Time____,
                description.duration.millisecondsToTime()
            )
        }
        else -> {
            ""
        }
    }
}

/**
 * One page of a feed row: the graph of a ski day (fetched when the page is attached) or the
 * item's picture, and a click on the page forwarded with its row.
 */
class FeedItemViewHolder(
    private val binding: ViewholderFeedItemBinding,
    private val glideProvider: GlideProvider,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The item last bound; listeners compare against it by identity, so callbacks for an item this
     * holder no longer shows do nothing.
     */
    private var item: FeedItemUiModel? = null

    init {
        binding.holder = this
    }

    fun configure(item: FeedItemUiModel) {
        this.item = item
        binding.uiModel = item
        // A fetched graph updates the state on the main thread; the page is bound to it again and shows it.
        item.didUpdateStateListener = { if (this.item === item) configure(item) }
        bindContent(item)
        binding.root.setOnClickListener {
            // Clicks on an item with no parent set are dropped.
            item.parent?.let { parent -> item.didClickFeedItem?.invoke(parent, item) }
        }
    }

    fun attachedToWindow() {
        val item = item ?: return
        // Reinstated because detachedFromWindow cleared it.
        item.didUpdateStateListener = { if (this.item === item) configure(item) }
        // Draws a graph already in the state, which may have arrived while the listener was
        // cleared.
        if (item.state.showGraph && item.state.graphUiModel != null) bindContent(item)
        // Only graph items ask their model for a graph; picture items skip this.
        item.takeIf { it.state.showGraph }?.fetchGraphIfNeeded()
    }

    fun detachedFromWindow() {
        item?.didUpdateStateListener = null
    }

    private fun bindContent(item: FeedItemUiModel) {
        val graph = item.state.graphUiModel
        if (item.state.showGraph && graph != null) {
            // The graph is there: the page's loading ends, which shows the graph view. The graph's paddings take the
            // chart's width, so a page not laid out yet draws it once it is.
            item.state.isLoading.set(false)
            if (binding.graphView.width > 0) binding.graphView.updateUI(graph)
            else binding.graphView.doOnNextLayout { if (this.item === item) binding.graphView.updateUI(graph) }
        } else {
            // Clearing keeps a recycled page from showing the previous item's graph.
            binding.graphView.clear()
        }
        if (!item.state.showGraph) {
            glideProvider.glide { glide ->
                glide.load(item.state.previewUrl ?: item.state.url)
                    .listener(object : RequestListener<Drawable> {
                        // Returning false in both callbacks leaves Glide to set the image or error
                        // on the view as usual; only the failure flag is updated here.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            item.state.isMediaLoadingFailed.set(true)
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            item.state.isMediaLoadingFailed.set(false)
                            return false
                        }
                    })
                    .into(binding.imageView)
            }
        }
        // Flushes the new bindings now, so the page does not show the previous item's values until
        // the next frame.
        binding.executePendingBindings()
    }
}
