/*
 * Shows the registration step where the user picks a country from a filterable list and enters a
 * postal code, in either a normal layout or a "completion" layout chosen by the ARG_COMPLETION
 * argument. Both layouts are reduced to a BindingWrapper, so the rest of the fragment works with
 * one set of views. The view model is shared with the activity: its state drives list filtering
 * and its viewStep decides when to move focus. The wrapper is built in onCreateView, used in
 * onViewCreated and onStart, and cleared in onDestroyView.
 */
package cc.belbero.android.screens.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.FragmentRegisterCompletionUserDetailsBinding
import cc.belbero.android.databinding.FragmentRegisterUserDetailsBinding
import cc.belbero.android.routing.DestinationRoute
import cc.belbero.android.screens.ViewModelFactory
import cc.belbero.skilinekit.underline
import com.meltero.ada.destinationscreens.html.HtmlActivity
import com.meltero.ada.destinationscreens.html.HtmlContent
import com.meltero.ada.destinationwidgetsui.util.formatSpannableString
import com.meltero.ada.destinationwidgetsui.util.makeLinks
import java.net.URI
import com.meltero.ada.destinationresources.R as ResourcesR

class RegisterUserDetailsFragment : Fragment() {

	/**
	 * Non-null only between onCreateView and onDestroyView; every access uses ?. so calls outside
	 * that window do nothing.
	 */
	private var bindingWrapper: BindingWrapper? = null

	/**
	 * Scoped to the activity, so other fragments of the same activity get this RegisterViewModel
	 * instance and its selections.
	 */
	private val viewModel: RegisterViewModel by activityViewModels {
		ViewModelFactory(Environment.current)
	}

	/**
	 * Created once per fragment instance on first use and kept across view recreation, so new
	 * views reattach the same adapter; tapping a row passes the country to the view model.
	 */
	private val adapter by lazy {
		CountryRecyclerViewAdapter(viewModel.allCountries) { viewModel.selectCountry(it) }
	}

	/**
	 * Opens the privacy statement URL from resources through the app router as an external web
	 * destination.
	 */
	private val dataProtectionClick by lazy {
		View.OnClickListener {
			Environment.current.router.navigate(
					requireContext(),
					DestinationRoute.webExternal(
							URI.create(getString(ResourcesR.string.checkbox_privacyStatement_url))
					)
			)
		}
	}

	private val termsClick by lazy {
		View.OnClickListener {
			val htmlActivity = Intent(requireContext(), HtmlActivity::class.java).also {
				it.putExtra("extraContentResource", HtmlContent.Terms)
			}
			startActivity(htmlActivity)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// A missing bundle or missing key does not equal true, so it yields the normal layout.
		return if (arguments?.getBoolean(ARG_COMPLETION) == true) {
			DataBindingUtil.inflate<FragmentRegisterCompletionUserDetailsBinding>(
					inflater,
					R.layout.fragment_register_completion_user_details,
					container,
					false
			).run {
				// The flag is set on the shared view model before it is handed to the binding.
				viewModel = this@RegisterUserDetailsFragment.viewModel.also { it.isCompletion = true }
				lifecycleOwner = this@RegisterUserDetailsFragment
				// Passes null for the privacy statement view, so onViewCreated skips link setup
				// for this layout.
				bindingWrapper = BindingWrapper(textViewLearnMore, recyclerView, editTextCountry, editTextPostal, null)
				root
			}
		} else {
			DataBindingUtil.inflate<FragmentRegisterUserDetailsBinding>(
					inflater,
					R.layout.fragment_register_user_details,
					container,
					false
			).run {
				viewModel = this@RegisterUserDetailsFragment.viewModel
				lifecycleOwner = this@RegisterUserDetailsFragment
				bindingWrapper = BindingWrapper(textViewLearnMore, recyclerView, editTextCountry, editTextPostal, textViewPrivacyStatement)
				root
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		bindingWrapper?.apply {
			textViewPrivacyStatement?.apply {
				// The two link texts are inserted into the format string, and makeLinks receives
				// each text paired with its click listener.
				val belberoGTC = getString(R.string.general_terms_and_conditions_link)
				val dataProtection = getString(ResourcesR.string.Data_protection)
				val formatString = getString(ResourcesR.string.Belbero_general_terms)

				makeLinks(
						colorInt = ResourcesCompat.getColor(resources, R.color.textLight, null),
						spannableText = formatString.format(belberoGTC, dataProtection).formatSpannableString(),
						links = listOf(
								belberoGTC to termsClick,
								dataProtection to dataProtectionClick
						)
				)
			}
		}

		registerObservers()
	}

	override fun onStart() {
		super.onStart()
		// Runs on every start, so the underlined text and the adapter are set again each time the
		// fragment becomes visible.
		setupLocalization()
		setupCountryRecyclerView()
	}

	override fun onDestroyView() {
		// The adapter outlives the view, so it is detached before the view reference is dropped.
		bindingWrapper?.recyclerView?.adapter = null
		bindingWrapper = null
		super.onDestroyView()
	}

	private fun registerObservers() {
		// Each state update refilters the country list with the current country text; null states
		// are ignored.
		viewModel.state.observe(viewLifecycleOwner) { state -> state?.let { updateUI(it) } }
		viewModel.viewStep.observe(viewLifecycleOwner) { viewStep ->
			viewStep?.let {
				// Only step 1 moves focus; other steps leave focus where it is.
				if (it.step == 1) focusCountryOrPostal()
			}
		}
	}

	private fun setupLocalization() {
		bindingWrapper?.textViewLearnMore?.text =
				context
						?.getString(ResourcesR.string.Learn_more_about_why_we_ask_for_this_information)
						?.underline()
	}

	private fun setupCountryRecyclerView() {
		bindingWrapper?.recyclerView?.apply {
			layoutManager = LinearLayoutManager(context)
			adapter = this@RegisterUserDetailsFragment.adapter
		}
	}

	private fun updateUI(state: RegisterViewModel.State) {
		adapter.filterCountries(state.countryText.get())
	}

	private fun focusCountryOrPostal() {
		val hasValidCountry = viewModel.state.value?.selectedCountry != null
		val postalText = viewModel.state.value?.postalText?.get().orEmpty()

		// The keyboard is only shown when the focused field still needs input
		val (itemToFocus, focusCountry) = when {
			// With no selected country, the country field gets focus and the keyboard; with a
			// country and postal text "12345", the postal field gets focus but no keyboard; with a
			// country and empty postal text, the postal field gets focus and the keyboard.
			hasValidCountry.not() -> bindingWrapper?.editTextCountry to true
			postalText.isEmpty().not() -> bindingWrapper?.editTextPostal to false
			else -> bindingWrapper?.editTextPostal to true
		}

		// The keyboard is requested only if focus actually moved; focusCountry here decides
		// whether the keyboard is shown, not which field gets focus.
		if (itemToFocus?.requestFocus() == true && focusCountry) {
			val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
			inputMethodManager?.showSoftInput(itemToFocus, 0)
		}
	}

	/**
	 * Holds the views both layouts provide; textViewPrivacyStatement is null for the completion
	 * layout.
	 */
	private class BindingWrapper(
			val textViewLearnMore: TextView,
			val recyclerView: RecyclerView,
			val editTextCountry: EditText,
			val editTextPostal: EditText,
			val textViewPrivacyStatement: TextView?
	)

	companion object {
		const val ARG_COMPLETION = "argCompletion"

		@JvmStatic
		fun newInstance(completion: Boolean = false): RegisterUserDetailsFragment {
			return RegisterUserDetailsFragment().apply {
				arguments = Bundle().apply {
					putBoolean(ARG_COMPLETION, completion)
				}
			}
		}
	}
}
