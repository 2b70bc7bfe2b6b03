/*
 * Supplies a blank fragment through newInstance, with no view or state.
 */
package cc.belbero.android.screens.addticket.wizzard

import androidx.fragment.app.Fragment

class EmptyFragment : Fragment() {

    companion object {

        fun newInstance() = EmptyFragment()

    }

}
