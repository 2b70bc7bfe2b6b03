/*
 * Binds media event rows of a ski day and opens the media screen when one is tapped. On each call,
 * bind writes every text, icon and visibility, resets the loading shimmer and error, then hands
 * the preview URL to a per-holder image binder. A click builds a MediaNavigation holding just this
 * event and starts MediaActivity with it.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import cc.belbero.skilineuikit.databinding.ListItemSkiDayMediaBinding
import cc.belbero.skilineuikit.screens.media.MediaActivity
import cc.belbero.skilineuikit.screens.media.MediaNavigation
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayMediaUiModel
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

internal class MediaEventHolderWrapper : ListItemHolderWrapper<SkiDayMediaUiModel, ListItemSkiDayMediaBinding> {

    override fun isActualType(item: Any): Boolean {
        return item is SkiDayMediaUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SkiDayMediaUiModel, ListItemSkiDayMediaBinding> {
        val binding = ListItemSkiDayMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override val type: Int = SKI_DAY_MEDIA_HOLDER_TYPE

    class ViewHolder(
        binding: ListItemSkiDayMediaBinding
    ) : ListItemViewHolder<SkiDayMediaUiModel, ListItemSkiDayMediaBinding>(binding) {

        /**
         * The binder is created on the first bind and reused for every later bind of this holder.
         */
        private val imageBinder by lazy { SkidayMediaImageBinder(binding = viewBinding) }

        override fun bind(item: SkiDayMediaUiModel) {
            viewBinding.tvName.text = item.data.title
            viewBinding.tvTime.text = item.formattedTime()
            viewBinding.vIndicator.setImageResource(item.iconRes)
            viewBinding.tvValue.text = item.data.details
            item.data.detailsLabel?.let(viewBinding.tvValueLabel::setText)
            viewBinding.ivPreview.isGone = item.data.previewUrl == null
            // The play badge needs both a preview and a video, so a null previewUrl hides it even
            // when hasVideo is true.
            viewBinding.ivPlay.isGone = item.data.previewUrl == null || !item.data.hasVideo
            viewBinding.groupValue.isGone = item.data.details.isNullOrEmpty()
            // Shimmer is turned on and the error hidden before the image binder receives the new
            // URL, so a recycled row starts from the loading state.
            viewBinding.sflLoading.showShimmer(true)
            viewBinding.tvError.isGone = true
            imageBinder.bind(item.data.previewUrl)
            viewBinding.root.setOnClickListener {
                // The listener returns without starting anything if the row has no context. The
                // navigation list holds only this event, so index 0 selects it.
                val intent = MediaActivity.intent(
                    context = viewBinding.root.context ?: return@setOnClickListener,
                    mediaNavigation = MediaNavigation(
                        mediaEvents = listOf(
                            MediaNavigation.MediaEvent(
                                mediaEventId = item.data.skiingEventId,
                                mediaEventType = item.data.eventType,
                                isUserMedia = item.data.isUserMedia
                            )
                        ),
                        selectedPosition = 0
                    )
                )
                viewBinding.root.context?.startActivity(intent)
            }
        }
    }
}
