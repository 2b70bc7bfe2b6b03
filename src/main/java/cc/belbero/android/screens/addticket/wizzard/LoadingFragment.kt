/*
 * Shows the loading layout. The layout id passed to the Fragment constructor lets the base
 * onCreateView inflate it, and that view is wrapped in a view binding kept in binding.
 */
package cc.belbero.android.screens.addticket.wizzard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cc.belbero.android.R
import cc.belbero.android.databinding.FragmentLoadingBinding

class LoadingFragment : Fragment(R.layout.fragment_loading) {

    private var binding: FragmentLoadingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the base class returns no view, binding stays null and null is returned as the view.
        binding = super.onCreateView(inflater, container, savedInstanceState)?.let {
            FragmentLoadingBinding.bind(it)
        }
        return binding?.root
    }

    companion object {

        fun newInstance(): LoadingFragment {
            return LoadingFragment()
        }

    }

}
