/*
 * Hosts a WebView that runs a survey page with JavaScript on and a SurveyActionBridge registered
 * under BRIDGE_NAME. Messages from the page come back through surveyEventCallback. On the main
 * thread it either resizes, animated or not depending on useAnimation, or maps the result to
 * Survey and notifies every registered SurveyStateListener. useAnimation is read from XML at
 * construction and kept across save and restore through ViewState.
 */
package com.meltero.ada.destinationsurvey.widget

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationfoundationkit.util.currency.runOnMainThread
import com.meltero.ada.destinationresources.dpToPx
import com.meltero.ada.destinationsurvey.R
import com.meltero.ada.destinationsurvey.api.v1.ScreverSurveyResult
import com.meltero.ada.destinationsurvey.databinding.WidgetSurveyBinding
import com.meltero.ada.destinationsurvey.repository.Survey

@SuppressLint("SetJavaScriptEnabled")
public class SurveyScreverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflates into this view, and init touches it first, so inflation happens during
     * construction.
     */
    private val binding: WidgetSurveyBinding by lazy {
        WidgetSurveyBinding.inflate(LayoutInflater.from(context), this)
    }

    private val surveyEventCallback: SurveyActionBridge.SurveyEventCallback by lazy {
        object : SurveyActionBridge.SurveyEventCallback {
            override fun heightChanged(height: Int) {
                // Methods of a JavascriptInterface run on a WebView background thread, so layout
                // work is handed to runOnMainThread.
                runOnMainThread {
                    if (useAnimation) {
                        // Stops any running resize and restarts from the current measured height,
                        // for example from 300 px toward 200.dpToPx, with the listener attached
                        // again for the new run.
                        heightAnimator.removeUpdateListener(animatorUpdateListener)
                        heightAnimator.cancel()
                        heightAnimator.setIntValues(measuredHeight, height.dpToPx)
                        heightAnimator.addUpdateListener(animatorUpdateListener)
                        heightAnimator.start()
                    } else {
                        // Without animation the view's own height is set at once.
                        val layoutParams = layoutParams.apply {
                            this.height = height.dpToPx
                        }
                        setLayoutParams(layoutParams)
                    }
                }
            }

            override fun surveyState(isCompleted: Boolean, surveyResult: ScreverSurveyResult?) {
                runOnMainThread {
                    // A null result gives a null survey, and listeners still receive isCompleted.
                    val survey = surveyResult?.let { Survey.fromRemote(it) }
                    surveyStateCallbacks.forEach { callback ->
                        callback.surveyState(isCompleted, survey)
                    }
                }
            }
        }
    }

    /**
     * A set, so a listener added twice is notified once per event.
     */
    private val surveyStateCallbacks: MutableSet<SurveyStateListener> = mutableSetOf()

    private val heightAnimator: ValueAnimator by lazy {
        ValueAnimator()
    }

    private val animatorUpdateListener: ValueAnimator.AnimatorUpdateListener by lazy {
        ValueAnimator.AnimatorUpdateListener { animation ->
            val newHeight = animation.animatedValue as Int
            // Each animation frame writes the interpolated value into the WebView's height.
            with(binding.wvSurveyContainer) {
                val layoutParams = layoutParams.apply {
                    height = newHeight
                }
                setLayoutParams(layoutParams)
            }
        }
    }

    /**
     * Starts false, then is overwritten from the XML attribute in init and from saved state on
     * restore.
     */
    public var useAnimation: Boolean = false

    init {
        with(binding.wvSurveyContainer) {
            isScrollContainer = false
            webViewClient = SurveyViewWebViewClient()
            setBackgroundColor(Color.TRANSPARENT)
        }

        with(binding.wvSurveyContainer.settings) {
            // JavaScript must be on for the page to reach the bridge, while pop-up windows stay
            // blocked.
            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = false
        }

        binding.wvSurveyContainer.apply {
            // The view holds surveyEventCallback strongly, so the bridge's weak reference stays
            // valid for the view's lifetime.
            addJavascriptInterface(
                SurveyActionBridge(surveyEventCallback),
                SurveyActionBridge.BRIDGE_NAME
            )
        }

        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.SurveyScreverView,
            defStyleAttr,
            0
        )

        useAnimation = attributes.getBoolean(R.styleable.SurveyScreverView_useAnimation, false)
        // Typed arrays must be recycled after reading.
        attributes.recycle()
    }

    public fun loadUrl(url: String) {
        binding.wvSurveyContainer.loadUrl(url)
    }

    public fun clearUrl() {
        // Replaces the page with a blank one, and the bridge stays registered.
        binding.wvSurveyContainer.loadUrl("about:blank")
    }

    public fun addSurveyStateCallback(callback: SurveyStateListener) {
        surveyStateCallbacks.add(callback)
    }

    public fun removeSurveyStateCallback(callback: SurveyStateListener) {
        surveyStateCallbacks.remove(callback)
    }

    override fun onSaveInstanceState(): Parcelable =
        ViewState(
            superState = super.onSaveInstanceState(),
            useAnimation = useAnimation
        )

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            // States not written by this view go straight to super.
            !is ViewState -> super.onRestoreInstanceState(state)
            else -> {
                super.onRestoreInstanceState(state.superState)
                useAnimation = state.useAnimation
            }
        }
    }

    internal class ViewState(
        val superState: Parcelable?,
        val useAnimation: Boolean
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeParcelable(superState, flags)
                // Stored as an int: true.compareTo(false) is 1 and false gives 0, and any nonzero
                // value reads back as true.
                writeInt(useAnimation.compareTo(false))
            }
        }

        class Creator : Parcelable.Creator<ViewState> {

            override fun createFromParcel(parcel: Parcel): ViewState =
                ViewState(
                    superState = parcel.readParcelable(ViewState::class.java.classLoader),
                    useAnimation = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
        }

        /**
         * Parcelable needs a static CREATOR, and this named companion provides it by delegating to
         * Creator.
         */
        companion object CREATOR : Parcelable.Creator<ViewState> by Creator()
    }
}
