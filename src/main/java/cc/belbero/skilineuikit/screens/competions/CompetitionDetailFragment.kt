/*
 * Shows one competition's details. The competition id comes from the fragment arguments and is
 * loaded by the view model. Each view model state is drawn into the image, title, date range, an
 * HTML description in a WebView, a list, and the show or hide flags of the participate,
 * registration key, sign-out and badges sections. One-shot navigation and error events from the
 * view model become activity launches and snackbars. To participate, the user goes through a terms
 * activity, and its returned terms version starts registration. An optional deep-link route is
 * applied once loading completes.
 */
package cc.belbero.skilineuikit.screens.competions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cc.belbero.api.competition.CompetitionRegistrationFailedException
import cc.belbero.skilinekit.model.BadgeDefinitionEntity
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.databinding.FragmentCompetitionDetailBinding
import cc.belbero.skilineuikit.extensions.isGone
import cc.belbero.skilineuikit.extensions.track
import cc.belbero.skilineuikit.screens.rankings.CompetitionRankingsActivity
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CompetitionDetailFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every method that reads it returns early
     * when it is null.
     */
    private var binding: FragmentCompetitionDetailBinding? = null
    /**
     * The factory receives the current environment. This one view model is shared by the binding,
     * the adapter and all observers.
     */
    private val viewModel: CompetitionDetailViewModel by viewModels { CompetitionDetailViewModel.createFactory(BelberoUIKitEnvironment.current) }

    /**
     * Lazy, so the adapter is built on first use. Its item callbacks go straight to view model
     * methods.
     */
    private val adapter by lazy { CompetitionDetailAdapter(viewModel::onClickListener, viewModel::onShareListener) }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    private val competitionTermsReceiver = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // Did the user agree to the competition terms?
        if (result.resultCode != Activity.RESULT_OK) {
            // Any non-OK result, including the user backing out, counts as not agreeing.
            viewModel.termsNotAgreed()
            return@registerForActivityResult
        }

        // Get the data from the result intent and register to the competition
        val termsVersion = result.data?.getStringExtra("extraTermsVersion")
                ?: return@registerForActivityResult
        // The key is read from the field when the terms screen returns, so it is whatever the user
        // typed before leaving. If the view is gone, binding is null and plain registration is
        // used.
        val registrationKey = binding?.etRegistrationKey?.text?.toString()
        // Only null or empty counts as no key. A whitespace-only key is still sent through
        // registerWithKey.
        if (!registrationKey.isNullOrEmpty()) {
            viewModel.registerWithKey(termsVersion, registrationKey)
        } else {
            viewModel.register(termsVersion)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val competitionId = arguments?.getString(ARG_COMPETITION_ID)
        val route = arguments?.let {
            // On API 33 and newer the typed getSerializable overload is used. Older versions use a
            // safe cast, so a value of another type gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_COMPETITION_DETAIL_ROUTE, CompetitionDetailRoute::class.java)
            } else {
                it.getSerializable(ARG_COMPETITION_DETAIL_ROUTE) as? CompetitionDetailRoute
            }
        }

        // Without an id, nothing is loaded.
        competitionId?.let {
            // The route is applied in the load callback because handleRoute does nothing while the
            // state is still null.
            viewModel.load(it) {
                route?.let { detailRoute -> handleRoute(detailRoute) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentCompetitionDetailBinding = DataBindingUtil.inflate<FragmentCompetitionDetailBinding>(inflater, R.layout.fragment_competition_detail, container, false)
        fragmentCompetitionDetailBinding.viewModel = viewModel
        // Using the view lifecycle owner stops the layout's LiveData bindings when the view is
        // destroyed, even if the fragment itself lives on.
        fragmentCompetitionDetailBinding.lifecycleOwner = viewLifecycleOwner
        binding = fragmentCompetitionDetailBinding
        return fragmentCompetitionDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        registerObservers()
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps views from being held after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    //region Observers

    private fun registerObservers() {
        // Observers are tied to the view lifecycle, so they are registered again every time the
        // view is recreated.
        viewModel.state.observe(viewLifecycleOwner) { state: CompetitionDetailViewModel.State? ->
            state?.let { updateUI(it) }
        }
        // getContentIfNotHandled returns the content only the first time, so a re-registered
        // observer does not replay a navigation that already happened.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event: SingleEvent<CompetitionDetailViewModel.NavigationEvent>? ->
            val navigationEvent = event?.getContentIfNotHandled() ?: return@observe
            when (navigationEvent) {
                is CompetitionDetailViewModel.NavigationEvent.Terms -> {
                    val intent = Intent(context, CompetitionTermsActivity::class.java)
                    intent.putExtra("extraTerms", navigationEvent.termsText)
                    // The terms activity is expected to return this same "extraTermsVersion"
                    // extra, which competitionTermsReceiver reads.
                    intent.putExtra("extraTermsVersion", navigationEvent.termsVersion)
                    intent.putExtra("extraCompetitionId", navigationEvent.competitionId)
                    competitionTermsReceiver.launch(intent)
                }
                is CompetitionDetailViewModel.NavigationEvent.Badges -> {
                    val intent = BadgesActivity.create(context, navigationEvent.competitionId)
                    startActivity(intent)
                }
                is CompetitionDetailViewModel.NavigationEvent.Badge -> {
                    val intent = BadgeDetailActivity.create(context, navigationEvent.key)
                    startActivity(intent)
                }
                is CompetitionDetailViewModel.NavigationEvent.ShareBadge -> {
                    shareBadge(navigationEvent.badge)
                }
                is CompetitionDetailViewModel.NavigationEvent.Rankings -> {
                    // A null path opens the rankings without a specific ranking selected.
                    startActivity(CompetitionRankingsActivity.create(context, navigationEvent.competitionId, null))
                }
                is CompetitionDetailViewModel.NavigationEvent.Ranking -> {
                    startActivity(CompetitionRankingsActivity.create(context, navigationEvent.competitionId, navigationEvent.path))
                }
                else -> {}
            }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { errorEvent: SingleEvent<Exception>? ->
            val error = errorEvent?.getContentIfNotHandled() ?: return@observe
            val message = error.message
            // A registration failure that has a message shows that text directly. Every other
            // error uses the Throwable overload.
            if (error is CompetitionRegistrationFailedException && message != null) {
                showErrorSnackBar(message)
            } else {
                showErrorSnackBar(error as Throwable)
            }
        }
    }

    //endregion

    //region UI Setup

    private fun setupUI() {
        val binding = binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
            // If the separator drawable cannot be loaded, the divider keeps its default drawable.
            AppCompatResources.getDrawable(binding.root.context, R.drawable.rectangle_seperator_color_0_5dp)?.let {
                setDrawable(it)
            }
        })

        // The description starts invisible and fades in over 400 ms in onPageFinished, so the page
        // does not appear half-rendered.
        binding.webView.alpha = 0f
        binding.webView.settings.defaultTextEncodingName = StandardCharsets.UTF_8.name()
        binding.webView.webViewClient = object : WebViewClient() {
            // Every link tapped in the description is handed to an external ACTION_VIEW activity.
            // Returning true stops the WebView from navigating itself. If no app can handle the
            // link, the exception is only logged.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                    Timber.e(e)
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.webView.animate()?.alpha(1f)?.setDuration(400)
            }
        }
        binding.buttonParticipate.setOnClickListener {
            // Only register if registration key is set
            val shouldCheckRegistrationKey = viewModel.state.value?.showRegistrationKey ?: false
            val registrationKey = binding.etRegistrationKey.text
            // A blank key blocks participation only when the key field is shown.
            if (shouldCheckRegistrationKey && registrationKey.isBlank()) {
                showErrorSnackBar(resources.getString(com.meltero.ada.destinationresources.R.string.Registration_Key_Alert))
                return@setOnClickListener
            }
            viewModel.onClickParticipate()
        }
    }

    /**
     * Runs on the main dispatcher in the fragment's lifecycle scope. The loading flag is raised
     * before the share intent is built and cleared after tracking. If the context is missing, the
     * method returns before the flag is touched.
     */
    private fun shareBadge(badge: BadgeDefinitionEntity): Job = lifecycleScope.launch(Dispatchers.Main) {
        val context = this@CompetitionDetailFragment.context ?: return@launch
        viewModel.updateLoading(true)
        val generator = BadgeShareHelper(context, badge, BelberoUIKitEnvironment.current.competitionRepository)
        val shareIntent = generator.createShareIntent()
        startActivity(Intent.createChooser(shareIntent, getString(com.meltero.ada.destinationresources.R.string.Share)))
        generator.trackingEvent.track()
        viewModel.updateLoading(false)
    }

    private fun updateUI(state: CompetitionDetailViewModel.State) {
        val binding = binding ?: return
        val context = context ?: return

        // Load image.
        Glide.with(context)
                .load(state.imageUrl)
                .into(binding.imageView)

        binding.textViewTitle.text = state.title
        // Both dates are checked here, so the Date() fallbacks are never reached. If either date
        // is null, the subtitle keeps its previous text.
        if (state.startDate != null && state.endDate != null) {
            binding.textViewSubTitle.text = context.getString(com.meltero.ada.destinationresources.R.string.from____to___, dateFormatter.format(state.startDate ?: Date()), dateFormatter.format(state.endDate ?: Date()))
        }

        // Set description as html.
        binding.webView.loadDataWithBaseURL("file:///android_res/raw/", state.description, "text/html; charset=${StandardCharsets.UTF_8.name()}", StandardCharsets.UTF_8.name(), null)

        // The whole list is replaced and fully redrawn on each state.
        adapter.items = state.items
        adapter.notifyDataSetChanged()

        // The spacer and the inline layout switch with each other depending on whether the list
        // has items.
        binding.frameLayoutButtonsSpacer.isGone(state.items.isNotEmpty())
        binding.relativeLayoutInline.isGone(state.items.isEmpty())
        binding.linearLayoutParticipate.isGone(!state.showParticipateButton)
        binding.linearLayoutRegistrationKey.isGone(!state.showRegistrationKey)
        binding.linearLayoutSignOut.isGone(!state.showSignOutButton)
        binding.linearLayoutBadges.isGone(!state.showBadges)
    }

    //endregion

    //region Deep Links

    internal fun handleRoute(competitionDetailRoute: CompetitionDetailRoute) {
        // A route that arrives before any state exists is ignored.
        val state = viewModel.state.value ?: return

        when (competitionDetailRoute) {
            // Badges open only when the state allows showing them. Rankings open unconditionally.
            CompetitionDetailRoute.BADGES -> if (state.showBadges) {
                viewModel.onClickShowBadges()
            }
            CompetitionDetailRoute.RANKINGS -> viewModel.onClickShowRankings()
            else -> {}
        }
    }

    //endregion

    //region Companion

    companion object {
        // Arguments
        private const val ARG_COMPETITION_ID = "competitionId"
        private const val ARG_COMPETITION_DETAIL_ROUTE = "competitionDetailRoute"

        /**
         * Shared by all instances and created on first use. It takes the default locale at that
         * moment and prints the day without padding, the full month name and a four-digit year.
         */
        private val dateFormatter: SimpleDateFormat by lazy { SimpleDateFormat("d. MMMM yyyy", Locale.getDefault()) }

        @JvmStatic
        fun newInstance(competitionId: String?, competitionDetailRoute: CompetitionDetailRoute? = null): CompetitionDetailFragment {
            return CompetitionDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_COMPETITION_ID, competitionId)
                    putSerializable(ARG_COMPETITION_DETAIL_ROUTE, competitionDetailRoute)
                }
            }
        }
    }

//endregion
}
