/*
 * Builds a vertical stack of ServiceProviderInfoView sections, one for each group that has
 * entries. The layout is inflated into this view in init, and the inner container is looked up
 * lazily on first use, after that inflation has run. Each setGroups call discards the previous
 * sections and rebuilds them from scratch.
 */
package com.meltero.ada.destinationwidgetsui.widget.serviceproviderinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.screens.serviceprovider.ServiceProviderInfoGroupItems

internal class ServiceProviderInfoGroupsView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private val layout: LinearLayout by lazy {
        findViewById(R.id.group_info_linear_layout)
    }

    init {
        // The local inflater shadows the lazy layout property, so the container lookup is not
        // triggered here.
        val layout = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layout.inflate(R.layout.view_service_provider_info_groups, this, true)
    }

    fun setGroups(groupedViewItems: List<ServiceProviderInfoGroupItems>) {
        layout.removeAllViews()
        groupedViewItems
            .map { group ->
                when {
                    // Groups with null or empty viewItems map to null and are dropped by
                    // filterNotNull, so they leave no gap and no padded slot.
                    !group.viewItems.isNullOrEmpty() -> {
                        ServiceProviderInfoView(context).apply {
                            setItems(group.viewItems)
                            setTitle(group.title)
                        }
                    }
                    else -> null
                }
            }
            .filterNotNull()
            .onEachIndexed { index, groupView ->
                if (index > 0) {
                    // The index counts only the sections that were kept. For groups [empty, B, C],
                    // B gets no extra top padding and C gets 32dp above it.
                    groupView.setPadding(
                        groupView.paddingLeft,
                        32.getDpInPx(),
                        groupView.paddingRight,
                        groupView.paddingBottom
                    )
                }
            }
            .forEach(layout::addView)
    }
}
