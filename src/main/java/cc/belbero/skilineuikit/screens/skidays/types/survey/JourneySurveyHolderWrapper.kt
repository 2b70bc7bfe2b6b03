/*
 * Adapts JourneySurveyUiModel items into list rows that host a survey view. Each holder remembers
 * the model it last bound, forwards survey completion to that model's surveyCompleted callback,
 * and uses window attach and detach to ask the model's owner to start or cancel loading. Rows
 * whose model has no survey yet are collapsed to zero height.
 */
package cc.belbero.skilineuikit.screens.skidays.types.survey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import cc.belbero.skilineuikit.databinding.ListItemSurveyBinding
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationsurvey.repository.Survey
import com.meltero.ada.destinationsurvey.widget.SurveyStateListener

class JourneySurveyHolderWrapper :
    ListItemHolderWrapper<JourneySurveyUiModel, ListItemSurveyBinding> {

    override fun isActualType(item: Any) = item is JourneySurveyUiModel

    override fun createHolder(
        parent: ViewGroup,
    ): ListItemViewHolder<JourneySurveyUiModel, ListItemSurveyBinding> {
        val binding = ListItemSurveyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override val type: Int = ITEM_VIEW_TYPE

    class ViewHolder(binding: ListItemSurveyBinding) :
        ListItemViewHolder<JourneySurveyUiModel, ListItemSurveyBinding>(binding) {

        private var uiItem: JourneySurveyUiModel? = null

        /**
         * A single listener is registered per holder in init and reused across binds; bind swaps
         * its item, so completion is reported for the currently bound model rather than the first
         * one.
         */
        private val surveyCompletionCallback = object : SurveyStateListener {
            var item: JourneySurveyUiModel? = null

            override fun surveyState(isCompleted: Boolean, survey: Survey?) {
                if (isCompleted) {
                    // Only a completed state fires the callback; incomplete states and a
                    // not-yet-bound holder are ignored.
                    item?.let { it.surveyCompleted?.invoke(it) }
                }
            }
        }

        init {
            viewBinding.ssvDailySurvey.addSurveyStateCallback(surveyCompletionCallback)
        }

        override fun bind(item: JourneySurveyUiModel) {
            uiItem = item
            surveyCompletionCallback.item = item
            viewBinding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                // Zero height hides the row while no survey is present but keeps the item in the
                // list, rather than removing it; once a survey arrives the row wraps its content.
                height = if (item.survey == null) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            }
            item.survey?.let {
                viewBinding.ssvDailySurvey.loadUrl(it.url)
            }
        }

        override fun attachToWindow() {
            uiItem?.let {
                // Loading is requested only while the model reports no completed load, so a
                // re-attached row whose survey already arrived does not ask again.
                if (!it.surveyLoaded) {
                    it.loadSurvey?.invoke(it)
                }
            }
        }

        override fun detachFromWindow() {
            uiItem?.let {
                // Detaching asks the owner to cancel any pending load for this model.
                it.cancelLoading?.invoke(it)
            }
        }
    }

    companion object {
        private const val ITEM_VIEW_TYPE = 9
    }
}
