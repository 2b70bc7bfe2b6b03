/*
 * Shows a product's contact list and map section, and hides itself when there is neither. The
 * layout binding is inflated into this view at construction, and the RecyclerView is set up lazily
 * on first use. setContactInfo decides from the state which of the list, title and map are
 * visible.
 */
package com.meltero.ada.destinationwidgetsui.widget.contactInfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.ViewContactInfoBinding
import com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderBaseViewModel

class ContactInfoView(context: Context, attrs: AttributeSet) : ConstraintLayout(
    context,
    attrs
) {

    /**
     * Configured only on first access, so the decoration and layout manager are added once.
     * binding is already set by then even though it is declared below.
     */
    private val recyclerView: RecyclerView? by lazy {
        binding
            ?.contactInfoRecyclerView
            ?.apply {
                addItemDecoration(BetweenItemDecorator(context, 58, 0))
                layoutManager = LinearLayoutManager(context)
            }
    }

    private val adapter by lazy { ContactInfoItemAdapter() }

    private var binding: ViewContactInfoBinding? = ViewContactInfoBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setMapVisible(visible: Boolean) {
        binding?.apply {
            fragmentContactInfoMap.isVisible = visible
        }
    }

    fun setContactInfo(contactInfo: ProductServiceProviderBaseViewModel.State.ContactInfoState?) {
        // A null state leaves the current visibility and content untouched.
        contactInfo ?: return

        if (contactInfo.contactInfoListViews.isEmpty() && contactInfo.mapLocationData == null) {
            isVisible = false
            return
        }
        isVisible = true

        // Map only: the title shows the Map string and the list is hidden.
        if (contactInfo.contactInfoListViews.isEmpty()) {
            binding?.descriptionTitle?.text = context.getString(R.string.Map)
            recyclerView?.isVisible = false
        } else {
            recyclerView?.isVisible = true
            recyclerView?.adapter = adapter
            adapter.items = contactInfo.contactInfoListViews
        }

        // Runs in both branches, so the map shows whenever location data exists.
        setMapVisible(contactInfo.mapLocationData != null)
    }
}
