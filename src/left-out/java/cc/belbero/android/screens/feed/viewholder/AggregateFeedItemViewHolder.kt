/*
 * Shows one aggregate feed row: a horizontal, snapping list of feed item pages fed by
 * FeedItemAdapter, with a paging indicator, the user's initials and photo, and a resort image. The
 * inner list shares the given view pool with other rows. Each scroll writes the first visible page
 * back into the row's model and rebinds it, so the layout shows the current page. The owner calls
 * configure to bind a model, and calls onAttach and onDetach as the row enters and leaves the
 * window.
 */
package cc.belbero.android.screens.feed.viewholder

import android.content.Context
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.databinding.ViewholderAggregrateFeedItemBinding
import cc.belbero.android.screens.feed.FeedItemAdapter
import cc.belbero.android.screens.feed.GlideProvider
import timber.log.Timber

class AggregateFeedItemViewHolder(
    private val binding: ViewholderAggregrateFeedItemBinding,
    private val viewPool: RecyclerView.RecycledViewPool,
    private val glideProvider: GlideProvider,
    private val didClickItem: (FeedItemUiModel) -> Unit,
    private val didLikeItem: (FeedItemUiModel) -> Unit,
    private val didClickUser: ((Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    private var uiModel: AggregateFeedItemUiModel? = null

    /**
     * Created on first use inside setupUI, which runs after init has assigned context; reaching it
     * any earlier would read an unassigned context.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    private val adapter: FeedItemAdapter by lazy {
        FeedItemAdapter(glideProvider = this.glideProvider,
            didClickItem = didClickItem,
            didLikeItem  = didLikeItem
        )
    }

    private val context: Context

    init {
        this.context = binding.root.context
        binding.holder = this
        setupUI()
    }

    private fun setupUI() {
        with(binding.recyclerView) {
            setRecycledViewPool(viewPool)
            adapter = this@AggregateFeedItemViewHolder.adapter
            // Lets the inner list prepare its first page when the outer list prefetches this row.
            this@AggregateFeedItemViewHolder.layoutManager.initialPrefetchItemCount = 1
            this.layoutManager = this@AggregateFeedItemViewHolder.layoutManager

            LinearSnapHelper().attachToRecyclerView(this)
            binding.pagingIndicator.observeRecyclerView(binding.recyclerView)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val firstVisibleItemPosition =
                        this@AggregateFeedItemViewHolder.layoutManager.findFirstVisibleItemPosition()
                    Timber.v("Visible item: $firstVisibleItemPosition")
                    // findFirstVisibleItemPosition gives -1 when no page is visible, and that
                    // value is passed to the model as is.
                    uiModel?.updateCurrentItem(firstVisibleItemPosition)
                    binding.uiModel = uiModel
                    binding.executePendingBindings()
                }
            })
        }
    }

    fun configure(uiModel: AggregateFeedItemUiModel) {
        this.uiModel = uiModel

        binding.uiModel = uiModel
        binding.executePendingBindings()

        adapter.submitList(uiModel.state.items)
        with(binding.uivAccount) {
            setInitials(uiModel.state.userInitials)
            setPictureUri(Uri.parse(uiModel.state.userPhotoUrl))
        }

        glideProvider.glide { glide ->
            glide.load(uiModel.state.resortImageUrl).into(binding.imageViewResort)
        }
    }

    fun didClickUser() {
        didClickUser?.invoke(bindingAdapterPosition)
    }

    fun onAttach() {
        // Keeps the inner pages out of the recycler while the row is on screen; onDetach sets the
        // opposite, so the pages go back to the shared pool when the inner list leaves the window.
        layoutManager.setRecycleChildrenOnDetach(false)
    }

    fun onDetach() {
        layoutManager.setRecycleChildrenOnDetach(true)
    }

}
