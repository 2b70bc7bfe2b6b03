/*
 * Builds the update screen's view from one navigation argument, isEndOfLife, which selects both
 * texts and whether skipping is offered at all.
 */
package com.meltero.ada.destinationversioncheck.screens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.meltero.ada.destinationversioncheck.R
import com.meltero.ada.destinationversioncheck.databinding.FragmentUpdateBinding

/**
 * The update screen of UpdateActivity: asks to update the app from the store. At end of life it cannot be skipped.
 */
class UpdateFragment : Fragment() {

    /**
     * The navArgs delegate reads the fragment's arguments when it is first used, here inside
     * onCreateView.
     */
    private val navArgs: UpdateFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without attaching because the fragment returns its root and the
        // framework adds it to container.
        val binding = FragmentUpdateBinding.inflate(inflater, container, false)
        val isEndOfLife = navArgs.isEndOfLife
        binding.updateMainText.setText(
            if (isEndOfLife) R.string.This_version_is_no_longer_supported else R.string.A_new_version_is_available
        )
        binding.updateDescriptionText.setText(
            if (isEndOfLife) R.string.Please_update_the_app_to_keep_using_it else R.string.Update_the_app_to_get_the_latest_improvements
        )
        binding.updateNowButton.setOnClickListener {
            // The store link is built from the runtime package name, so it points at the installed
            // app's own listing.
            val packageName = requireContext().packageName
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
        // isVisible false makes the view GONE, so at end of life the skip link takes no space and
        // cannot be tapped.
        binding.updateSkipText.isVisible = !isEndOfLife
        binding.updateSkipText.setOnClickListener { requireActivity().finish() }
        return binding.root
    }
}
