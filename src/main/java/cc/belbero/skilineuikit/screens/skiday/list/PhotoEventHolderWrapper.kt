/*
 * Binds a photo entry of the ski day list into the shared media row layout and opens the media
 * screen when the row is tapped. createHolder inflates ListItemSkiDayMediaBinding without
 * attaching it to the parent, and the ViewHolder fills it on every bind. Image loading is handed
 * to SkidayMediaImageBinder. bind starts the shimmer first, and the binder's Glide callbacks then
 * stop it and toggle the error text, so those two steps must keep that order.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cc.belbero.skilinekit.model.SkiingEventEntity
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.ListItemSkiDayMediaBinding
import cc.belbero.skilineuikit.screens.media.MediaActivity
import cc.belbero.skilineuikit.screens.media.MediaNavigation
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayPhotoUiModel
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class PhotoEventHolderWrapper : ListItemHolderWrapper<SkiDayPhotoUiModel, ListItemSkiDayMediaBinding> {
    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SkiDayPhotoUiModel, ListItemSkiDayMediaBinding> =
        ViewHolder(
            ListItemSkiDayMediaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override val type: Int = SKI_DAY_PHOTO_HOLDER_TYPE
    override fun isActualType(item: Any): Boolean = item is SkiDayPhotoUiModel

    class ViewHolder(
        binding: ListItemSkiDayMediaBinding
    ) : ListItemViewHolder<SkiDayPhotoUiModel, ListItemSkiDayMediaBinding>(binding) {

        /**
         * Created on the first bind and reused for every later item this recycled holder shows, so
         * one listener instance serves all of its loads.
         */
        private val imageBinder by lazy { SkidayMediaImageBinder(viewBinding) }

        override fun bind(item: SkiDayPhotoUiModel) {
            viewBinding.apply {
                tvName.text = item.title
                tvTime.text = item.formattedTime()

                vIndicator.setImageResource(R.drawable.ic_photo_camera_24)

                // Photos never show the play icon or the value group, and the preview is shown
                // only when a previewUrl exists.
                ivPreview.isVisible = item.previewUrl != null
                ivPlay.isGone = true
                groupValue.isGone = true

                sflLoading.showShimmer(true)
                imageBinder.bind(item.previewUrl)

                // Reassigned on each bind so that a tap uses the current item, not one bound
                // before recycling. It opens MediaActivity with a one-element PHOTO event list
                // that carries the item's id and isUserMedia flag.
                root.setOnClickListener {
                    root.context?.let {
                        root.context?.startActivity(
                            MediaActivity.intent(
                                it,
                                MediaNavigation(
                                    mediaEvents = listOf(
                                        MediaNavigation.MediaEvent(
                                            mediaEventId = item.skiingEventId,
                                            mediaEventType = SkiingEventEntity.EventType.PHOTO,
                                            isUserMedia = item.isUserMedia
                                        )
                                    ),
                                    0
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
