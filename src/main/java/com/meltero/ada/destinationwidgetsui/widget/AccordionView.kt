/*
 * Shows a vertical list of collapsible sections, each with a heading, an optional image and a body
 * built from content items. setItems turns each incoming item into an AccordionItemView, building
 * its body views once through render, and hands the list to a private RecyclerView adapter. The
 * adapter loads the image with Picasso, moves the prebuilt body views into the row and toggles
 * expansion on header taps. Expansion state is stored on the AccordionItemView rather than the
 * row, so it stays with the item object while rows are recycled.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationbaseui.util.collapseAnimated
import com.meltero.ada.destinationbaseui.util.expandAnimated
import com.meltero.ada.destinationbaseui.util.rotateAnimated
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.extensions.getHtml
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.databinding.ItemAccordionBinding
import com.meltero.ada.destinationwidgetsui.databinding.ViewAccordionBinding
import com.meltero.ada.destinationwidgetsui.views.RichListView
import com.meltero.ada.destinationwidgetsui.views.RichParagraphView
import com.squareup.picasso.Picasso

class AccordionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Resolved on first access from setItems, after init has inflated the layout holding
     * R.id.recycler_view, so the decoration and layout manager are added only once.
     */
    private val recyclerView by lazy {
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            addItemDecoration(BetweenItemDecorator(context))
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * The same adapter instance serves every setItems call; only its items list is replaced.
     */
    private val adapter by lazy {
        AccordionViewAdapter(listOf())
    }

    init {
        ViewAccordionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Body views are created here once per call, not per bind, so every later bind of a row reuses
     * the same View instances.
     */
    fun setItems(items: List<ContentViewItem.Accordion.Item>) {
        recyclerView.adapter = adapter
        // A null contentViewItems leaves content null and the row body empty.
        val accordionItemViews = items.map {
            AccordionItemView(
                headingTitle = it.heading,
                assetUrl = it.assetUrl,
                content = it.contentViewItems?.let { list -> render(context, list) }
            )
        }
        adapter.items = accordionItemViews
    }

    /**
     * Paragraphs become RichParagraphView at 15sp, ordered and unordered lists become RichListView
     * sized by textSizeParagraphStory2, and both get the textDescriptive colour. Any other item
     * maps to null and mapNotNull drops it, so a paragraph, some other kind of item and an ordered
     * list yield two views.
     */
    fun render(context:Context, items: List<ContentViewItem>): List<View> {
        val textColor =
            ResourcesCompat.getColor(context.resources, com.meltero.ada.destinationresources.R.color.textDescriptive, null);
        return items.mapNotNull { item ->
            when (item) {
                is ContentViewItem.Paragraph -> {
                    RichParagraphView(context).apply {
                        setCustomText(item.text.getHtml())
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                        setTextColor(textColor)
                    }
                }
                is ContentViewItem.OrderedList, is ContentViewItem.UnorderedList -> {
                    RichListView(context).apply {
                        setSize(context.resources.getDimension(com.meltero.ada.destinationresources.R.dimen.textSizeParagraphStory2))
                        setTextColor(textColor)
                        setItem(item)
                    }
                }
                else -> {
                    null
                }
            }
        }
    }

    private class AccordionViewAdapter(
        items: List<AccordionItemView>,
    ) : RecyclerView.Adapter<BindingViewHolder>() {
        var items = items

        /**
         * Inflated as a generic ViewDataBinding; onBindViewHolder casts it to ItemAccordionBinding
         * and does nothing for that row if the cast fails.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_accordion, parent, false
                )

            return BindingViewHolder(binding)
        }

        /**
         * Unbinds and flushes pending bindings before the holder returns to the pool.
         */
        override fun onViewRecycled(holder: BindingViewHolder) {
            holder.binding.let {
                it.unbind()
                it.executePendingBindings()
            }
            super.onViewRecycled(holder)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            holder.bind { binding ->
                (binding as? ItemAccordionBinding)?.let { viewBinding ->
                    val viewItem = items[position]

                    // The URL comes from the content image preset; the placeholder shows until
                    // Picasso delivers the image.
                    viewItem.assetUrl?.let {
                        Picasso.get()
                            .load(ImagePreset.content.getUrl(holder.itemView.context, it))
                            .placeholder(com.meltero.ada.destinationcontentkit.R.drawable.ic_placeholder_imageview_big)
                            .into(viewBinding.assetMediaImage)
                    }

                    viewBinding.accordionItemContentText.removeAllViews()
                    // A prebuilt view may still sit in the container of a row bound earlier. A
                    // View can have only one parent and addView throws IllegalStateException
                    // otherwise, so each view is detached first.
                    viewItem.content?.let { viewList ->
                        for (view in viewList) {
                            (view.parent as? ViewGroup)?.removeView(view)
                            viewBinding.accordionItemContentText.addView(view)
                        }

                    }
                    // Flips isExpanded on the data object, so the state follows the item.
                    // Expanding turns the chevron to 180 degrees and collapsing turns it back to
                    // 0.
                    viewBinding.collapseHeader.setOnClickListener {
                        viewItem.isExpanded = !viewItem.isExpanded
                        if (viewItem.isExpanded) {
                            viewBinding.accordionItemContent.expandAnimated()
                            viewBinding.chevron.rotateAnimated(180f)
                        } else {
                            viewBinding.accordionItemContent.collapseAnimated()
                            viewBinding.chevron.rotateAnimated(0f)
                        }
                    }

                    viewBinding.viewItem = viewItem
                }
            }
        }
    }

    /**
     * isExpanded starts false and is the only field changed after creation, by the header click
     * listener.
     */
    data class AccordionItemView(
        val headingTitle: String?,
        val assetUrl: String?,
        val content: List<View>?,
        var isExpanded: Boolean = false
    )
}
