/*
 * Shows one user's profile feed. The fragment reads a user id from its arguments, builds its view
 * model through a factory and binds that view model to an inflated layout whose recycler view
 * shows profile and aggregate feed items. The view model's uiModel LiveData sets the toolbar title
 * and the list. Its navigationEvent and errorEvent streams carry one-shot events, which the
 * fragment turns into activity launches, snackbars or an unfollow confirmation dialog. All setup
 * reads the binding that onCreateView stores and onDestroyView clears, so it runs from
 * onViewCreated.
 */
package cc.belbero.android.screens.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.components.NoAnimationLinearLayoutManager
import cc.belbero.android.databinding.FragmentFeedUserProfileBinding
import cc.belbero.android.screens.feed.viewholder.AggregateFeedItemDiffCallback
import cc.belbero.android.screens.feed.viewholder.FeedAggregateItemHolderWrapper
import cc.belbero.android.screens.feed.viewholder.FeedProfileItemHolderWrapper
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.extensions.errorMessageResource
import cc.belbero.skilineuikit.screens.media.MediaActivity
import cc.belbero.skilineuikit.screens.media.MediaNavigation
import cc.belbero.skilineuikit.screens.photobook.RemotionPhotobookFragment
import cc.belbero.skilineuikit.screens.skiday.SkidayActivity
import com.meltero.ada.destinationbaseui.extensions.showSnackBar
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.HorizontalItemSpaceDecoration
import com.meltero.ada.destinationbaseui.util.VerticalItemSpaceDecoration
import com.google.android.material.snackbar.Snackbar

class FeedUserProfileFragment : Fragment() {
    private val viewModel by viewModels<FeedUserProfileViewModel> {
        val env = Environment.current
        // If the fragment was created without newInstance, the id falls back to an empty string
        // instead of failing.
        val id = arguments?.getString(ARG_USER_ID) ?: ""
        FeedUserProfileViewModel.Factory(env, id)
    }

    /**
     * Set only between onCreateView and onDestroyView, and nullable so the fragment drops its view
     * hierarchy once the view is destroyed.
     */
    private var binding: FragmentFeedUserProfileBinding? = null
    /**
     * Both wrappers share one GlideProvider built from this fragment. The aggregate wrapper also
     * gets its own RecycledViewPool.
     */
    private val adapterWrappers: List<ListItemHolderWrapper<out FeedListUiModel, out ViewBinding>> by lazy {
        val glideProvider = GlideProvider(this)
        listOf(
            FeedProfileItemHolderWrapper(glideProvider),
            FeedAggregateItemHolderWrapper(viewPool = RecyclerView.RecycledViewPool(), glideProvider = glideProvider),
        )
    }
    /**
     * Created lazily and kept by the fragment, so the same adapter is reattached to each newly
     * inflated recycler view in setupUI.
     */
    private val adapter: JamesListAdapter<FeedListUiModel, ListItemViewHolder<FeedListUiModel, ViewBinding>> by lazy {
        JamesListAdapter<FeedListUiModel, ListItemViewHolder<FeedListUiModel, ViewBinding>>(
            diffCallback = AggregateFeedItemDiffCallback(),
            listItemDelegate = ListItemAdapterDelegateImpl(adapterWrappers)
        )
    }
    /**
     * Top spacing comes from a dimension resource and the second argument is 0. The resources are
     * read on first use in setupUI, when the fragment is attached.
     */
    private val verticalItemDecorator: VerticalItemSpaceDecoration by lazy {
        VerticalItemSpaceDecoration(
            resources.getDimension(R.dimen.season_statist_list_top_padding).toInt(),
            0
        )
    }
    private val horizontalItemDecorator: HorizontalItemSpaceDecoration by lazy {
        // The same padding value goes to both sides.
        val padding = resources.getDimension(R.dimen.season_statist_list_horizontal_padding).toInt()
        HorizontalItemSpaceDecoration(
            padding,
            padding
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentFeedUserProfileBinding>(
            inflater,
            R.layout.fragment_feed_user_profile,
            container,
            false
        ).also {
            // Uses the view's lifecycle, so bound LiveData stops updating when the view is
            // destroyed even if the fragment lives on.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered last, so the first uiModel reaches updateUI only after this
        // toolbar is installed as the support action bar that receives the title.
        setupUI()
        setupActionBar()
        registerObservers()
    }

    override fun onDestroyView() {
        // Detaches the adapter, which outlives the view, so the destroyed recycler view is no
        // longer linked to it.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun setupActionBar() {
        val activity = activity as? AppCompatActivity
        activity?.setSupportActionBar(binding?.toolbar)
        activity?.supportActionBar?.also {
            // The title stays blank until updateUI sets uiModel.title.
            it.title = ""
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupUI() {
        binding?.apply {
            recyclerView.also {
                it.adapter = adapter
                it.layoutManager = NoAnimationLinearLayoutManager(it.context)
                // Decorations are added once per inflated recycler view, so they do not stack
                // across view recreation.
                it.addItemDecoration(verticalItemDecorator)
                it.addItemDecoration(horizontalItemDecorator)
            }
            included.tvPillTextView.also {
                it.text = getString(com.meltero.ada.destinationresources.R.string.Syncing_Ski_Passes)
                it.visibility = View.VISIBLE
            }
        }
    }

    private fun registerObservers() {
        viewModel.uiModel.observe(viewLifecycleOwner) { uiModel ->
            uiModel?.let { updateUI(it) }
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            // getContentIfNotHandled yields each event's content only once. An event delivered
            // again to a new view observer therefore does not launch a second screen.
            it?.getContentIfNotHandled()?.let { navigation ->
                when (navigation) {
                    is FeedUserProfileViewModel.Navigation.Followers -> startActivity(
                        ConnectionsActivity.create(context,
                            navigation.userId,
                            false,
                            ConnectionsActivity.Tab.FOLLOWERS)
                    )
                    is FeedUserProfileViewModel.Navigation.Following -> startActivity(
                        ConnectionsActivity.create(context,
                            navigation.userId,
                            false,
                            ConnectionsActivity.Tab.FOLLOWING)
                    )
                    is FeedUserProfileViewModel.Navigation.Skiday -> context?.let { context ->
                        startActivity(SkidayActivity.intent(context, navigation.skiingDayId, navigation.userId))
                    }
                    is FeedUserProfileViewModel.Navigation.MediaList -> {
                        // Falls back to an empty string when the repository's main user is not a
                        // UserEntity.
                        val mainUserId = (BelberoUIKitEnvironment.current.belberoUserRepository.mainUser.value as? UserEntity)?.id ?: ""
                        context?.let {
                            startActivity(
                                MediaActivity.intent(
                                    it, MediaNavigation(
                                        navigation.medias.map {
                                            // The flag is true only when the item's feed user
                                            // matches the main user. For example, main user "u1"
                                            // and item user "u1" give true, while item user "u2"
                                            // gives false.
                                            MediaNavigation.MediaEvent(it.mediaId, it.mediaType, (mainUserId == it.feedItemUserId))
                                        }, navigation.selectedPosition
                                    )
                                )
                            )
                        }
                    }
                    is FeedUserProfileViewModel.Navigation.Failure -> {
                        // Skipped when the view is already gone, because binding is then null.
                        binding?.constraintLayout?.apply {
                            Snackbar.make(
                                this, navigation.exception.errorMessageResource(), Snackbar.LENGTH_SHORT,
                            ).show()
                        }
                    }
                    is FeedUserProfileViewModel.Navigation.UnfollowAlert -> {
                        // The dialog uses the app's alert theme. The view model is told to
                        // unfollow only after the positive button is pressed, and Cancel just
                        // dismisses the dialog.
                        AlertDialog.Builder(ContextThemeWrapper(context, R.style.AppTheme_AlertDialog))
                            .setMessage(getString(com.meltero.ada.destinationresources.R.string.Do_you_want_to_unfollow___, navigation.name))
                            .setPositiveButton(com.meltero.ada.destinationresources.R.string.Unfollow) { dialog, _ ->
                                viewModel.confirmUnfollow()
                                dialog.dismiss()
                            }
                            .setNegativeButton(com.meltero.ada.destinationresources.R.string.Cancel) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                    is FeedUserProfileViewModel.Navigation.Photobook -> {
                        // requireContext throws if the fragment is detached, while the other
                        // branches guard with context?.let.
                        startActivity(RemotionPhotobookFragment.intent(requireContext(), navigation.id))
                    }
                }
            }
        }

        // Failures reported here are separate from Navigation.Failure and are shown on the root
        // view instead of the constraint layout.
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { throwable ->
                binding?.root?.showSnackBar(throwable.errorMessageResource())
            }
        }
    }

    private fun updateUI(uiModel: FeedUserProfileViewModel.FeedUserProfileUiModel) {
        (activity as? AppCompatActivity)?.also {
            // Updates whichever support action bar the activity holds, which is the toolbar
            // installed in setupActionBar.
            it.supportActionBar?.title = uiModel.title
        }
        // The adapter diffs the new list against the current one with
        // AggregateFeedItemDiffCallback.
        adapter.submitList(uiModel.items)
    }

    companion object {
        /**
         * The same key is written by newInstance and read by the view model factory.
         */
        private const val ARG_USER_ID = "userID"

        @JvmStatic
        fun newInstance(userId: String) =
            FeedUserProfileFragment().apply {
                arguments = Bundle().apply {
                    this.putString(ARG_USER_ID, userId)
                }
            }
    }
}
