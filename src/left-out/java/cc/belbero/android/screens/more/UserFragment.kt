/*
 * Inflates the fragment_user layout as this fragment's whole view and keeps no state; newInstance
 * only calls the empty constructor.
 */
package cc.belbero.android.screens.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cc.belbero.android.R

class UserFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = UserFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_user, container, false)
}
