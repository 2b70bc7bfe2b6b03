/*
 * Shows a bottom sheet with one button per third-party login option and reports the chosen option
 * to the parent through the Fragment Result API. instance stores the option names as a string
 * array argument. onViewCreated reads them back and adds a LoginOptionView to the binding's root
 * layout for each name that ThirdLoginPartySetting.from recognises. A click sets a result keyed by
 * that option's name, with an empty bundle, and then dismisses the sheet, so listeners must
 * register under that name.
 */
package com.meltero.ada.destinationprofileui.screens.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.setFragmentResult
import com.meltero.ada.destinationbaseui.util.addRipple
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationprofileui.databinding.FragmentLoginBottomSheetBinding
import com.meltero.ada.destinationwidgetsui.screens.login.ThirdLoginPartySetting
import com.meltero.ada.destinationwidgetsui.widget.LoginOptionView
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LoginBottomSheetDialog : BottomSheetDialogFragment() {
    private var binding: FragmentLoginBottomSheetBinding? = null
    /**
     * Shared by every result; it carries no data, because the result key alone identifies the
     * chosen option.
     */
    private val emptyBundle: Bundle by lazy { Bundle() }

    override fun getTheme(): Int = R.style.Theme_Design_Light_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLoginButtons()
    }

    private fun setUpLoginButtons() {
        // Without this argument, no buttons are added.
        val options = requireArguments().getStringArray(THIRD_LOGIN_PARTY) ?: return

        // All buttons share this one params object: 16dp margins on the left, right and bottom and
        // none on top, so stacked buttons sit 16dp apart.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(
            MARGIN_DIMEN.getDpInPx(),
            0,
            MARGIN_DIMEN.getDpInPx(),
            MARGIN_DIMEN.getDpInPx()
        )

        for (thirdPartyString in options) {
            // Unknown login party names are skipped
            val thirdPartyOption =
                ThirdLoginPartySetting.from(thirdPartyString) ?: continue
            val loginOption = LoginOptionView(requireContext()).apply {
                minimumHeight = 48.getDpInPx()
                layoutParams = params

                setUpWithThirdPartyOption(thirdPartyOption)

                setOnClickListener {
                    setFragmentResult(thirdPartyOption.name, emptyBundle)
                    dismiss()
                }
            }

            loginOption.addRipple()

            binding?.rootLayout?.addView(loginOption)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        private const val MARGIN_DIMEN = 16
        private const val THIRD_LOGIN_PARTY = "third_login_party"

        fun instance(thirdPartyLogins: List<String>): LoginBottomSheetDialog {
            val fragment = LoginBottomSheetDialog()
            val bundle = Bundle().apply {
                // Converted to an array for Bundle storage; order is kept, so buttons appear in
                // list order.
                putStringArray(THIRD_LOGIN_PARTY, thirdPartyLogins.toTypedArray())
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
