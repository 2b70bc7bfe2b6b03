/*
 * Renders one survey question as either a list of selectable choices or a free-text field, and
 * forwards user input to a SurveyFieldListener supplied by the caller. The setup method picks the
 * mode. A multiple-choice survey with non-null choices fills a RecyclerView through SurveyAdapter.
 * Any other case pre-fills the edit text and reports each edit. The parseData method flattens the
 * choice map into the list the adapter expects.
 */
package com.meltero.ada.destinationwidgetsui.widget.formbuilder

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Survey
import com.meltero.ada.destinationwidgetsui.databinding.ViewSurveyBinding
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter.SurveyAdapter
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter.SurveyChoiceItem
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.listener.SurveyFieldListener

class SurveyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    private val binding: ViewSurveyBinding = ViewSurveyBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(
        survey: Survey,
        surveyChoices: HashMap<Int, SurveyChoiceItem>?,
        openAnswerText: String?,
        onChangeListener: SurveyFieldListener
    ) {
        // A missing openAnswer flag defaults to true, so the layout treats the survey as
        // open-answer unless told otherwise.
        binding.isOpenAnswer = survey.openAnswer ?: true
        binding.title = survey.title?.getLocalized() ?: ""
        binding.question = survey.question?.getLocalized() ?: ""
        // Both conditions must hold, so a multiple-choice survey whose choices are null falls
        // through to the text branch.
        if (Survey.SurveyType.fromStyle(survey.surveyType) == Survey.SurveyType.MULTIPLE_CHOICE && surveyChoices != null) {
            val surveyAdapter = SurveyAdapter().also { adapter ->
                adapter.setSurveyData(parseData(surveyChoices))
                adapter.setOnFieldCheckChangeListener(SurveyFieldListener({ position, item ->
                    onChangeListener.onCheck?.invoke(position, item)
                }))
            }
            binding.surveyRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The setup method can run more than once on the same view, so the count check stops
            // the spacing decoration (8, 0) from being added again and doubling the gaps.
            if (binding.surveyRv.itemDecorationCount == 0) binding.surveyRv.addItemDecoration(BetweenItemDecorator(context, 8, 0))
            binding.surveyRv.adapter = surveyAdapter
        } else {
            // The text is set before the new watcher is attached, so restoring the saved answer is
            // not reported through that watcher.
            binding.surveyEditText.setText(openAnswerText)
            binding.surveyEditText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Sends the whole current text on every change, not just the edited span.
                    onChangeListener.onTextChange?.invoke(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    private fun parseData(surveyChoices: HashMap<Int, SurveyChoiceItem>): List<SurveyChoiceItem> {
        val result = mutableListOf<SurveyChoiceItem>()
        // Order follows HashMap iteration, not the Int keys, so choices keyed 0, 1, 2 are not
        // guaranteed to come out in that order.
        surveyChoices.forEach { (_, value) ->
            result.add(value)
        }
        return result
    }

}
