/*
 * Shows a user's personalization entries as a list and lets each one be edited through a dialog.
 * onCreate reads the user id and the entry list from the launching intent, which create builds. If
 * either is missing, the screen finishes at once. Otherwise both go to the view model, whose rows
 * LiveData feeds the adapter. Row taps come back through handleClick, which opens a pick list or a
 * text dialog depending on the row's visualization, and the chosen or typed value goes to
 * viewModel.save.
 */
package com.meltero.ada.destinationticketui.personalization

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.Personalization.Validation
import com.meltero.ada.destinationshopkit.model.Personalization.Visualization
import com.meltero.ada.destinationshopkit.model.Personalization.Visualization.Text
import com.meltero.ada.destinationshopkit.util.isValid
import com.meltero.ada.destinationticketui.ViewModelFactory
import com.meltero.ada.destinationticketui.databinding.ActivityPersonalizationBinding
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import androidx.appcompat.app.AppCompatActivity

import timber.log.Timber

internal class PersonalizationActivity : AppCompatActivity() {

    /**
     * Set in onCreate and reached only through safe calls, so helpers that touch views do nothing
     * while it is null.
     */
    private var binding: ActivityPersonalizationBinding? = null
    /**
     * Created lazily through ViewModelProvider, so the same instance is kept across configuration
     * changes; the factory gets the current ticket UI environment.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory(DestinationTicketUiEnvironment.current)
        ).get(PersonalizationViewModel::class.java)
    }
    /**
     * The adapter holds a reference to handleClick, so row taps call back into this activity.
     */
    private val personalizationAdapter by lazy {
        PersonalizationAdapter(onClick = ::handleClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPersonalizationBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        setUpActionbar()
        // The toolbar and recycler view are set up before the extras are checked, so they are
        // ready even when the screen then finishes.
        initAdapter()

        // Without a user id no rows can be loaded, so the activity closes without showing content.
        val userId = intent.getStringExtra(ARG_USER_ID)
        if (userId == null) {
            Timber.w("Finish personalization screen because userid was null")
            finish()
            return
        }

        // API 33 (TIRAMISU) adds the typed getParcelableArrayListExtra; older releases use the
        // untyped generic overload.
        val personalizations =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra(
                    ARG_PERSONALIZATION,
                    Personalization::class.java
                )
            } else {
                intent.getParcelableArrayListExtra<Personalization>(ARG_PERSONALIZATION)
            }
        // A missing list also finishes the screen, so initObserver runs only when both extras are
        // present.
        if (personalizations == null) {
            Timber.w("Finish personalization screen because personalizations were null")
            finish()
            return
        }

        initObserver(userId, personalizations)

        // The analytics screen name is read from the toolbar title, which setUpActionbar has
        // already set to the Additional_Info string.
        lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            screenClassName = getClassName(),
            pageEventData = ScreenAnalyticsTracker.PageEventData(
                screenName = binding?.toolbar?.title?.toString(),
            )
        )
    }

    /**
     * The up arrow closes the activity, but the event still goes to the superclass, and its result
     * is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setUpActionbar() {
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.let {
            it.title = getString(com.meltero.ada.destinationresources.R.string.Additional_Info)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Evaluates to null when binding is null; the LinearLayoutManager stacks rows in one vertical
     * list.
     */
    private fun initAdapter() = binding?.recyclerView?.run {
        layoutManager = LinearLayoutManager(context)
        adapter = personalizationAdapter
    }

    /**
     * init has to run before observe and reload so the view model holds the user id and entries
     * before rows are built; each emitted list replaces the adapter's items.
     */
    private fun initObserver(userId: String, personalizations: ArrayList<Personalization>) {
        viewModel.init(userId, personalizations)
        viewModel.rows.observe(this) {
            personalizationAdapter.items = it
        }
        viewModel.reload()
    }

    private fun handleClick(
        id: String,
        placeholder: String,
        visualisation: Visualization,
        validation: Validation,
        value: String?,
    ) {
        // Select rows get a pick list and Text rows get a text dialog; any other visualization
        // only logs a warning and opens nothing.
        when (visualisation) {
            is Visualization.Select -> showSelection(id, placeholder, visualisation)
            is Text -> showFreeFormDialog(id, placeholder, validation, value)
            else -> {
                Timber.w("Edit option for row.visualisation ${visualisation::class.java.simpleName} not implemented")
            }
        }
    }

    private fun showSelection(
        id: String,
        placeholder: String,
        visualisation: Visualization.Select,
    ) {
        // A null label is shown as an empty string, so dialog indexes stay aligned with options.
        val options = viewModel.options(id, visualisation)
        val charSequenceArray = options.map { it.label ?: "" }.toTypedArray()

        // Tapping an item closes the dialog and saves options[index].value when it is a String;
        // any other value type is saved as null.
        MaterialAlertDialogBuilder(this)
            .setTitle(placeholder)
            .setItems(charSequenceArray) { _, index ->
                val value = options[index].value as? String
                viewModel.save(id, value)
            }
            .show()
    }

    private fun showFreeFormDialog(
        id: String,
        placeholder: String,
        validation: Validation,
        value: String?,
    ) {
        // The EditText is wrapped in a FrameLayout so there is 16 dp of padding around it inside
        // the dialog.
        val editText = EditText(this)
        val container = FrameLayout(editText.context)
        val padding = 16.getDpInPx()
        container.setPadding(padding, padding, padding, padding)
        // Prefilled with the row's current value, or left empty when there is none.
        editText.setText(value ?: "")
        container.addView(editText)

        // Done saves the text exactly as typed; Cancel only closes the dialog.
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle(placeholder)
            .setView(container)
            .setPositiveButton(R.string.Done) { _, _ ->
                viewModel.save(id, editText.text.toString())
            }
            .setNegativeButton(R.string.Cancel) { _, _ -> }
            .show()

        // The positive button exists only after show(), so this block must follow it; its first
        // enabled state depends on whether the prefilled text passes validation.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).run {
            setTextColor(
                ContextCompat.getColorStateList(
                    this.context,
                    R.color.form_button_text_color
                )
            )

            isEnabled = validation.isValid(editText.text.toString())
        }

        // Validation runs again after every edit, so Done is enabled only while the current text
        // is valid.
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled =
                        validation.isValid(editText.text.toString())
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit
            }
        )
    }

    companion object {
        private const val ARG_USER_ID = "user_id"
        private const val ARG_PERSONALIZATION = "personalizations"

        /**
         * Builds the launch intent; leaving out either extra makes onCreate finish the screen
         * immediately.
         */
        fun create(context: Context, userId: String, personalizations: ArrayList<Personalization>) = Intent(
            context,
            PersonalizationActivity::class.java
        ).apply {
            putExtra(ARG_USER_ID, userId)
            putExtra(ARG_PERSONALIZATION, personalizations)
        }
    }
}
