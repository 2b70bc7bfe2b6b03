/*
 * Shows one content grid full-screen, picked by the grid id in the navigation arguments.
 * ContentGridDetailViewModel reports the grid's content type, and that type selects which of four
 * grid view models supplies the items for ContentGridAdapter. The view binding exists only between
 * onCreateView and onDestroyView. In between, setupUI installs the filter child fragment, toolbar
 * back navigation and the adapter, and setupObserver then wires the title, the items and the
 * filter controls. Item clicks become a route that the environment router opens.
 */
package com.meltero.ada.destinationwidgetsui.screens.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.navigation.fragment.navArgs
import com.meltero.ada.destinationbaseui.util.collapseAnimated
import com.meltero.ada.destinationbaseui.util.expandAnimated
import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.FragmentContentGridDetailBinding
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.screens.content.adapter.ClickContentGridListener
import com.meltero.ada.destinationwidgetsui.screens.content.adapter.ContentGridAdapter
import com.meltero.ada.destinationwidgetsui.screens.story.filter.StoryFilterFragment
import com.meltero.ada.destinationwidgetsui.widget.content.ContentGrid

class ContentGridDetailFragment : Fragment(R.layout.fragment_content_grid_detail) {

    /**
     * Non-null only while the view exists, so setupUI and setupObserver quietly return if it is
     * missing.
     */
    private var binding: FragmentContentGridDetailBinding? = null
    private val navArgs: ContentGridDetailFragmentArgs by navArgs()

    private val viewModel: ContentGridDetailViewModel by viewModels {
        ContentGridDetailViewModel.factory(
            gridId = navArgs.gridId,
            environment = DestinationWidgetUiEnvironment.current,
        )
    }

    /**
     * All four grid view models use GridLayout.BIG. They are created lazily, so only the one
     * selected in observableGrid is ever built.
     */
    private val staticContentGridViewModel: StaticContentGridViewModel by viewModels {
        StaticContentGridViewModel.Factory(
            DestinationWidgetUiEnvironment.current,
            GridLayout.BIG,
        )
    }

    private val dynamicContentGridViewModel: DynamicContentGridViewModel by viewModels {
        DynamicContentGridViewModel.Factory(
            DestinationWidgetUiEnvironment.current,
            GridLayout.BIG,
        )
    }

    private val eventGridViewModel: EventGridViewModel by viewModels {
        EventGridViewModel.Factory(
            DestinationWidgetUiEnvironment.current,
            GridLayout.BIG,
        )
    }

    private val productGridViewModel: ProductGridViewModel by viewModels {
        ProductGridViewModel.Factory(
            DestinationWidgetUiEnvironment.current,
            GridLayout.BIG,
        )
    }

    /**
     * getDefaultClickMapping may return null, and then the click does nothing. requireContext is
     * read at click time, so it needs the fragment attached.
     */
    private val clickListener by lazy {
        ClickContentGridListener { itemId, contentTypeId, clickMapping ->
            ClickContentGridListener.getDefaultClickMapping(itemId, contentTypeId, clickMapping)
                ?.also { mapping ->
                    DestinationWidgetUiEnvironment.current.router.navigate(requireContext(), mapping)
                }
        }
    }

    /**
     * Lazy and tied to the fragment, so the same adapter and its list outlive the view and are
     * reattached when the view is recreated.
     */
    internal val adapter by lazy { ContentGridAdapter(clickContentGridListener = clickListener) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout passed to the Fragment constructor is inflated here. The result may be null,
        // so the binding is created only for a real view.
        return super.onCreateView(inflater, container, savedInstanceState)
            .also {
                binding = it?.let(FragmentContentGridDetailBinding::bind)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObserver()
    }

    override fun onDestroyView() {
        // Detach the adapter before dropping the binding, so the RecyclerView of the dead view
        // does not stay linked to the long-lived adapter.
        binding?.rvContent?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun setupUI() {
        val binding = binding ?: return
        // replace rather than add keeps a single filter fragment in the container when the view is
        // created again.
        childFragmentManager.beginTransaction()
            .replace(R.id.fcvFilterContainer, StoryFilterFragment.create())
            .commit()
        binding.toolbar.apply {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener {
                @Suppress("DEPRECATION")
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        binding.rvContent.adapter = adapter
        binding.ibFilter.setOnClickListener {
            viewModel.toggleFilterBarVisibility()
        }
    }

    private fun setupObserver() {
        val binding = binding ?: return
        observableGrid().observe(viewLifecycleOwner) {
            // An empty or missing title leaves the toolbar's current title in place. A null grid
            // submits a null list and clears the items.
            if (!it?.frontendTitle.isNullOrEmpty()) {
                binding.toolbar.title = it?.frontendTitle
            }
            adapter.submitList(it?.items)
        }
        viewModel.filterEnabled.observe(viewLifecycleOwner) {
            binding.ibFilter.isVisible = it
        }
        viewModel.filterContainerVisible.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                // The container expands or collapses with 300 passed to the animation. The filter
                // button's selected state mirrors the same flag.
                binding.fcvFilterContainer.expandAnimated(300)
            } else {
                binding.fcvFilterContainer.collapseAnimated(300)
            }
            binding.ibFilter.isSelected = visible
        }
    }

    // Picks the grid source matching the current content type
    private fun observableGrid(): LiveData<ContentGrid?> {
        // Each time the content type changes, the previous grid source is dropped. For example,
        // eventGrid observes eventGridViewModel.productGridItems(gridId). Any other type maps to
        // no source, and the grid observer then receives nothing new. The result is cast unchecked
        // to a nullable LiveData of ContentGrid.
        return viewModel.contentType.switchMap {
            when (it) {
                EContentType.staticContentGrid -> staticContentGridViewModel.observeGrid(this.navArgs.gridId)
                EContentType.dynamicContentGrid -> dynamicContentGridViewModel.dynamicContentGridItems(this.navArgs.gridId)
                EContentType.eventGrid -> eventGridViewModel.productGridItems(this.navArgs.gridId)
                EContentType.productGrid -> productGridViewModel.productGridItems(this.navArgs.gridId)
                else -> null
            } as LiveData<ContentGrid?>?
        }
    }
}
