/*
 * Parses JSON sent from the survey page into SurveyJsData and passes its height and completion
 * state to a callback. The callback is held weakly, so once its owner is collected, messages are
 * still parsed but then dropped.
 */
package com.meltero.ada.destinationsurvey.widget

import android.webkit.JavascriptInterface
import com.meltero.ada.destinationsurvey.api.SURVEY_GSON
import com.meltero.ada.destinationsurvey.api.SurveyJsData
import com.meltero.ada.destinationsurvey.api.v1.ScreverSurveyResult
import java.lang.ref.WeakReference
import timber.log.Timber

public class SurveyActionBridge(
    surveyEventCallback: SurveyEventCallback
) {

    public interface SurveyEventCallback {
        public fun heightChanged(height: Int)
        public fun surveyState(isCompleted: Boolean, surveyResult: ScreverSurveyResult?)
    }

    /**
     * Weak so the JavaScript interface does not keep the callback's owner alive; each use re-reads
     * it and skips on null.
     */
    private val surveyEventCallbackReference = WeakReference(surveyEventCallback)

    @JavascriptInterface
    public fun onDataReceived(data: String?) {
        data ?: return

        try {
            val surveyData = SURVEY_GSON.fromJson(data, SurveyJsData::class.java)

            // A missing height skips only the resize, and state is still reported.
            surveyData.getHeight()?.let { height ->
                surveyEventCallbackReference.get()?.heightChanged(height)
            }

            surveyEventCallbackReference.get()?.surveyState(
                isCompleted = surveyData.completed,
                surveyResult = surveyData.resultByMeta
            )
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    public companion object {
        public const val BRIDGE_NAME: String = "Android"
    }
}
