/*
 * Shows adventures and competitions in one recycler list by chaining the two delegates' adapters
 * in a ConcatAdapter, with each view model's state observed and pushed into its own adapter. On
 * the first fill, competitions results are held in a local variable and submitted only once the
 * adventures list has been committed or has failed, so the adventures part fills first. Errors
 * from either source show a snack bar. A combined flag drives the refresh indicator while either
 * state is Loading. The binding exists only between onCreateView and onDestroyView.
 */
package com.meltero.ada.destinationgamification.v2.adventure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.viewbinding.ViewBinding
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.gamification.CompetitionsAdapterDelegate
import cc.belbero.skilineuikit.gamification.CompetitionsAdapterViewModel
import cc.belbero.skilineuikit.stdListElements.StdElement
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.extensions.combineAndCompute
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.databinding.FragmentAdventuresBinding

class AdventuresFragment : Fragment(R.layout.fragment_adventures) {

    companion object {
        fun newInstance(): AdventuresFragment {
            return AdventuresFragment()
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; setupUi returns early when it is null.
     */
    private var binding: FragmentAdventuresBinding? = null

    private val adventuresViewModel by viewModels<AdventuresAdapterViewModel> {
        AdventuresAdapterViewModel.createFactory(DestinationGamificationEnvironment.current)
    }
    /**
     * Lazy because requireContext throws before the fragment is attached; the delegate supplies
     * the adapter and item decorations used in setupUi.
     */
    private val adventuresDelegate by lazy { AdventuresAdapterDelegate(requireContext()) }

    private val competitionsViewModel by viewModels<CompetitionsAdapterViewModel> {
        CompetitionsAdapterViewModel.createFactory(BelberoUIKitEnvironment.current)
    }
    private val competitionsDelegate by lazy { CompetitionsAdapterDelegate(requireContext()) }

    /**
     * Lets the layout id passed to the Fragment constructor inflate the view, then binds and keeps
     * it; a null view from super leaves binding null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)?.let {
            FragmentAdventuresBinding.bind(it)
        }.also {
            binding = it
        }?.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
    }

    override fun onDestroyView() {
        binding?.let {
            // Detaching the adapter releases the recycler's hold on it before the binding is
            // dropped, since the lazy delegates and their adapters outlive the view.
            it.recycler.adapter = null
        }
        binding = null

        super.onDestroyView()
    }

    private fun setupUi() {
        val binding = binding ?: return

        val adventuresAdapter = adventuresDelegate.adapter
        val competitionsAdapter = competitionsDelegate.adapter
        val concatAdapter = ConcatAdapter(adventuresAdapter, competitionsAdapter)
        binding.recycler.apply {
            adapter = concatAdapter
            addItemDecoration(adventuresDelegate.itemDecorations)
            addItemDecoration(competitionsDelegate.itemDecorations)
        }

        binding.srlRefresh.apply {
            // User refresh is turned off, so this view only shows the loading indicator driven at
            // the end of setupUi.
            isEnabled = false
        }

        // On the first fill, competitions are held back until the adventures list has been submitted
        var initialAdapterFill = true
        // Newest competitions list waiting for the first adventures result; null when nothing is
        // pending.
        var competitionItemsToSubmit: List<StdElement>? = null

        // Ends the initial-fill phase and flushes any held list. For example, if competitions
        // arrived first with three items, those three are submitted now and the slot is cleared.
        // Later calls find nothing pending and only keep the flag false.
        fun submitCompetitionsAfterAdventure(adapter: JamesListAdapter<StdElement, ListItemViewHolder<StdElement, ViewBinding>>) {
            initialAdapterFill = false
            competitionItemsToSubmit?.let {
                adapter.submitList(it)
                competitionItemsToSubmit = null
            }
        }

        adventuresViewModel.state.observe(viewLifecycleOwner) { resource ->
            resource.handle(
                success = { stdElements ->
                    adventuresAdapter.submitList(stdElements ?: emptyList()) {
                        // Runs in the submitList commit callback, so competitions are submitted
                        // only after the adventures list has been applied.
                        submitCompetitionsAfterAdventure(competitionsAdapter)
                    }
                },
                failure = { exception, _ ->
                    showErrorSnackBar(exception)
                    submitCompetitionsAfterAdventure(competitionsAdapter)
                }
            )
        }

        // During the initial fill, success values are parked instead of submitted; a failure shows
        // a snack bar and leaves the pending list unchanged.
        competitionsViewModel.state.observe(viewLifecycleOwner) { resource ->
            resource.handle(
                success = { stdElements ->
                    if (initialAdapterFill) {
                        // A later competitions emission before the adventures arrive replaces the
                        // held list, so only the newest one is flushed. If the held competitions
                        // success carries a null list, nothing is flushed afterwards.
                        competitionItemsToSubmit = stdElements
                    } else {
                        // A null list clears the competitions section.
                        competitionsAdapter.submitList(stdElements ?: emptyList())
                    }
                },
                failure = { exception, _ ->
                    showErrorSnackBar(exception)
                }
            )
        }

        // The indicator follows both raw states. For example, adventures Success with competitions
        // Loading yields true and keeps the indicator showing.
        adventuresViewModel.state
            .combineAndCompute(competitionsViewModel.state) { adventureState, challengesState ->
                adventureState is Resource.Loading || challengesState is Resource.Loading
            }
            .observe(viewLifecycleOwner) { isLoading ->
                binding.srlRefresh.isRefreshing = isLoading
            }
    }

}
