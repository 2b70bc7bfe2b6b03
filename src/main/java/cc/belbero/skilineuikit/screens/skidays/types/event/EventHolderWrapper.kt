/*
 * Turns EventUiModel items into list rows. isActualType accepts them, createHolder inflates the
 * row layout and the ViewHolder fills in the title, details and icon on bind. Tapping a row opens
 * the media screen for that event.
 */
package cc.belbero.skilineuikit.screens.skidays.types.event

import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.skilinekit.model.SkiingEventEntity
import cc.belbero.skilineuikit.databinding.ListItemEventBinding
import cc.belbero.skilineuikit.screens.media.MediaActivity
import cc.belbero.skilineuikit.screens.media.MediaNavigation
import cc.belbero.skilineuikit.screens.skiday.EventIconType
import cc.belbero.skilineuikit.screens.skidays.EVENT_HOLDER_TYPE
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationresources.R

class EventHolderWrapper : ListItemHolderWrapper<EventUiModel, ListItemEventBinding> {

    /**
     * The check is by class only, so events of every type share this row layout.
     */
    override fun isActualType(item: Any) = item is EventUiModel

    /**
     * attachToRoot is false, so the list adds the row to the parent itself.
     */
    override fun createHolder(parent: ViewGroup): ListItemViewHolder<EventUiModel, ListItemEventBinding> = ViewHolder(
        ListItemEventBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override val type: Int = EVENT_HOLDER_TYPE

    class ViewHolder(binding: ListItemEventBinding) :
        ListItemViewHolder<EventUiModel, ListItemEventBinding>(binding) {

        override fun bind(item: EventUiModel) {
            val ctx = viewBinding.root.context
            viewBinding.apply {
                // A null title falls back to a localized name for the event type, and any type
                // other than the three listed gets an empty title; for example, an unlabeled SPEED
                // event shows the Speed_Check string.
                textViewTitle.text = item.title ?: when (item.eventType) {
                    SkiingEventEntity.EventType.PHOTO -> ctx.getString(R.string.Photo)
                    SkiingEventEntity.EventType.SKIMOVIE -> ctx.getString(R.string.Skimovie)
                    SkiingEventEntity.EventType.SPEED -> ctx.getString(R.string.Speed_Check)
                    else -> ""
                }
                textViewDetails.text = item.details
                // Only SKIMOVIE events get the video camera, because EventUiModel sets eventIcon
                // to Video for that type alone.
                imageViewIcon.setImageResource(
                    if (item.eventIcon == EventIconType.Photo) {
                        cc.belbero.skilineuikit.R.drawable.ic_photo_camera_24
                    } else {
                        cc.belbero.skilineuikit.R.drawable.ic_video_camera_24
                    }
                )
                // The listener is replaced on every bind, so a recycled row opens the event it
                // shows now; a null skiingEventId makes the tap do nothing.
                root.setOnClickListener {
                    item.skiingEventId?.let { id ->
                        ctx.startActivity(
                            MediaActivity.intent(
                                ctx,
                                MediaNavigation(listOf(MediaNavigation.MediaEvent(id, item.eventType)))
                            )
                        )
                    }
                }
            }
        }
    }
}
