/*
 * Shows a rating prompt that cannot be cancelled. Its layout is inflated once in onCreateDialog
 * and used both by the Material alert dialog and, through onCreateView, by the fragment. The like
 * and dislike buttons call the view model. The view model then emits events, each read once
 * through getContentIfNotHandled, that open the store listing or a feedback email and close the
 * prompt. The RateViewData in the arguments decides whether closing finishes the host activity or
 * only dismisses the dialog, so the fragment needs arguments built by newInstance or createArgs.
 */
package com.meltero.ada.destinationwidgetsui.rating.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.meltero.ada.destinationbaseui.extensions.openPlayStore
import com.meltero.ada.destinationbaseui.extensions.sendFeedbackEmail
import com.meltero.ada.destinationwidgetsui.databinding.DialogFragmentRateBinding
import com.meltero.ada.destinationwidgetsui.rating.RatingManager.RateViewData
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class RatingDialog : DialogFragment() {
    private var binding: DialogFragmentRateBinding? = null

    /**
     * Read lazily on first use and needs the arguments. A missing entry throws
     * IllegalArgumentException, and on older SDKs so does an entry of another type.
     */
    private val ratingData by lazy {
        requireArguments().let { bundle ->
            val arg =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(EXTRA_APP_RATING_DATA, RateViewData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>(EXTRA_APP_RATING_DATA) as? RateViewData
                    } ?: throw IllegalArgumentException("Parcelable EXTRA_APP_RATING_DATA should not be null")

            arg as RateViewData
        }
    }

    /**
     * The factory receives ratingData, so creating the view model also reads the arguments.
     */
    private val viewModel: RatingDialogViewModel by viewModels {
        RatingDialogViewModel.Factory(ratingData)
    }

    /**
     * DialogFragment builds the dialog before onCreateView runs, so the binding exists when
     * onCreateView returns its root.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogFragmentRateBinding.inflate(layoutInflater)

        return MaterialAlertDialogBuilder(requireContext())
                .setView(binding!!.root)
                .create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back presses and outside taps cannot close the prompt; only the three buttons lead out.
        isCancelable = false
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            ivLike.setOnClickListener { viewModel.savePositiveAppDateThreshold() }
            ivDislike.setOnClickListener { viewModel.saveNegativeAppDateThreshold() }
            // Ask later skips the view model and closes the same way closeDialog does.
            tvAskLater.setOnClickListener { if (ratingData.fromDeepLink) activity?.finish() else dismiss() }
        }

        setupObservers()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Releases the views. A later onCreateView would return null until onCreateDialog inflates
        // them again.
        binding = null
        super.onDismiss(dialog)
    }

    private fun setupObservers() {
        viewModel.positiveCaseWasCompleted.observe(viewLifecycleOwner) {
            // The content is handed out only once, so observing the same event again does not
            // reopen the store.
            it.getContentIfNotHandled()?.let {
                context?.run {
                    // The lambda shows a not-found toast when the store cannot be opened. The
                    // dialog closes in either case.
                    openPlayStore(packageName) {
                        Toast.makeText(
                                this,
                                com.meltero.ada.destinationresources.R.string.Destination_not_found,
                                Toast.LENGTH_LONG
                        ).show()
                    }
                }
                closeDialog()
            }
        }

        viewModel.negativeCaseWasCompleted.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                // For example, the app name and the feedback label joined by one space.
                val emailSubject = getString(
                        com.meltero.ada.destinationresources.R.string.app_name
                ) + " " + getString(
                        com.meltero.ada.destinationresources.R.string.AppRateAppFeedback
                )

                context?.run {
                    sendFeedbackEmail(
                            getString(com.meltero.ada.destinationresources.R.string.support_email),
                            emailSubject
                    ) {
                        Toast.makeText(
                                requireContext(),
                                com.meltero.ada.destinationresources.R.string.Destination_not_found,
                                Toast.LENGTH_LONG
                        ).show()
                    }
                }
                closeDialog()
            }
        }
    }

    private fun closeDialog() {
        if (ratingData.fromDeepLink) {
            activity?.finish()
        } else {
            // Allowing state loss lets a close triggered from an observer go ahead even after the
            // fragment state has been saved.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val EXTRA_APP_RATING_DATA = "EXTRA_APP_RATING_DATA"

        fun createArgs(appRatingData: RateViewData) = bundleOf(
                EXTRA_APP_RATING_DATA to appRatingData
        )

        fun newInstance(appRatingData: RateViewData) = RatingDialog()
                .apply { arguments = createArgs(appRatingData) }

    }
}
