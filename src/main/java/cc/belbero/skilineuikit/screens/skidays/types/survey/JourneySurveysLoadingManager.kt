/*
 * Starts, deduplicates and cancels background survey loads keyed by model id. loadSurvey launches
 * a job on the io dispatcher that waits a debounce, builds a use case from the model, runs it, and
 * passes the result to surveyLoaded on the main dispatcher. cancelSurveyLoading cancels that job
 * and forgets it.
 */
package cc.belbero.skilineuikit.screens.skidays.types.survey

import com.meltero.ada.destinationbaseui.util.ViewModelDispatchersProvider
import com.meltero.ada.destinationbaseui.util.ViewModelDispatchersProviderImpl
import com.meltero.ada.destinationsurvey.useCases.AggregatedSurvey
import com.meltero.ada.destinationsurvey.useCases.GetSurveyUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handle loading for multiple surveys.
 */
class JourneySurveysLoadingManager(
    private val coroutineScope: CoroutineScope,
    private val surveyUseCaseFactory: (JourneySurveyUiModel) -> GetSurveyUseCase,
    private val surveyLoaded: (JourneySurveyUiModel, AggregatedSurvey?) -> Unit,
    private val viewModelDispatchersProvider: ViewModelDispatchersProvider = ViewModelDispatchersProviderImpl,
) : ViewModelDispatchersProvider by viewModelDispatchersProvider {

    /**
     * Shared between callers and guarded by synchronizing on the map itself; entries stay after a
     * job finishes.
     */
    private val jobs = mutableMapOf<String, Job>()

    fun loadSurvey(model: JourneySurveyUiModel) {
        synchronized(jobs) {
            // An id that already has a job, running or finished, is not launched again until
            // cancelSurveyLoading removes it.
            val job =
                jobs[model.id]
                    ?: coroutineScope.launch(ioDispatcher) {
                        // debounce before requesting the survey
                        delay(REQUEST_SURVEY_DEBOUNCE)
                        // Cancelling during the delay stops the job before this point, so a row
                        // attached and detached within 500 ms never sends a request.
                        val getSurveyUseCase = surveyUseCaseFactory(model)
                        val survey = getSurveyUseCase.invoke()
                        withContext(mainDispatcher) {
                            surveyLoaded(model, survey)
                        }
                    }
            jobs[model.id] = job
        }
    }

    fun cancelSurveyLoading(model: JourneySurveyUiModel) {
        synchronized(jobs) {
            // Removing the entry lets a later loadSurvey for the same id launch a fresh job.
            jobs[model.id]?.cancel()
            jobs.remove(model.id)
        }
    }

    companion object {
        /**
         * Milliseconds, as passed to delay.
         */
        private const val REQUEST_SURVEY_DEBOUNCE = 500L
    }
}
