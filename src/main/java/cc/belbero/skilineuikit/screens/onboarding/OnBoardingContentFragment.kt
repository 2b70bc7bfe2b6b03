/*
 * Shows one onboarding page: a title, a description and an image, all given as resource ids.
 * `newInstance` stores the ids in the arguments Bundle. `onCreate` reads them into fields, and
 * `onViewCreated` applies them to the inflated binding. The binding exists only between
 * `onCreateView` and `onDestroyView`.
 */
package cc.belbero.skilineuikit.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment

import cc.belbero.skilineuikit.databinding.FragmentOnboardingContentBinding

/**
 * A simple [Fragment] subclass.
 * Use the [OnBoardingContentFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class OnBoardingContentFragment : Fragment() {
    private var binding: FragmentOnboardingContentBinding? = null
    private var titleRes: Int? = null
    private var descriptionRes: Int? = null
    private var imageRes: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `getInt` returns 0 for a missing key, so the fields stay null only when there is no
        // arguments Bundle at all. In that case `onViewCreated` sets nothing.
        arguments?.let {
            titleRes = it.getInt(ARG_TITLE)
            descriptionRes = it.getInt(ARG_DESCRIPTION)
            imageRes = it.getInt(ARG_IMAGE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingContentBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding ?: return
        // If the fragment has no context, `getString` is not called and the text is set to null.
        titleRes?.let { binding.textViewTitle.text = context?.getString(it) }
        descriptionRes?.let { binding.textViewDescription.text = context?.getString(it) }
        imageRes?.let {
            binding.imageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    binding.root.context,
                    it
                )
            )
        }
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // views that are being destroyed.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_IMAGE = "image"

        @JvmStatic
        fun newInstance(@StringRes title: Int, @StringRes description: Int, @DrawableRes image: Int) =
            OnBoardingContentFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TITLE, title)
                    putInt(ARG_DESCRIPTION, description)
                    putInt(ARG_IMAGE, image)
                }
            }
    }
}
