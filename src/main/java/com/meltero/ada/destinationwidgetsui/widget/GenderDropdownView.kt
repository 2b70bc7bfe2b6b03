/*
 * A collapsible gender picker. Tapping or focusing the selected row opens a container of three
 * options, and choosing one marks its radio, copies its icon, tint and label into the selected
 * row, stores its Gender and closes the container. setupOptions runs at init and again each time
 * loginType is set, recolouring the option icons. imageTint updates the option data first and then
 * sets loginType so that the change is applied.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationapikit.type.Gender
import com.meltero.ada.destinationbaseui.util.collapseAnimated
import com.meltero.ada.destinationbaseui.util.expandAnimated
import com.meltero.ada.destinationbaseui.util.rotateAnimated
import com.meltero.ada.destinationfoundationkit.util.KeyboardUtil
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ViewGenderDropdownBinding
import com.meltero.ada.destinationwidgetsui.widget.LoginSignupView.LoginType

class GenderDropdownView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding: ViewGenderDropdownBinding = ViewGenderDropdownBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only expand and collapse change this, and the click and focus handlers read it to choose
     * which of the two to run.
     */
    private var isCollapsed = true

    /**
     * Stays WONT_SPECIFY until an option is clicked, and setting it directly does not change the
     * displayed selection.
     */
    var gender = Gender.WONT_SPECIFY

    var loginType: LoginType = LoginType.ADA
        set(value) {
            field = value
            setupOptions()
        }

    /**
     * Each option ties together a layout id, a label, an icon, the Gender it reports and a tint
     * for the selected icon. secret has no tint, so choosing it clears the filter.
     */
    private val male = GenderOption(R.id.gender_male, com.meltero.ada.destinationresources.R.string.Male, com.meltero.ada.destinationresources.R.drawable.ic_male_primary, Gender.MALE, com.meltero.ada.destinationresources.R.color.primaryFill)
    private val female = GenderOption(R.id.gender_female, com.meltero.ada.destinationresources.R.string.Female, com.meltero.ada.destinationresources.R.drawable.ic_female_primary, Gender.FEMALE, com.meltero.ada.destinationresources.R.color.primaryFill)
    private val secret = GenderOption(R.id.gender_secret, com.meltero.ada.destinationresources.R.string.Prefer_not_to_say, com.meltero.ada.destinationresources.R.drawable.ic_gender, Gender.WONT_SPECIFY, null)

    private val optionList = listOf(male, female, secret)

    init {
        setupSelectedGender()
        setupOptions()
    }

    private fun setupSelectedGender() {
        binding.selectedGender.setOnClickListener {
            if (isCollapsed) expand() else collapse()
        }
        binding.selectedGender.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && isCollapsed) {
                expand()
                // The cast needs the view's context to be an Activity, or it throws.
                KeyboardUtil.hideKeyboard(context as Activity)
            } else if (!hasFocus && !isCollapsed) {
                collapse()
            }
        }
    }

    private fun setupOptions() {
        // Resets the selected icon to the secret option's icon, which imageTint may have swapped.
        binding.selectedGenderIcon.setImageResource(secret.iconId)
        optionList.forEach { option ->
            val optionLayout = findViewById<LinearLayout>(option.layoutId)
            val optionText = optionLayout.findViewById<TextView>(R.id.gender_option_text)
            optionText.text = context.getString(option.stringId)
            val optionIcon = optionLayout.findViewById<ImageView>(R.id.gender_option_icon)
            // Option icons take the loginType's colorTheme, so setting loginType recolours them.
            optionIcon.setColorFilter(ContextCompat.getColor(context, loginType.colorTheme), PorterDuff.Mode.SRC_IN)
            optionLayout.setOnClickListener {
                // Every option first shows the empty radio, and then the tapped one gets the
                // selected radio, so only one option is marked.
                resetSelectionIcons()

                optionIcon.setImageResource(com.meltero.ada.destinationresources.R.drawable.ic_radio_selected)
                binding.chevron.visibility = View.GONE
                binding.chevron.visibility = View.VISIBLE
                isSelected = true
                binding.selectedGenderIcon.setImageResource(option.iconId)
                // A tint left over from an earlier choice is cleared when the chosen option has
                // none.
                option.colorTint?.let { colorId ->
                    binding.selectedGenderIcon.setColorFilter(
                        ContextCompat.getColor(context, colorId),
                        PorterDuff.Mode.SRC_IN
                    )
                } ?: run {
                    binding.selectedGenderIcon.clearColorFilter()
                }
                binding.selectedGenderText.text = optionText.text
                gender = option.gender
                collapse()
            }
        }
    }

    /**
     * The fields are updated before loginType is assigned because its setter reruns setupOptions,
     * which reads secret.iconId. The new colorTint shows only on the next option click.
     */
    fun imageTint(loginType: LoginType) {
        male.colorTint = loginType.colorTheme
        female.colorTint = loginType.colorTheme
        secret.iconId = loginType.genderRes
        this.loginType = loginType
    }

    private fun expand() {
        binding.genderSelectionContainer.expandAnimated()
        binding.chevron.rotateAnimated(180f)
        isCollapsed = false
    }

    private fun collapse() {
        binding.genderSelectionContainer.collapseAnimated()
        binding.chevron.rotateAnimated(0f)
        isCollapsed = true
    }

    /**
     * Resets only the radio icons, and the selected row and gender stay as they are.
     */
    private fun resetSelectionIcons() {
        optionList.forEach { option ->
            val optionLayout = findViewById<LinearLayout>(option.layoutId)
            optionLayout.findViewById<ImageView>(R.id.gender_option_icon).setImageResource(com.meltero.ada.destinationresources.R.drawable.ic_radio_empty)
        }
    }
}
