/*
 * Renders a journey feed of content cards in a RecyclerView, with one data-binding layout for each
 * kind of card. getItemViewType maps each ContentCardUiModel subtype to its layout resource id,
 * and onCreateViewHolder inflates that id directly. onBindViewHolder can then switch on the
 * binding class and cast the item to the matching model. Taps on cards and on region rows go to
 * the openDeepLink lambda supplied by the owner. Static cards load a teaser image with Picasso,
 * and ColorPalletSetter picks dark or light colours from the loaded bitmap. onViewRecycled clears
 * listeners, images, map state and bindings before a holder is reused.
 */
package com.meltero.ada.destinationwidgetsui.screens.journey

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationbaseui.util.forceRippleAnimation
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.extensions.dpInPx
import com.meltero.ada.destinationfoundationkit.extensions.toHttpsSchemeUrl
import com.meltero.ada.destinationfoundationkit.util.isDark
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyGroupRegionCardBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyMapCardBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemJourneySingleRegionCardBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyStaticCardBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyTransportationGroupCardBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyWeatherCardBinding
import com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.MapCardUiModel
import com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.RegionCardUiModel
import com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.RegionGroupCardUiModel
import com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.StaticCardUiModel
import com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.TransportationGroupCardUiModel
import com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.WeatherCardUiModel
import com.meltero.ada.destinationwidgetsui.screens.weather.WeatherHourlyForecastAdapter
import com.meltero.ada.destinationwidgetsui.util.CustomSizeGridLayoutManager
import com.meltero.ada.destinationwidgetsui.util.GoogleMapsUtil
import com.meltero.ada.destinationwidgetsui.widget.LiftAdapterIndicator
import com.meltero.ada.destinationwidgetsui.widget.RegionSlopeLiftInfoView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.MapStyleOptions
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * colorHelper supplies the dark and light colour pairs that ColorPalletSetter applies to static
 * cards. openDeepLink receives the card id, a locale and the route. The locale is always null for
 * map and transportation cards.
 */
internal class ContentCardAdapter(
    private val colorHelper: ColorHelper,
    private val openDeepLink: (cardId: String, locale: String?, route: Route) -> Unit
) : ListAdapter<ContentCardUiModel, BindingViewHolder>(ContentCardAdapterDiffCallback()) {

    /**
     * Setting one pool on every nested lift list lets lift item views be reused across different
     * region rows instead of inflated again for each row.
     */
    private val viewPool = RecyclerView.RecycledViewPool() //shared between all single region lift lists
    private val viewPoolHourlyForecast = RecyclerView.RecycledViewPool() //shared between all hourly forecast items

    /**
     * The layout resource id doubles as the view type, so no separate type constants are needed.
     * This when has no else branch, so every new ContentCardUiModel subtype needs its own branch
     * here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is StaticCardUiModel -> R.layout.item_journey_static_card
        is WeatherCardUiModel -> R.layout.item_journey_weather_card
        is RegionCardUiModel -> R.layout.item_journey_single_region_card
        is RegionGroupCardUiModel -> R.layout.item_journey_group_region_card
        is MapCardUiModel -> R.layout.item_journey_map_card
        is TransportationGroupCardUiModel -> R.layout.item_journey_transportation_group_card
    }

    /**
     * viewType is passed straight to inflate as a layout id, which only works because
     * getItemViewType returns layout ids. attachToRoot is false because the RecyclerView attaches
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    /**
     * Each branch casts getItem(position) to the model that belongs to its binding type. A
     * mismatch between this and getItemViewType would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) = holder.bind {
        when (val binding = this) {
            is ItemJourneyStaticCardBinding -> {
                val item = getItem(position) as StaticCardUiModel

                binding.uiModel = item

                // A listener is set only when the card has a route. Otherwise the root keeps the
                // null listener left by onViewRecycled, so it never reuses the tap target of an
                // earlier card.
                item.deepLinkRoute?.let { link: Route ->
                    binding.root.setOnClickListener { openDeepLink(item.cardId, item.cardLocale, link) }
                }

                // The URL is switched to https and then resolved through the list image preset.
                // Picasso then shrinks the image to fit within maxWidth by maxHeight, keeping its
                // aspect ratio. It never scales a smaller image up.
                item.teaserImageUrl?.let { teaserImageUrl ->
                    Picasso.get()
                        .load(teaserImageUrl.toHttpsSchemeUrl()?.let { url -> ImagePreset.list.getUrl(binding.itemJourneyCardImageViewBackground.context, url) })
                        .resize(maxWidth, maxHeight)
                        .centerInside()
                        .onlyScaleDown()
                        .noFade()
                        .into(binding.itemJourneyCardImageViewBackground, ColorPalletSetter(binding, item.isWebcam))
                } ?: run {
                    // With no teaser URL no image loads, so the error state is applied directly to
                    // hide the shimmer and reset the colours.
                    ColorPalletSetter(binding, item.isWebcam).onError(null)
                }
            }
            is ItemJourneyWeatherCardBinding -> {
                val item = getItem(position) as WeatherCardUiModel
                binding.uiModel = item

                item.deepLinkRoute?.let { link: Route ->
                    binding.root.setOnClickListener { openDeepLink(item.cardId, item.cardLocale, link) }
                }

                // A new layout manager and adapter are created on each bind, so the hourly list
                // always shows this item's labels.
                binding.itemJourneyWeatherRecyclerview.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = WeatherHourlyForecastAdapter(item.weatherData.hourlyLabel)
                    setRecycledViewPool(viewPoolHourlyForecast)
                    // Touches on the nested list are forwarded to the card. A ripple is drawn at
                    // the touch x and at the touch y plus the list's height. callOnClick then runs
                    // the card's deep-link listener, if one is set.
                    clickForward = { event ->
                        event?.apply {
                            binding.root.forceRippleAnimation(event.x, event.y + height)
                        }
                        binding.root.callOnClick()
                    }
                }
            }
            is ItemJourneySingleRegionCardBinding -> {
                val item = getItem(position) as RegionCardUiModel

                binding.uiModel = item
                binding.itemJourneySingleRegionSlopeIndicator.setSlopeIndicatorValues(item, false)

                // With HORIZONTAL orientation, a span count of 2 lays the lifts out in two rows
                // that scroll sideways. Prefetching 8 items lets the first visible cells be
                // prepared while the outer list scrolls.
                val gridLayoutManager = CustomSizeGridLayoutManager(binding.itemJourneyWeatherSingleRegionRecyclerView.context, 2, RecyclerView.HORIZONTAL, false)
                gridLayoutManager.initialPrefetchItemCount = 8
                binding.itemJourneyWeatherSingleRegionRecyclerView.apply {
                    layoutManager = gridLayoutManager
                    adapter = LiftAdapter(item.lifts, context)
                    setRecycledViewPool(viewPool)
                    // The holder's views are reused across binds. The snap helper is attached only
                    // while no fling listener exists, because SnapHelper throws if another one is
                    // already set. The indicator decoration is added only once so that indicators
                    // do not stack up.
                    if (this.onFlingListener == null) GridSnapHelper().attachToRecyclerView(this)
                    if (itemDecorationCount == 0) {
                        addItemDecoration(LiftAdapterIndicator(context))
                    }
                    // This is cleared in onViewRecycled so that a recycled list does not keep
                    // forwarding clicks to an old card.
                    clickForward = { event ->
                        event?.apply {
                            binding.root.forceRippleAnimation(event.x, event.y + height)
                        }
                        binding.root.callOnClick()
                    }
                }

                item.deepLinkRoute?.let { link: Route ->
                    binding.root.setOnClickListener { openDeepLink(item.cardId, item.cardLocale, link) }
                }
            }
            is ItemJourneyGroupRegionCardBinding -> {
                // At most three regions are shown. Region i is written into child view i of the
                // container, so the layout must provide RegionSlopeLiftInfoView children at those
                // first positions.
                val item = getItem(position) as RegionGroupCardUiModel
                item.regions
                    .take(3)
                    .forEachIndexed { index, region ->
                        val regionSlopeLiftInfoView = binding.itemJourneyGroupRegionCardView.getChildAt(index) as RegionSlopeLiftInfoView

                        regionSlopeLiftInfoView.setInfo(region)
                        region.deepLinkRoute?.let { link: Route ->
                            regionSlopeLiftInfoView.setOnClickListener { openDeepLink(region.cardId, region.cardLocale, link) }
                        }
                        // Each filled slot is made visible. onViewRecycled resets every slot
                        // before the holder is reused.
                        regionSlopeLiftInfoView.visibility = VISIBLE
                    }
            }
            is ItemJourneyMapCardBinding -> {
                val context = holder.binding.root.context
                // Without usable Google Maps, any earlier map is removed and a warning is shown.
                // return@bind then ends the bind early, so no MapView is created and no click
                // listener is set.
                if (!GoogleMapsUtil.canUseGoogleMaps(context)) {
                    binding.mapViewContainer.removeAllViews()
                    binding.playServicesMissingWarning.visibility = VISIBLE
                    return@bind
                }

                val item = getItem(position) as MapCardUiModel
                // Lite mode draws a static map image, and the toolbar is turned off. Together with
                // isClickable = false, this leaves taps to the card's own listener.
                val googleMapOptions = GoogleMapOptions()
                googleMapOptions.liteMode(true)
                googleMapOptions.mapToolbarEnabled(false)
                val mapView = MapView(binding.root.context, googleMapOptions)
                mapView.apply {
                    isClickable = false // map cannot be clicked
                    // A MapView must receive onCreate before it is used. null means there is no
                    // saved state to restore.
                    onCreate(null)
                    getMapAsync { googleMap: GoogleMap ->
                        googleMap.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(
                                binding.root.context,
                                R.raw.google_maps_style
                            )
                        )
                        // The GoogleMap is kept in the root tag so that onViewRecycled can clear
                        // it later. The camera moves only when getCameraUpdate returns an update
                        // for the centre and the radius in kilometres.
                        binding.root.tag = googleMap
                        val cameraUpdate = GoogleMapsUtil.getCameraUpdate(binding.root.context, item.mapCenter, item.radiusKilometer)
                        cameraUpdate?.let { googleMap.moveCamera(it) }
                    }
                }

                // A new MapView is built on every bind. Any earlier one in the container gets
                // onDestroy before it is removed, so its map resources are released rather than
                // just detached.
                binding.mapViewContainer.children.forEach { (it as? MapView)?.onDestroy() }
                binding.mapViewContainer.removeAllViews()
                binding.mapViewContainer.addView(mapView)

                item.deepLinkRoute?.let { link: Route ->
                    binding.root.setOnClickListener { openDeepLink(item.cardId, null, link) }
                }
            }
            is ItemJourneyTransportationGroupCardBinding -> {
                val item = getItem(position) as TransportationGroupCardUiModel

                item.deepLinkRoute?.let { link: Route ->
                    binding.root.setOnClickListener { openDeepLink(item.cardId, null, link) }
                }

                binding.uiModel = item
            }
        }
    }

    /**
     * Cleanup mirrors each bind branch. The bound model, listeners and nested state are reset so
     * that nothing from the previous card appears in the reused view.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        when (val binding = holder.binding) {
            is ItemJourneyStaticCardBinding -> {
                binding.uiModel = null
                // The shimmer is shown again so that the next static card starts in its loading
                // state until ColorPalletSetter hides it.
                binding.itemJourneyStaticCardShimmerLayout.showShimmer(true)
                binding.root.setOnClickListener(null) // remove clickListener when recycled
                binding.itemJourneyCardImageViewBackground.setImageDrawable(null)
                // Cancelling the request stops a late Picasso callback from writing an old image
                // or old colours into a holder that now shows another card.
                Picasso.get().cancelRequest(binding.itemJourneyCardImageViewBackground)
            }
            is ItemJourneyWeatherCardBinding -> {
                binding.uiModel = null
                binding.root.setOnClickListener(null)
            }
            is ItemJourneySingleRegionCardBinding -> {
                binding.uiModel = null
                binding.root.setOnClickListener(null)
                binding.itemJourneyWeatherSingleRegionRecyclerView.clickForward = null
            }
            is ItemJourneyGroupRegionCardBinding -> {
                binding.root.setOnClickListener(null)
                // Every RegionSlopeLiftInfoView is reset, including slots that the current card
                // did not fill.
                binding.itemJourneyGroupRegionCardView.children.forEach { text ->
                    if (text is RegionSlopeLiftInfoView) text.reset()
                }
            }
            is ItemJourneyMapCardBinding -> {
                (binding.root.tag as GoogleMap?)?.clear()
                binding.root.setOnClickListener(null)
            }
            is ItemJourneyTransportationGroupCardBinding -> {
                binding.root.setOnClickListener(null)
            }
        }

        // unbind detaches the binding from its views, and executePendingBindings applies the null
        // models set above right away rather than on the next frame.
        holder.binding.unbind()
        holder.binding.executePendingBindings()

        super.onViewRecycled(holder)
    }

    /**
     * Each accessor returns the dark variant when dark is true and the light variant otherwise.
     * For example, background(true) gives darkBackground, which is meant to sit over a dark image.
     */
    data class ColorHelper(
        private val darkBackground: Int,
        private val lightBackground: Int,
        private val darkSubTitleText: Int,
        private val lightSubTitleText: Int,
        private val darkTeaserText: Int,
        private val lightTeaserText: Int
    ) {
        fun background(dark: Boolean) = if (dark) darkBackground else lightBackground
        fun subTitleText(dark: Boolean) = if (dark) darkSubTitleText else lightSubTitleText
        fun teaserText(dark: Boolean) = if (dark) darkTeaserText else lightTeaserText

    }

    /**
     * This is an inner class so it can read the adapter's colorHelper. It is used as the Picasso
     * callback for the teaser image, and it is also called directly when a card has no image URL.
     */
    inner class ColorPalletSetter(
        private val viewBinding: ItemJourneyStaticCardBinding,
        private val isWebcam: Boolean
    ) : Callback {
        override fun onSuccess() {
            // The cast assumes that Picasso placed a BitmapDrawable in the view. The brightness
            // check on that bitmap decides whether the info panel, subtitle and teaser use the
            // dark or the light colours.
            val isDarkBackground = (viewBinding.itemJourneyCardImageViewBackground.drawable as BitmapDrawable).bitmap.isDark()
            viewBinding.itemJourneyCardLinearLayoutInfo.setBackgroundColor(colorHelper.background(isDarkBackground))
            viewBinding.itemJourneyCardTextViewSubtitle.setTextColor(colorHelper.subTitleText(isDarkBackground))
            viewBinding.itemJourneyCardTextViewTeaser.setTextColor(colorHelper.teaserText(isDarkBackground))
            viewBinding.itemJourneyStaticCardShimmerLayout.hideShimmer()
            viewBinding.textViewWebcamError.visibility = INVISIBLE
            viewBinding.itemJourneyCardImageViewBackground.visibility = VISIBLE
        }

        /**
         * On failure, or when there is no URL, the light colour set is used. The webcam error text
         * is shown only for webcam cards.
         */
        override fun onError(e: Exception?) {
            viewBinding.itemJourneyCardImageViewBackground.setImageIcon(null)
            viewBinding.itemJourneyStaticCardShimmerLayout.hideShimmer()
            viewBinding.textViewWebcamError.visibility = if (isWebcam) VISIBLE else INVISIBLE
            viewBinding.itemJourneyCardImageViewBackground.visibility = INVISIBLE

            viewBinding.itemJourneyCardTextViewSubtitle.setTextColor(colorHelper.subTitleText(false))
            viewBinding.itemJourneyCardTextViewTeaser.setTextColor(colorHelper.teaserText(false))
            viewBinding.itemJourneyCardLinearLayoutInfo.setBackgroundColor(colorHelper.background(false))
            viewBinding.itemJourneyCardImageViewBackground.visibility = VISIBLE
        }
    }

    companion object {
        /**
         * The limits are 400 by 200 dp converted to pixels. They are computed once for all
         * instances and used in the teaser image resize.
         */
        private val maxWidth = 400.dpInPx
        private val maxHeight = 200.dpInPx

        /**
         * Dark backgrounds get primaryDarkFill with textLight text, and light backgrounds get
         * primaryTint with textDark text. The subtitle and the teaser share the same text colours.
         */
        fun getColorHelper(context: Context) = ColorHelper(
            darkBackground = ContextCompat.getColor(context, com.meltero.ada.destinationresources.R.color.primaryDarkFill),
            lightBackground = ContextCompat.getColor(context, com.meltero.ada.destinationresources.R.color.primaryTint),
            darkSubTitleText = ContextCompat.getColor(context, com.meltero.ada.destinationresources.R.color.textLight),
            lightSubTitleText = ContextCompat.getColor(context, com.meltero.ada.destinationresources.R.color.textDark),
            darkTeaserText = ContextCompat.getColor(context, com.meltero.ada.destinationresources.R.color.textLight),
            lightTeaserText = ContextCompat.getColor(context, com.meltero.ada.destinationresources.R.color.textDark)
        )
    }

    /**
     * This describes a listener that opens a route and records a card click by card id and
     * optional locale.
     */
    interface OnActionClickListener {
        fun openDeepLink(link: Route)
        fun trackJourneyCardClickEvent(cardId: String, locale: String?)
    }
}
