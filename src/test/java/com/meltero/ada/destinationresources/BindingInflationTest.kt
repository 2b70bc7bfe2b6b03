package com.meltero.ada.destinationresources

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import android.view.ViewGroup
import android.widget.TextView
import cc.belbero.skilinekit.model.BadgeAssignment
import cc.belbero.skilinekit.model.BadgeDefinitionEntity
import cc.belbero.skilineuikit.databinding.ViewholderBadgeBinding
import cc.belbero.skilineuikit.screens.competions.BadgeViewHolderViewModel
import com.meltero.ada.destinationcalendar.databinding.FragmentDatePickerBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Layouts of the shared resources' users inflate under the app theme through their generated binding classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflationTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun dataBindingLayoutShowsItsBoundModel() {
        val badge = BadgeDefinitionEntity().apply {
            name = "Vertical King"
            badges = listOf(BadgeAssignment(), BadgeAssignment())
        }
        val binding = ViewholderBadgeBinding.inflate(activity.layoutInflater)
        binding.viewModel = BadgeViewHolderViewModel(badge)
        binding.executePendingBindings()

        val root = binding.root as ViewGroup
        val texts = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals(listOf("Vertical King", "2"), texts)
        assertEquals(View.VISIBLE, root.getChildAt(1).visibility)
    }

    @Test
    fun viewBindingLayoutFindsItsViewsWithTheSharedStrings() {
        val binding = FragmentDatePickerBinding.inflate(activity.layoutInflater)

        assertEquals(activity.getString(R.string.Today), binding.calendarTextViewToday.text.toString())
        assertEquals(activity.getString(R.string.Select), binding.calendarPickerButtonDone.text.toString())
    }
}
