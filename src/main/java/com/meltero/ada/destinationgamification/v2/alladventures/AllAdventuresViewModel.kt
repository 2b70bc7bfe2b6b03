/*
 * Builds the list shown on the all-adventures screen and keeps it current. Each refresh loads
 * adventures through the use case, splits them into completed and all other statuses, and posts
 * headings and grids as one Resource. Refresh runs once at creation and again on every
 * UpdateAdventureEvent from the event bus. The view model also registers as a like observer and,
 * on like changes, rewrites only the liked flags in the last successful list, without reloading.
 */
package com.meltero.ada.destinationgamification.v2.alladventures

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cc.belbero.skilineuikit.stdListElements.StdElement
import cc.belbero.skilineuikit.stdListElements.StyledText

import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationapikit.repository.LikeRepositoryObserver
import com.meltero.ada.destinationcontentkit.entityMapper.SimpleUIEntityFactory
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationgamification.UpdateAdventureEvent
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationAdventureGridUiModel
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationAdventureUiModel
import com.meltero.ada.destinationgamification.v2.adventure.mapper.AdventureRemoteToUiModelMapper
import com.meltero.ada.destinationgamification.v2.adventure.usecases.GetAdventuresUseCase
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureStatusRemote
import com.meltero.ada.destinationgamificationapi.v2.repository.GamificationAdventureRemoteRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Fixed ids tell the two grids apart: 0 for the grid of adventures not yet completed, 1 for the
 * completed grid.
 */
private const val GAMIFICATION_ADVENTURE_GRID_ID_REST = 0
private const val GAMIFICATION_ADVENTURE_GRID_ID_COMPLETED = 1

class AllAdventuresViewModel(
  contentRepositories: ContentRepositories,
  gamificationAdventureRemoteRepository: GamificationAdventureRemoteRepository,
  eventBus: JamesEventBus,
  private val likeRepository: LikeRepository
) : ViewModel(), LikeRepositoryObserver {
  /**
   * Built here rather than injected; its single mapper receives the same likeRepository this view
   * model observes.
   */
  private val getAdventuresUseCase: GetAdventuresUseCase = GetAdventuresUseCase(
    gamificationAdventureRemoteRepository = gamificationAdventureRemoteRepository,
    adventureSimpleItemFactory = SimpleUIEntityFactory(contentRepositories),
    adventureUiModelMappers = listOf(AdventureRemoteToUiModelMapper(likeRepository))
  )
  /**
   * Starts as Loading, so observers see a loading state until the first refresh posts Success or
   * Failure.
   */
  private val _state: MutableLiveData<Resource<List<StdElement>>> = MutableLiveData(Resource.Loading())
  val state: LiveData<Resource<List<StdElement>>> = _state

  init {
    refresh()
    viewModelScope.launch {
      // Each event only launches a new refresh coroutine, so collectLatest has little to cancel;
      // overlapping refreshes can run, and whichever posts last sets the state.
      eventBus.subscribe(UpdateAdventureEvent::class).collectLatest {
        refresh()
      }
    }
    // Paired with remove in onCleared so the repository stops calling back after the view model is
    // gone.
    likeRepository.add(this)
  }

  override fun onCleared() {
    likeRepository.remove(this)
    super.onCleared()
  }

  fun refresh() {
    // Runs on the IO dispatcher, which is why results go out through postValue rather than setting
    // the value directly.
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val adventures = getAdventuresUseCase.invoke()
        val completedAdventures = arrayListOf<GamificationAdventureUiModel>()
        val restAdventures = arrayListOf<GamificationAdventureUiModel>()
        // Example: statuses [COMPLETED, other, other] give two items in the rest grid and one in
        // the completed grid, in that order, below the Adventures heading, with the Completed
        // heading placed just before the completed grid.
        adventures.forEach { element ->
          if (element.status == AdventureStatusRemote.COMPLETED) completedAdventures.add(element)
          else restAdventures.add(element)
        }
        val elements = arrayListOf<StdElement>()
        elements.add(
          StyledText(
            com.meltero.ada.destinationresources.R.string.Adventures,
            cc.belbero.skilineuikit.R.style.BelberoTextViewH2
          )
        )
        if (restAdventures.isNotEmpty()) {
          elements.add(
            GamificationAdventureGridUiModel(
              id = GAMIFICATION_ADVENTURE_GRID_ID_REST,
              items = restAdventures
            )
          )
        }
        if (completedAdventures.isNotEmpty()) {
          elements.add(
            StyledText(
              com.meltero.ada.destinationresources.R.string.Completed_adventures,
              cc.belbero.skilineuikit.R.style.BelberoTextViewH2
            )
          )
          elements.add(
            GamificationAdventureGridUiModel(
              id = GAMIFICATION_ADVENTURE_GRID_ID_COMPLETED,
              items = completedAdventures
            )
          )
        }
        // With no adventures, the list holds only the Adventures heading and this Nothing_Found
        // text, since both grids were skipped.
        if (adventures.isEmpty()) {
          elements.add(
            StyledText(
              com.meltero.ada.destinationresources.R.string.Nothing_Found,
              cc.belbero.skilineuikit.R.style.BelberoTextViewH4
            )
          )
        }

        _state.postValue(Resource.Success(elements))
      } catch (e: Exception) {
        _state.postValue(Resource.Failure(e))
      }
    }
  }

  override fun didUpdateLikedContentIds(likes: List<String>) {
    // Acts only on a Success already set as the value; while Loading or Failure, like updates are
    // ignored.
    val data = (_state.value as? Resource.Success)?.data ?: return
    val newState = data.map { element ->
      when (element) {
        is GamificationAdventureGridUiModel -> {
          element.copy(items = element.items.map {
            // Example: likes ["a"] marks the item with adventureId "a" liked and every other item
            // in both grids unliked.
            it.copy(liked = likes.contains(it.adventureId))
          })
        }
        else -> element
      }
    }
    _state.postValue(Resource.Success(newState))
  }
}
