/*
 * Lists contact entries, each with an optional icon, and opens a matching app when a row is
 * tapped. A phone entry opens the dialer, an email entry a send intent, an address entry a maps
 * app, and a website entry the shared router. Assigning items redraws the whole list. Binding
 * loads the icon with Picasso, and recycling cancels that load and clears the row.
 */
package com.meltero.ada.destinationwidgetsui.widget.contactInfo

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfoType
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemContactInfoItemBinding
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.squareup.picasso.Picasso
import timber.log.Timber
import java.net.URI

class ContactInfoItemAdapter : RecyclerView.Adapter<BindingViewHolder>() {
    /**
     * Every assignment triggers a full redraw, even when only one entry changed.
     */
    var items: List<ContactInfoItemViewItem> = emptyList()
        set(value){
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_contact_info_item, parent, false)
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind {
            if (this is ItemContactInfoItemBinding) {
                val item = items[position]
                // Without an asset URL, the icon is set to resource 0, which clears it. This stops
                // a reused row from showing the previous entry's picture.
                val imageUrl = if (item.assetUrl != null) ImagePreset.icon.getUrl(this.root.context, item.assetUrl) else null
                imageUrl?.let {url ->
                    Picasso.get().load(url).into(this.icon)
                 } ?: this.icon.setImageResource(0)
                this.root.setOnClickListener {
                    val context = holder.itemView.context
                    // Types not listed here do nothing when tapped. The detail string is passed
                    // unchanged to the matching helper.
                    when (item.type) {
                        ContactInfoType.Type.ADDRESS -> openAddressInMaps(context, item.contactDetail)
                        ContactInfoType.Type.PHONE -> call(context, item.contactDetail)
                        ContactInfoType.Type.EMAIL -> sendMail(context, item.contactDetail)
                        ContactInfoType.Type.WEBSITE -> openInBrowser(context, item.contactDetail)
                        else -> {}
                    }
                }
                this.viewItem = item
            }
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        (holder.binding as? ItemContactInfoItemBinding)?.let {
            it.root.setOnClickListener(null)
            // Cancels any load still in progress so a late result cannot land on a row now showing
            // a different entry.
            Picasso.get().cancelRequest(it.icon)
            it.icon.setImageDrawable(null)
        }
        holder.binding.unbind()
        holder.binding.executePendingBindings()
        super.onViewRecycled(holder)
    }

    private fun call(context: Context, telephoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        // If no dialer exists, the exception is logged and the tap does nothing.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$telephoneNumber")
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No app to dial with.")
        }
    }

    private fun sendMail(context: Context, recipient: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.data = Uri.parse("mailto:$recipient")
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        // Starts only when some activity can handle the intent. Otherwise the tap is silently
        // ignored.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    private fun openAddressInMaps(context: Context, prefix: String) {
        // The address text goes into the geo URI's search query, and the intent is limited to one
        // maps package. If that package is not installed, resolveActivity returns null and nothing
        // opens.
        val gmmIntentUri = Uri.parse("geo:0,0?q=$prefix")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        if (mapIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(mapIntent)
        }
    }

    private fun openInBrowser(context: Context, uri: String) {
        try {
            val urlWithHttpPrefix = if (!uri.startsWith("http")) "https://" + uri else uri
            DestinationWidgetUiEnvironment.current.router.navigate(context, DestinationRoute.webExternal(URI.create(urlWithHttpPrefix)))
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Invalid url in contact info.")
        }
    }
}
