/*
 * Lists FAQ items under a title in a vertical RecyclerView, where each answer expands and
 * collapses with a rotating chevron. setItems attaches a private adapter and gives it the list.
 * The adapter binds each FaqItemView to a data-bound item layout and flips that item's isExpanded
 * flag when its header is tapped, so the open state lives in the FaqItemView itself.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationbaseui.util.collapseAnimated
import com.meltero.ada.destinationbaseui.util.expandAnimated
import com.meltero.ada.destinationbaseui.util.rotateAnimated
import com.meltero.ada.destinationwidgetsui.databinding.ItemFaqBinding
import com.meltero.ada.destinationwidgetsui.databinding.ViewFaqBinding

class FaqView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding = ViewFaqBinding.inflate(LayoutInflater.from(context), this, true).also {
        it.recyclerView.addItemDecoration(BetweenItemDecorator(context))
        it.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    private val adapter: FaqViewAdapter by lazy { FaqViewAdapter() }

    fun setItems(items: List<FaqItemView>?) {
        binding.recyclerView.adapter = adapter
        // A null list is shown as empty, and no notify method is called after the list is
        // replaced.
        adapter.items = items ?: emptyList()
    }

    fun setTitle(title: String?) {
        // A null title falls back to the FAQs string resource.
        binding.faqsTitle.text = title
            ?: context.getString(com.meltero.ada.destinationresources.R.string.FAQs)
    }

    private class FaqViewAdapter: RecyclerView.Adapter<BindingViewHolder>() {

        /**
         * setItems replaces this list whole, and bind positions index straight into it.
         */
        var items: List<FaqItemView> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                com.meltero.ada.destinationwidgetsui.R.layout.item_faq,
                parent,
                false
            )
            return BindingViewHolder(binding)
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            holder.bind {
                // Only ItemFaqBinding rows get a header listener and a viewItem, and other binding
                // types are left as inflated.
                if (it is ItemFaqBinding) {
                    val viewItem = items[position]
                    it.collapseHeader.setOnClickListener { collapseHeader ->
                        viewItem.isExpanded = !viewItem.isExpanded
                        if (viewItem.isExpanded) {
                            it.answer.expandAnimated()
                            it.chevron.rotateAnimated(180f)
                        } else {
                            it.answer.collapseAnimated()
                            it.chevron.rotateAnimated(0f)
                        }
                    }
                    it.viewItem = viewItem
                }
            }
        }

        override fun onViewRecycled(holder: BindingViewHolder) {
            // Unbinds the row's data binding and runs any pending bindings before the holder goes
            // back to the recycler.
            with(holder.binding) {
                unbind()
                executePendingBindings()
            }
            super.onViewRecycled(holder)
        }
    }
}
