/*
 * Shows one static content page as a recycler list. The page id is read from the fragment
 * arguments and passed to the view model factory, and each item list the view model posts goes
 * into a lazily created ContentViewAdapter. Item clicks go to the parent fragment when it
 * implements StaticContentPageCallback, and to the environment router otherwise. For each view, a
 * sticky sampler is built once the binding exists and is added as a scroll listener; onDestroyView
 * unbinds it and detaches the adapter before releasing the binding.
 */
package com.meltero.ada.destinationscreens.content.recycler.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.content.recycler.adapter.ContentViewAdapter
import com.meltero.ada.destinationscreens.content.recycler.adapter.ContentViewStickySamplerImpl
import com.meltero.ada.destinationscreens.databinding.FragmentContentRecyclerBinding
import com.meltero.ada.destinationstaticcontentpage.StaticContentPageCallback

internal class ContentRecyclerFragment : Fragment() {

    companion object {

        // Flag to delegate switching recycler.
        const val USE_EXPERIMENTAL_CONTENT_RECYCLER = false

        private const val ARG_STATIC_CONTENT_PAGE_ID_OR_SLUG = "staticContentPageIdOrSlug"

        /**
         * The id is stored under the argument key that staticContentPageIdOrSlug reads back
         * lazily, so create is the way to give this fragment a page.
         */
        fun create(staticContentPageId: String) = ContentRecyclerFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_STATIC_CONTENT_PAGE_ID_OR_SLUG, staticContentPageId)
            }
        }
    }

    // Views
    private var binding: FragmentContentRecyclerBinding? = null

    // Models
    private val staticContentPageIdOrSlug: String? by lazy {
        arguments?.getString(ARG_STATIC_CONTENT_PAGE_ID_OR_SLUG)
    }
    private val contentAdapter by lazy {
        // Filtering is on only when both checks hold: the page id equals the configured discover
        // page id and the discoverFilter feature is enabled. For example, the discover page with
        // the feature off gets no filtering.
        ContentViewAdapter(
            this,
            supportsFiltering = staticContentPageIdOrSlug == DestinationScreensEnvironment.current.configuration.content.discoverStaticPageContentId &&
                    DestinationScreensEnvironment.current.configuration.features.discoverFilter,
            lifecycleScope = lifecycleScope,
            callback = object : ContentViewAdapter.Callback {
                // Navigation through the router is the fallback used when the parent fragment does
                // not implement StaticContentPageCallback.
                override fun onClick(deepLink: DeepLink) {
                    callback?.onClick(deepLink)
                        ?: DestinationScreensEnvironment.current.router.navigate(requireContext(), deepLink.route)
                }
            })
    }
    /**
     * The getter runs again on each access, so it always reflects the current parent fragment and
     * holds no reference of its own.
     */
    private val callback: StaticContentPageCallback?
        get() = parentFragment as? StaticContentPageCallback
    /**
     * Built in onViewCreated after binding is set, once for each view; if binding is
     * null then, no sampler is created.
     */
    private var stickySampler: ContentViewStickySamplerImpl? = null

    // ViewModel
    private val viewModel: ContentRecyclerViewModel by lazy {
        // The view model is scoped to this fragment, so it outlives view recreation. The factory
        // receives the id even when it is null.
        ViewModelProvider(
            this,
            ContentRecyclerViewModel.Factory(DestinationScreensEnvironment.current, staticContentPageIdOrSlug)
        )[ContentRecyclerViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the lifecycle owner lets data binding expressions in the layout observe
        // LiveData.
        val binding = FragmentContentRecyclerBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@ContentRecyclerFragment
        }
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is lazy, so the same instance is attached again each time the view is
        // recreated.
        binding?.contentRecyclerView?.adapter = contentAdapter
        stickySampler = binding?.let {
            ContentViewStickySamplerImpl(
                contentAdapter,
                containerView = it.containerSticky
            )
        }
        stickySampler?.let {
            binding?.contentRecyclerView?.addOnScrollListener(it)
        }

        // Observing with viewLifecycleOwner ends delivery at onDestroyView. Each list replaces the
        // adapter items, and the parent callback, if present, is told once they are set.
        viewModel.items.observe(viewLifecycleOwner) {
            contentAdapter.setItems(it, true) {
                callback?.onLoadedContent()
            }
        }
    }

    override fun onDestroyView() {
        // The sampler is unbound and the adapter detached while the binding is still available,
        // because both steps reach the views through it.
        stickySampler?.unbind()
        stickySampler = null
        binding?.contentRecyclerView?.adapter = null
        binding = null

        super.onDestroyView()
    }
}
