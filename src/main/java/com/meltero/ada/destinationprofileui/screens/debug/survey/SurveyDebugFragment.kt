/*
 * Shows the survey debug list. The fragment builds a SurveyDebugViewModel from the environment's
 * customer insight repository and its own resources. It then wires a RecyclerView adapter from
 * per-class diff callbacks and holder wrappers. Each list emitted by the view model's items is
 * submitted to that adapter. The view binding is held only between onCreateView and onDestroyView.
 */
package com.meltero.ada.destinationprofileui.screens.debug.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.viewModelFactory

import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ObjectUiModelDiffCallback
import com.meltero.ada.destinationprofileui.R
import com.meltero.ada.destinationprofileui.databinding.FragmentSurveyDebugBinding
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment

class SurveyDebugFragment : Fragment(R.layout.fragment_survey_debug) {

    private var binding: FragmentSurveyDebugBinding? = null

    /**
     * The initializer runs only when this fragment's store has no SurveyDebugViewModel yet, so
     * resources is read at that time.
     */
    private val viewModel: SurveyDebugViewModel by viewModels {
        viewModelFactory {
            addInitializer(SurveyDebugViewModel::class) {
                SurveyDebugViewModel(
                    customerInsightRepository = DestinationProfileUiEnvironment.current.belberoCustomerInsightRepository,
                    resources = resources,
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super.onCreateView inflates the layout given to the Fragment constructor; if it returns
        // null, binding stays null and no view is returned.
        binding = super.onCreateView(inflater, container, savedInstanceState)?.let {
            FragmentSurveyDebugBinding.bind(it)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Diff callbacks are keyed by item class; SurveyAddMetaUiItem is a singleton object, so it
        // uses ObjectUiModelDiffCallback.
        val diffCallback = JamesItemDiffCallback(
            diffCallbacks = mapOf(
                AvailableSurveysUiItem::class to AvailableSurveysUiItemDiffCallback(),
                SurveyUrlUiItem::class to SurveyUrlUiItemDiffCallback(),
                SurveyMetaUiItem::class to SurveyMetaUiItemDiffCallback(),
                SurveyAddMetaUiItem::class to ObjectUiModelDiffCallback(),
                SurveyUiItem::class to SurveyUiItemDiffCallback(),
            ),
        )

        // Each wrapper creates holders for one kind of SurveyItem, for example
        // DebugavailableSurveysHolderWrapper for AvailableSurveysUiItem.
        val uiItemAdapterDelegate = ListItemAdapterDelegateImpl<SurveyItem, com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder<in SurveyItem, out androidx.viewbinding.ViewBinding>>(

            holderWrappers = listOf(
                DebugavailableSurveysHolderWrapper(),
                DebugSurveyUrlHolderWrapper(),
                DebugSurveyMetaHolderWrapper(),
                DebugSurveyAddMetaHolderWrapper(),
                DebugSurveyHolderWrapper(),
            )
        )

        val adapter = JamesListAdapter(
            diffCallback = diffCallback,
            listItemDelegate = uiItemAdapterDelegate,
        )

        binding?.rvSurveys?.adapter = adapter

        // Observing with viewLifecycleOwner ties delivery to the view's lifetime, and each emitted
        // list goes to submitList.
        viewModel.items.observe(viewLifecycleOwner, adapter::submitList)
    }

    override fun onDestroyView() {
        // Cleared so that the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}
