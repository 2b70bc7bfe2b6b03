/*
 * Turns level items into list rows showing a title, lock state, note, expandable stats and an
 * embedded map of clustered pins. The wrapper matches GamificationAdventureLevelButtonUiModel
 * items, inflates the row binding and passes it with the navigate callback to ViewHolder.
 * ViewHolder starts the MapView once in init and resets every view and listener on each bind. It
 * forwards recycle, attach and detach to the map as pause, resume and stop.
 */
package com.meltero.ada.destinationgamification.v2.adventure.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationgamification.databinding.ListItemAdventureLevelButtonBinding
import com.meltero.ada.destinationgamification.v2.level.AdventureMapClusterCoordinator
import kotlinx.coroutines.launch

class GamificationAdventureLevelButtonHolderWrapper(
    override val type: Int,
    private val onClick: (String, String) -> Unit
) : ListItemHolderWrapper<GamificationAdventureLevelButtonUiModel, ListItemAdventureLevelButtonBinding> {

    override fun isActualType(item: Any) = item is GamificationAdventureLevelButtonUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<GamificationAdventureLevelButtonUiModel, ListItemAdventureLevelButtonBinding> {
        return ViewHolder(
            ListItemAdventureLevelButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                // Turned off on the MapView inside the row so that the map does not take clicks
                // itself.
                mvMap.isClickable = false
            },
            onClick
        )
    }

    class ViewHolder(
        binding: ListItemAdventureLevelButtonBinding,
        private val onClick: (String, String) -> Unit
    ) : ListItemViewHolder<GamificationAdventureLevelButtonUiModel, ListItemAdventureLevelButtonBinding>(binding) {

        private var mapClusterCoordinator: AdventureMapClusterCoordinator? = null

        init {
            binding.mvMap.apply {
                // A MapView needs its host's lifecycle calls. Without a fragment here, the holder
                // creates it with no saved state and resumes it at once, before any bind.
                onCreate(null)
                onResume()

                // Built once per holder on this map and reused across binds; each bind gives it
                // new pins through onObserved.
                mapClusterCoordinator = AdventureMapClusterCoordinator(this)
            }
        }

        override fun bind(item: GamificationAdventureLevelButtonUiModel) {
            viewBinding.let { itemView ->
                itemView.ivAdventureLevelLocked.visibility = if (item.unlocked) View.GONE else View.VISIBLE

                itemView.btnAdventureLevelTitle.apply {
                    text = item.title

                    // Locked levels get the listener cleared, so a recycled row that last showed
                    // an unlocked level cannot fire its old click.
                    if(item.unlocked) {
                        setOnClickListener {
                            itemView.root.let {
                                // The item's callback is suspend, so it runs in the lifecycle
                                // scope of the row's view tree. If no owner is found or onClick is
                                // null, the tap does nothing.
                                it.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                                    item.onClick?.invoke(item.id)
                                }
                            }
                        }
                    } else {
                        setOnClickListener(null)
                    }
                }

                itemView.tvAdventureLevelNote.apply {
                    text = item.note.text(itemView.root.resources)
                }

                itemView.includeListItemLevelStats.let {
                    it.root.visibility = if(item.expanded) View.VISIBLE else View.GONE
                    it.tvLevelStats.text = item.levelStats.text.text(it.root.resources)
                }
                itemView.cvMapContainer.visibility = if(item.expanded) View.VISIBLE else View.GONE
                itemView.btnNavigateToMap.let { btnNavigateToMap ->
                    btnNavigateToMap.visibility = if(item.expanded) View.VISIBLE else View.GONE
                    // Set even when the row is collapsed, but the button is then GONE and cannot
                    // be tapped.
                    btnNavigateToMap.setOnClickListener {
                        onClick.invoke(item.adventureId, item.levelId)
                    }
                }

                mapClusterCoordinator?.onObserved(item.mapPins)
            }
        }

        override fun onViewRecycled() {
            viewBinding.mvMap.onPause()
            super.onViewRecycled()
        }

        override fun attachToWindow() {
            super.attachToWindow()
            viewBinding.mvMap.onResume()
        }

        override fun detachFromWindow() {
            viewBinding.mvMap.onStop()
            super.detachFromWindow()
        }

    }
}
