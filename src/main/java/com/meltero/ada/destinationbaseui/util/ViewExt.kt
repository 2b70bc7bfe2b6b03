/*
 * Extension helpers for views: theme ripple foregrounds, a manual ripple trigger, collapse and
 * expand height animations, rotation, Picasso image loading, inset reporting and a debounced click
 * listener. Both height animations take their default duration from
 * heightDependentAnimationDuration. On every frame they write layoutParams.height and call
 * requestLayout so the parent lays the view out at the new size. expandAnimated uses
 * fadeVisibility to show a hidden view once its animation has started.
 */
package com.meltero.ada.destinationbaseui.util

import android.graphics.drawable.RippleDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.appcompat.R
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Resolves the theme's bounded selectable background to its drawable and sets it as the
 * foreground, so the ripple draws over the content rather than replacing the background.
 */
fun View.addRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(
        R.attr.selectableItemBackground,
        outValue, true
    )
    foreground = AppCompatResources.getDrawable(context, outValue.resourceId)
}

/**
 * Like addRipple but borderless, so the ripple is not clipped to the view's bounds.
 */
fun View.addCircleRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(
        R.attr.selectableItemBackgroundBorderless,
        outValue, true
    )
    foreground = AppCompatResources.getDrawable(context, outValue.resourceId)
}

/**
 * Does nothing unless the foreground is a RippleDrawable; pressing and releasing at once starts a
 * ripple at the hotspot that finishes on its own.
 */
fun View.forceRippleAnimation(eventX: Float, eventY: Float) {
    (foreground as? RippleDrawable)?.apply {
        setHotspot(eventX, eventY)
        isPressed = true
        isPressed = false
    }
}

fun View.collapseAnimated(
    animationDuration: Long? = null
) {
    // Captured once from the last measure; each frame shrinks from it, e.g. 200 px at
    // interpolatedTime 0.25 gives 150 px.
    val actualHeight = measuredHeight

    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            when {
                // The last frame hides the view with GONE instead of setting height 0.
                interpolatedTime == 1f -> visibility = View.GONE
                else -> {
                    layoutParams.height = actualHeight - (actualHeight * interpolatedTime).toInt()
                    requestLayout()
                }
            }
        }
    }

    animation.duration = animationDuration ?: heightDependentAnimationDuration(actualHeight)
    startAnimation(animation)
}

fun View.expandAnimated(
    animationDuration: Long? = null
) {
    // Uses the parent's exact width when it has one so wrapped content reports its real height;
    // the unspecified height makes measuredHeight the full content height.
    val parentWidth = (parent as? View)?.width ?: 0
    measure(
        View.MeasureSpec.makeMeasureSpec(
            parentWidth,
            if (parentWidth > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED
        ),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )

    var actualHeight = measuredHeight
    when {
        // A fresh positive measure is used only for a laid-out view with no pending layout;
        // otherwise a one-shot layout listener overwrites the captured actualHeight, which the
        // animation reads each frame.
        isLaidOut && !isLayoutRequested ->
            when {
                measuredHeight > 0 -> actualHeight = measuredHeight
            }
        else -> {
            // The real height is only known after the next layout pass
            val listener = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    when {
                        v.measuredHeight > 0 -> actualHeight = v.measuredHeight
                    }
                }
            }

            addOnLayoutChangeListener(listener)
        }
    }

    val animationDuration = animationDuration ?: heightDependentAnimationDuration(actualHeight)
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // A GONE or INVISIBLE view is faded in on the first frame after start; later frames
            // skip this because it is then VISIBLE.
            if (visibility != View.VISIBLE && hasStarted()) this@expandAnimated.fadeVisibility(View.VISIBLE, animationDuration)
            // Height grows with time, e.g. 200 px at 0.25 gives 50 px; the final WRAP_CONTENT lets
            // the view keep resizing with its content.
            layoutParams.height =
                when {
                    interpolatedTime == 1f -> FrameLayout.LayoutParams.WRAP_CONTENT
                    else -> (actualHeight * interpolatedTime).toInt()
                }
            requestLayout()
        }
    }

    animation.duration = animationDuration
    startAnimation(animation)
}

fun View.rotateAnimated(toDegrees: Float) {
    // Rotates to an absolute angle, not by an offset.
    animate().rotation(toDegrees).start()
}

/**
 * The delayed transition on the parent targets only this view, so the visibility change that
 * follows is animated as a fade.
 */
private fun View.fadeVisibility(visibility: Int, duration: Long = 400L) {
    val transition: Transition = Fade(Fade.IN)
    transition.duration = duration
    transition.addTarget(this)
    TransitionManager.beginDelayedTransition(parent as ViewGroup, transition)
    this.visibility = visibility
}

/**
 * Pixels divided by density, used as milliseconds: 300 px at density 2.0 gives 150 ms.
 */
private fun View.heightDependentAnimationDuration(animatedHeight: Int): Long =
    (animatedHeight / this.context.resources.displayMetrics.density).toLong()

fun ImageView.setImageUrl(
    imageUrl: String?,
    @DrawableRes defaultImage: Int?,
    preset: ImagePreset? = null,
    callback: Callback? = null
) = when {
    // A null or blank URL never reaches Picasso; the default drawable is shown if given, otherwise
    // the image is left as is.
    imageUrl.isNullOrBlank() -> if (defaultImage != null) {
        setImageDrawable(ContextCompat.getDrawable(context, defaultImage))
    } else {
        Unit
    }
    else -> {
        val creator =  Picasso.get()
            .load((preset ?: ImagePreset.icon).getUrl(context, imageUrl))
            .fit()
            .noFade()
            .centerInside()
        if (defaultImage != null) {
            creator.placeholder(defaultImage)
        }
        creator.into(this, callback)
    }
}

fun View.topInsertMargin(onComplete: (left: Int, top: Int) -> Unit) {
    // Reports left and top system window insets on each dispatch and returns them unconsumed so
    // they still propagate.
    ViewCompat.setOnApplyWindowInsetsListener(this)
    { _, windowInsets ->
        onComplete(
            windowInsets.systemWindowInsetLeft,
            windowInsets.systemWindowInsetTop
        )
        windowInsets
    }
}

fun View.setBlockingClickListener(
    debounce: Long = 1_000,
    action: (View) -> Unit
) {
    setOnClickListener(object : android.view.View.OnClickListener {

        // Zero means no click yet, so the first click always runs.
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Only run the action when the debounce interval has passed since the last click
            if (lastClickTime == 0L || System.currentTimeMillis() - lastClickTime > debounce) {
                action(v)
            }
            // Recorded for ignored clicks too, so rapid taps keep blocking until a pause longer
            // than debounce.
            lastClickTime = System.currentTimeMillis()
        }
    })
}
