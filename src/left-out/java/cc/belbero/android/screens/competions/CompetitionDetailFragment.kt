/*
 * Shows the detail screen for one competition. It loads the competition whose id is passed in the
 * arguments, and it draws the view model's state into a header, an HTML description in a web view
 * and an item list. One-shot navigation and error events from the view model become activity
 * launches or snackbars. To join, the participate button triggers a Terms event, which opens the
 * terms activity for a result; the callback then registers with or without the typed registration
 * key. An optional route argument is applied only in the load callback, so it reads state that is
 * already loaded.
 */
package cc.belbero.android.screens.competions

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
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.FragmentCompetitionDetailBinding
import cc.belbero.android.screens.ViewModelFactory
import cc.belbero.android.screens.competions.CompetitionDetailViewModel.NavigationEvent
import cc.belbero.android.screens.competions.CompetitionDetailViewModel.State
import cc.belbero.android.screens.rankings.CompetitionRankingsActivity
import cc.belbero.api.competition.CompetitionRegistrationFailedException
import cc.belbero.skilinekit.model.BadgeDefinitionEntity
import cc.belbero.skilineuikit.extensions.isGone
import cc.belbero.skilineuikit.extensions.track
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationresources.R as resR
import com.bumptech.glide.Glide
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class CompetitionDetailFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use between those points must
     * null-check it instead of assuming the views exist.
     */
    private var binding: FragmentCompetitionDetailBinding? = null

    /**
     * The factory is built from Environment.current, and the view model is scoped to this
     * fragment, so it survives view recreation.
     */
    private val viewModel: CompetitionDetailViewModel by viewModels {
        ViewModelFactory(Environment.current)
    }

    /**
     * Lazy so the view model is first touched on use; row clicks and share taps are forwarded
     * straight to the view model's listeners.
     */
    private val adapter: CompetitionDetailAdapter by lazy {
        CompetitionDetailAdapter(viewModel::onClickListener, viewModel::onShareListener)
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. Any result code other than RESULT_OK counts as declining the
     * terms.
     */
    private val competitionTermsReceiver =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                viewModel.termsNotAgreed()
                return@registerForActivityResult
            }

            // An OK result with no data intent, or with no extraTermsVersion extra, is ignored
            // silently, with no decline and no registration.
            if (result.data == null) {
                return@registerForActivityResult
            }

            val termsVersion = result.data?.getStringExtra("extraTermsVersion") ?: return@registerForActivityResult
            // The key is read from the field when the result arrives; if the view has been
            // destroyed meanwhile, this is null and plain register is used.
            val registrationKey = binding?.etRegistrationKey?.text?.toString()

            if (registrationKey.isNullOrEmpty()) {
                viewModel.register(termsVersion)
            } else {
                viewModel.registerWithKey(termsVersion, registrationKey)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val competitionId = arguments?.getString(ARG_COMPETITION_ID)
        val route = arguments?.let {
            // API 33 and later use the typed getSerializable; older versions cast with as?, so a
            // value of the wrong type becomes null rather than throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_COMPETITION_DETAIL_ROUTE, CompetitionDetailRoute::class.java)
            } else {
                it.getSerializable(ARG_COMPETITION_DETAIL_ROUTE) as? CompetitionDetailRoute
            }
        }

        // Without an id nothing loads and the route is never handled; the route runs inside load's
        // completion lambda so handleRoute finds viewModel.state populated.
        competitionId?.let {
            viewModel.load(competitionId) {
                route?.let { handleRoute(it) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentCompetitionDetailBinding>(
            inflater,
            R.layout.fragment_competition_detail,
            container,
            false
        )

        binding.viewModel = viewModel
        // Lets the data-bound layout expressions observe the view model's LiveData.
        binding.lifecycleOwner = this
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and the web view client are installed before the observers, so the first
        // delivered state finds them ready.
        setupUI()
        registerObservers()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun registerObservers() {
        // Uses viewLifecycleOwner, so the observers detach when the view is destroyed and are
        // added again with the next view.
        viewModel.state.observe(viewLifecycleOwner) {
            it?.let { updateUI(it) }
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            // Only a non-null contentIfNotHandled result is acted on, so each wrapped event
            // triggers at most one navigation from here.
            it?.contentIfNotHandled?.let { event ->
                when (event) {
                    is NavigationEvent.Terms -> {
                        // These extra keys must match the ones the competitionTermsReceiver
                        // callback reads back, notably extraTermsVersion.
                        val intent = Intent(context, CompetitionTermsActivity::class.java)
                        intent.putExtra("extraTerms", event.termsText)
                        intent.putExtra("extraTermsVersion", event.termsVersion)
                        intent.putExtra("extraCompetitionId", event.competitionId)
                        competitionTermsReceiver.launch(intent)
                    }
                    is NavigationEvent.Badges ->
                        startActivity(BadgesActivity.create(context, event.competitionId))
                    is NavigationEvent.Badge ->
                        startActivity(BadgeDetailActivity.create(context, event.key))
                    is NavigationEvent.ShareBadge -> {
                        shareBadge(event.badge)
                    }
                    is NavigationEvent.Rankings ->
                        startActivity(CompetitionRankingsActivity.create(context, event.competitionId, null))
                    is NavigationEvent.Ranking ->
                        startActivity(CompetitionRankingsActivity.create(context, event.competitionId, event.path))
                    else -> {
                        // do nothing
                    }
                }
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { exception ->
                val message = exception.message
                // A registration failure that has a message shows that text as is; every other
                // error, or one with a null message, uses the exception overload.
                if (exception is CompetitionRegistrationFailedException && message != null) {
                    showErrorSnackBar(message)
                } else {
                    showErrorSnackBar(exception)
                }
            }
        }
    }

    private fun setupUI() {

        val binding = binding ?: return // Return early if binding is null

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        val itemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        // If the separator drawable cannot be resolved, the decoration keeps its default divider.
        AppCompatResources.getDrawable(binding.root.context, R.drawable.rectangle_seperator_color_0_5dp)?.let {
            itemDecoration.setDrawable(it)
        }

        binding.recyclerView.addItemDecoration(itemDecoration)
        // Hidden until onPageFinished fades it in over 400 ms, so half-rendered HTML is not shown.
        binding.webView.alpha = 0f
        binding.webView.settings.defaultTextEncodingName = StandardCharsets.UTF_8.name()
        binding.webView.webViewClient = object : WebViewClient() {
            // Opens links outside of the webview
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                    Timber.e(e)
                }
                return true
            }

            // Fade in the webview after loading
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.webView.animate()?.alpha(1.0f)?.setDuration(400)
            }
        }

        binding.buttonParticipate.setOnClickListener {
            // The blank check applies only while the key field is shown; a whitespace-only key
            // counts as blank and blocks participation.
            if (viewModel.state.value?.showRegistrationKey == true) {
                val key = binding.etRegistrationKey.text
                if (key.isBlank()) {
                    val message = resources.getString(resR.string.Registration_Key_Alert)
                    showErrorSnackBar(message)
                    return@setOnClickListener
                }
            }
            viewModel.onClickParticipate()
        }
    }

    /**
     * Runs on the main thread in the fragment's lifecycle scope and returns at once if the
     * fragment has no context. Loading is shown while the share intent is built and the chooser is
     * started.
     */
    private fun shareBadge(badge: BadgeDefinitionEntity): Job {
        return lifecycleScope.launch(Dispatchers.Main) {
            val context = context ?: return@launch
            viewModel.updateLoading(true)
            val badgeShareHelper = BadgeShareHelper(
                context,
                badge,
                Environment.current.competitionRepository
            )
            startActivity(Intent.createChooser(badgeShareHelper.createShareIntent(), getString(resR.string.Content_Share_Text)))
            // Tracking fires after the chooser is launched, whether or not the user actually
            // shares.
            badgeShareHelper.trackingEvent.track()
            viewModel.updateLoading(false)
        }
    }

    private fun updateUI(state: State) {
        val binding = binding ?: return
        val context = context ?: return

        // The header image request is tied to the context, so Glide stops it with that context's
        // lifecycle.
        Glide.with(context)
            .load(state.imageUrl)
            .into(binding.imageView)

        binding.textViewTitle.text = state.title
        // The subtitle is set only when both dates exist; otherwise it keeps whatever text it
        // already had. The pattern gives day, full month name and four-digit year in the device
        // locale.
        if (state.startDate != null && state.endDate != null) {
            val startString = dateFormatter.format(state.startDate ?: Date())
            val endString = dateFormatter.format(state.endDate ?: Date())
            binding.textViewSubTitle.text = context.getString(resR.string.from____to___, startString, endString)
        }
        // The raw-resource base URL lets relative references in the description HTML resolve
        // against the app's res/raw files; the data is declared and decoded as UTF-8.
        binding.webView.loadDataWithBaseURL(
            "file:///android_res/raw/",
            state.description,
            "text/html; charset=" + StandardCharsets.UTF_8.name(),
            StandardCharsets.UTF_8.name(),
            null
        )

        // The list is replaced in full, and every row is rebound on each state emission.
        adapter.setItems(state.items)
        adapter.notifyDataSetChanged()

        // The spacer and the inline layout get opposite flags from the same isEmpty check, so they
        // switch visibility as a pair.
        binding.frameLayoutButtonsSpacer.isGone(state.items.isEmpty().not())
        binding.relativeLayoutInline.isGone(state.items.isEmpty())

        binding.linearLayoutParticipate.isGone(!state.showParticipateButton)
        binding.linearLayoutRegistrationKey.isGone(!state.showRegistrationKey)
        binding.linearLayoutSignOut.isGone(!state.showSignOutButton)
        binding.linearLayoutBadges.isGone(!state.showBadges)
    }

    private fun handleRoute(route: CompetitionDetailRoute) {
        // A route that arrives before state exists is dropped. BADGES is honoured only when
        // showBadges is set, and any other route value is ignored.
        val state = viewModel.state.value ?: return
        when (route) {
            CompetitionDetailRoute.RANKINGS -> viewModel.onClickShowRankings()
            CompetitionDetailRoute.BADGES -> {
                if (state.showBadges) {
                    viewModel.onClickShowBadges()
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    companion object {
        private const val ARG_COMPETITION_ID = "competitionId"
        private const val ARG_COMPETITION_DETAIL_ROUTE = "competitionDetailRoute"

        /**
         * Shared by all instances and created on first use, so the default locale is captured
         * once; a later locale change keeps the old month names.
         */
        private val dateFormatter: SimpleDateFormat by lazy {
            SimpleDateFormat("d. MMMM yyyy", Locale.getDefault())
        }

        /**
         * A null route is stored as a null serializable, which onCreate reads back as null, so no
         * route is handled.
         */
        @JvmStatic
        fun newInstance(
            competitionId: String,
            competitionDetailRoute: CompetitionDetailRoute? = null
        ): CompetitionDetailFragment {
            val fragment = CompetitionDetailFragment()
            val args = Bundle()
            args.putString(ARG_COMPETITION_ID, competitionId)
            args.putSerializable(ARG_COMPETITION_DETAIL_ROUTE, competitionDetailRoute)
            fragment.arguments = args
            return fragment
        }
    }
}
