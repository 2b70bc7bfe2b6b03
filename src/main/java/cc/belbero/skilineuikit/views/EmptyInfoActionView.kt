/*
 * Empty-state panel made of an animation, a title, a description and an action button. It is
 * configured either from XML attributes read once in init or through the setters afterwards.
 * Setters simply replace what init applied, and animation playback is left to the caller through
 * playAnimation and pauseAnimation.
 */
package cc.belbero.skilineuikit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.WidgetEmptyInfoActionBinding

class EmptyInfoActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = WidgetEmptyInfoActionBinding.inflate(LayoutInflater.from(context), this)

    init {
        // A resource id of 0 means the attribute was not set, so each optional resource is skipped
        // in that case and the layout default stays.
        context.obtainStyledAttributes(attrs, R.styleable.EmptyInfoActionView, defStyleAttr, 0).run {
            getResourceId(R.styleable.EmptyInfoActionView_belbero_rawRes, 0)
                .takeIf { it != 0 }
                ?.let(binding.lavIcon::setAnimation)
            // A literal title string wins; the resource id is read only when no string is given.
            getString(R.styleable.EmptyInfoActionView_belbero_title)
                ?.let(binding.tvTitle::setText)
                ?: getResourceId(R.styleable.EmptyInfoActionView_belbero_titleRes, 0)
                    .takeIf { it != 0 }
                    ?.let(binding.tvTitle::setText)
            getString(R.styleable.EmptyInfoActionView_belbero_description)
                ?.let(binding.tvDescription::setText)
                ?: getResourceId(R.styleable.EmptyInfoActionView_belbero_descriptionRes, 0)
                    .takeIf { it != 0 }
                    ?.let(binding.tvDescription::setText)
            // The button label is resource-only; no literal string attribute is read.
            getResourceId(R.styleable.EmptyInfoActionView_belbero_actionButtonTextRes, 0)
                .takeIf { it != 0 }
                ?.let(binding.btnAction::setText)
            // The button is shown unless the attribute is explicitly false.
            getBoolean(R.styleable.EmptyInfoActionView_belbero_actionButtonVisibility, true)
                .let(::setActionButtonVisibility)

            // The typed array must be released after the last read.
            recycle()
        }
    }

    fun setRawResId(@RawRes rawResId: Int) {
        binding.lavIcon.setAnimation(rawResId)
    }

    fun setTitle(@StringRes titleResId: Int) {
        binding.tvTitle.setText(titleResId)
    }

    fun setDescriptionResId(@StringRes descriptionResId: Int) {
        binding.tvDescription.setText(descriptionResId)
    }

    fun setActionButtonResId(@StringRes actionButtonResId: Int) {
        binding.btnAction.setText(actionButtonResId)
    }

    fun setActionButtonVisibility(isVisible: Boolean) {
        // Hidden means INVISIBLE rather than GONE, so the button still keeps its space in the
        // layout.
        if (isVisible)
            binding.btnAction.visibility = View.VISIBLE
        else
            binding.btnAction.visibility = View.INVISIBLE
    }

    fun playAnimation() {
        binding.lavIcon.playAnimation()
    }

    fun pauseAnimation() {
        binding.lavIcon.pauseAnimation()
    }

    fun setActionClickListener(listener: OnClickListener) {
        binding.btnAction.setOnClickListener(listener)
    }
}
