/*
 * Shows StoryItems in a RecyclerView through ListAdapter, which diffs each submitted list with
 * StoriesDiffCallback. Every holder binds its item and the shared click listener into the row
 * layout and sets the uppercased title directly. When a holder is recycled, its pending Picasso
 * image request is cancelled.
 */
package com.meltero.ada.destinationscreens.story.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationscreens.databinding.ItemStoryBinding
import com.squareup.picasso.Picasso

import java.util.Locale

internal class StoryListAdapter(private val clickListener: ClickStoryListener) :
    ListAdapter<StoryItem, StoryListAdapter.ViewHolder>(StoriesDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)

        // Cancelling stops a late image load from landing on a row that now shows another story.
        holder.cancelRequests()
    }

    /**
     * The private constructor means holders are built only through from.
     */
    internal class ViewHolder private constructor(val binding: ItemStoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StoryItem, clickListener: ClickStoryListener) {

            binding.story = item
            binding.clickStoryListener = clickListener
            // Uppercased with the device locale; a null title leaves the text empty.
            binding.storyTitle.text = item.title?.uppercase(Locale.getDefault())
            // Applies the pending bindings now, so the row content is correct before it is
            // measured and drawn.
            binding.executePendingBindings()
        }

        fun cancelRequests() {
            Picasso.get()
                .cancelRequest(binding.storyImage)
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row view itself.
                val binding = ItemStoryBinding.inflate(layoutInflater, parent, false)

                return ViewHolder(binding)
            }
        }
    }
}
