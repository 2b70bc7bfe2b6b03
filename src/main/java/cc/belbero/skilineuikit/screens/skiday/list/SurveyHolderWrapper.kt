/*
 * Shows a survey web view as a list row and passes its completion on to the row's model. The
 * caller supplies the view type instead of a fixed constant. Each holder registers its state
 * listener once, when it is created, and bind only changes which model that listener reports.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.skilineuikit.databinding.ListItemSurveyBinding
import cc.belbero.skilineuikit.screens.skiday.uiModels.SurveyUiModel
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationsurvey.repository.Survey
import com.meltero.ada.destinationsurvey.widget.SurveyStateListener

class SurveyHolderWrapper(
    private val itemType: Int
) : ListItemHolderWrapper<SurveyUiModel, ListItemSurveyBinding> {

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SurveyUiModel, ListItemSurveyBinding> =
        ViewHolder(
            ListItemSurveyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override val type: Int = itemType
    override fun isActualType(item: Any): Boolean = item is SurveyUiModel

    class ViewHolder(
        binding: ListItemSurveyBinding
    ) : ListItemViewHolder<SurveyUiModel, ListItemSurveyBinding>(binding) {

        /**
         * Kept private so that its anonymous type stays visible and bind can set item; a public
         * property would be typed as plain SurveyStateListener.
         */
        private val surveyCompletionCallback = object : SurveyStateListener {
            var item: SurveyUiModel? = null

            override fun surveyState(isCompleted: Boolean, survey: Survey?) {
                if (isCompleted) {
                    // Does nothing until an item is bound, or when the bound model has no complete
                    // callback.
                    item?.complete?.invoke(item ?: return)
                }
            }
        }

        init {
            viewBinding.ssvDailySurvey.addSurveyStateCallback(surveyCompletionCallback)
        }

        override fun bind(item: SurveyUiModel) {
            surveyCompletionCallback.item = item
            viewBinding.ssvDailySurvey.loadUrl(item.surveyUrl)
        }
    }
}
