/*
 * Custom ConstraintLayout that inflates the skiing-day preview layout into itself and exposes the
 * generated binding so callers can fill its views.
 */
package cc.belbero.skilineuikit.views.skiingDay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.belbero.skilineuikit.databinding.ViewSkiingDayPreviewBinding

class SkiingDayPreviewView: ConstraintLayout {

    val binding: ViewSkiingDayPreviewBinding

    constructor(context: Context): super(context) {
        // Passing this with attachToParent true makes the inflated views children of this layout,
        // and each constructor repeats it so binding is set whichever one runs.
        binding = ViewSkiingDayPreviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        binding = ViewSkiingDayPreviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        binding = ViewSkiingDayPreviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
