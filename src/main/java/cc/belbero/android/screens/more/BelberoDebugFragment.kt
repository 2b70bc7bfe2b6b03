/*
 * Shows six switches that read and write flags on the current environment's DebugSettings.
 * onViewCreated attaches one shared listener to all six switches, then copies the stored flags
 * into them. onResume copies them again, so values changed elsewhere appear on return. The binding
 * exists only between onCreateView and onDestroyView. Every use of it is a null-safe call, so a
 * listener or refresh outside that window does nothing.
 */
package cc.belbero.android.screens.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.FragmentBelberoDebugBinding
import com.meltero.ada.destinationfoundationkit.debug.DebugSettings

class BelberoDebugFragment : Fragment() {

    companion object {
        /**
         * Lets Java callers write BelberoDebugFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(): BelberoDebugFragment {
            return BelberoDebugFragment()
        }
    }

    private var binding: FragmentBelberoDebugBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentBelberoDebugBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            switchSwissPass.setOnCheckedChangeListener(onCheckListener)
            switchRatingUi.setOnCheckedChangeListener(onCheckListener)
            switchDataCompletion.setOnCheckedChangeListener(onCheckListener)
            switchLoginTerms.setOnCheckedChangeListener(onCheckListener)
            switchTodayView.setOnCheckedChangeListener(onCheckListener)
            switchTokenLogin.setOnCheckedChangeListener(onCheckListener)
        }
        // The listeners are already attached, so any switch this sync changes fires its listener,
        // which writes back the value just read.
        updateUI()
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy while the fragment instance may stay
        // alive, for example on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        updateUI()
    }

    ////----------------------------------------------------------------------------------------
    //// Settings
    ////----------------------------------------------------------------------------------------

    private val onCheckListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        when (buttonView as? SwitchCompat) {
            // Each branch compares the sending view with one bound switch. A sender that matches
            // none of them changes no setting.
            binding?.switchSwissPass -> settings.forceSwissPassTerms = isChecked
            binding?.switchRatingUi -> settings.forceRatingUI = isChecked
            binding?.switchDataCompletion -> settings.forceDataCompletion = isChecked
            binding?.switchLoginTerms -> settings.forceLoginTerms = isChecked
            binding?.switchTodayView -> settings.forceTodayView = isChecked
            binding?.switchTokenLogin -> settings.forceTokenLogin = isChecked
        }
    }

    private fun updateUI() {
        binding?.apply {
            switchSwissPass.isChecked = settings.forceSwissPassTerms
            switchRatingUi.isChecked = settings.forceRatingUI
            switchDataCompletion.isChecked = settings.forceDataCompletion
            switchLoginTerms.isChecked = settings.forceLoginTerms
            switchTodayView.isChecked = settings.forceTodayView
            switchTokenLogin.isChecked = settings.forceTokenLogin
        }
    }

    /**
     * Reads Environment.current on every access, so reads and writes always go to whichever
     * environment is current at that moment, not one captured earlier.
     */
    val settings: DebugSettings
        get() = Environment.current.debugSettings
}
