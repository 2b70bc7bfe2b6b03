/*
 * Data binding adapters that set view state from layout attributes. They cover Picasso icon
 * loading with a fallback drawable, HTML and XMLText rendering, a check mark, tint and colors from
 * color resource ids, localized hints and form labels, and values for the
 * RegionSlopStatusIndicator and WeatherForecastView widgets. Each adapter is an extension on its
 * view type, called by data binding with the bound value, and none keeps state.
 * setTitleAndSubtitle has no annotation and is called from code.
 */
package com.meltero.ada.destinationwidgetsui.util

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericFormItem
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.util.DeepLinkInterceptingLinkMovementMethod
import com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel
import com.meltero.ada.destinationwidgetsui.screens.journey.model.WeatherData
import com.meltero.ada.destinationwidgetsui.widget.RegionSlopStatusIndicator
import com.meltero.ada.destinationwidgetsui.widget.WeatherForecastView
import com.squareup.picasso.Picasso

/**
 * With requireAll false, binding may set any subset of the four attributes, and unset ones arrive
 * as null. A null URL skips Picasso and shows defaultImage, which clears the image when that is
 * also null. Otherwise the preset, ImagePreset.icon by default, builds the URL. fit waits for the
 * view's size, and defaultImage shows while the image loads.
 */
@BindingAdapter(
    value = ["addIcon", "iconFetchSize", "preset", "defaultImage"],
    requireAll = false
)
fun ImageView.addIcon(
    iconUrl: String?,
    iconFetchSize: Int? = null,
    preset: ImagePreset? = null,
    defaultImage: Drawable? = null
) {

    if (iconUrl != null) {
        val imagePreset = preset ?: ImagePreset.icon

        val loaderInstance = Picasso.get()
            .load(imagePreset.getUrl(context, iconUrl))
            .fit()
            .noFade()
            .centerInside()

        if (defaultImage != null) {
            loaderInstance.placeholder(defaultImage).into(this)
        } else {
            loaderInstance.into(this)
        }
    } else {
        setImageDrawable(defaultImage)
    }
}

@BindingAdapter(value = ["setSelectedState"], requireAll = false)
fun ImageView.setSelectedState(isSelected: Boolean) {
    setSelected(isSelected)
}

@BindingAdapter("setXmlText")
fun TextView.setXmlText(xmlText: XMLText?) {
    xmlText.let {
        text = it?.text(context.resources)
    }
}

@BindingAdapter("vectorResId")
fun ImageView.addVectorImage(imageId: Int) {
    setImageResource(imageId)
}

@BindingAdapter("viewModel")
fun RegionSlopStatusIndicator.setViewModel(regionCardViewModel: ContentCardUiModel.RegionCardUiModel?) {
    setSlopeIndicatorValues(regionCardViewModel, true)
}

@BindingAdapter("setHtml")
fun TextView.setHtml(html: String) {
    // From API 24, compact mode with line-break separators for div and heading blocks gives single
    // line breaks between blocks; older versions use the legacy parser.
    this.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(
            html,
            Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
        )
    } else {
        Html.fromHtml(html)
    }
    // Set after the text so that links in the parsed spans respond to taps.
    movementMethod = DeepLinkInterceptingLinkMovementMethod(context)
}


fun Button.setTitleAndSubtitle(title: String, subtitle: String) {
    // Title and subtitle go into the markup unescaped, so any HTML in them is parsed; Lift and
    // Open give a bold Lift above Open.
    val htmlContent = "<b>$title</b><br>$subtitle"
    this.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(
            htmlContent,
            Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
        )
    } else {
        Html.fromHtml(htmlContent)
    }
}

@BindingAdapter("addCheckMark")
fun TextView.addCheckMark(checkMark: Boolean) {
    // The check mark goes in the right slot; false clears all four compound drawables, including
    // ones set elsewhere.
    if (checkMark) setCompoundDrawablesWithIntrinsicBounds(
        null,
        null,
        ContextCompat.getDrawable(context, R.drawable.ic_check),
        null
    )
    else setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

@BindingAdapter("tintColorResId")
fun EditText.tintDrawable(@ColorRes color: Int) {
    // Only the first (left) compound drawable is tinted, and nothing happens when it is null.
    // SRC_IN paints the color through the drawable's alpha. Setting it again clears the top, right
    // and bottom drawables.
    compoundDrawables.firstOrNull()?.let { drawable ->
        val wrapped = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, color))
        DrawableCompat.setTintMode(wrapped, PorterDuff.Mode.SRC_IN)
        setCompoundDrawablesWithIntrinsicBounds(wrapped, null, null, null)
    }
}

@BindingAdapter("textColorResId")
fun Button.setTxtColor(colorId: Int) {
    // colorId must be a color resource id; a raw ARGB value fails the resource lookup.
    setTextColor(ContextCompat.getColor(context, colorId))
}

@BindingAdapter("backgroundColorResId")
fun Button.setBgColor(colorId: Int) {
    setBackgroundColor(ContextCompat.getColor(context, colorId))
}

@BindingAdapter("hintTextFromLocalized")
fun EditText.hintTextFromLocalized(localized: LocalizedString?) {
    hint = localized?.getLocalized().orEmpty()
}

@BindingAdapter("textForGenericFormItem")
fun TextView.textForGenericFormItem(genericFormItem: GenericFormItem) {
    // requiredField is compared with true, so null counts as optional. A required item labelled
    // Name shows Name*, and a required item with no label shows only *.
    var labelText = genericFormItem.labelText?.getLocalized().orEmpty()
    if (genericFormItem.requiredField == true) {
        labelText += "*"
    }
    text = labelText
}

@BindingAdapter("forcastItem")
fun WeatherForecastView.setForcast(hourlyLabel: WeatherData.HourlyLabel) {
    item = hourlyLabel
}
