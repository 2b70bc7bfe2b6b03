/*
 * Drives a competition rankings screen from one mutable State held in LiveData. State tracks a
 * path through a tree of competition instance groups, the chosen instance, the filter rows built
 * from that path and the loaded ranking rows. Every change goes through updateState, which runs a
 * closure on the shared State, reposts it, and starts fetchRankings when the group path or
 * selected instance changed. update(competitionId, ...) has to run first, because it sets the tree
 * that every path and filter indexes into. Rankings load asynchronously, and a result for an
 * instance that is no longer selected is dropped.
 */
package cc.belbero.skilineuikit.screens.rankings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import cc.belbero.api.competition.Ranking
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.foundation.fullPathFrom
import cc.belbero.skilinekit.foundation.getInitialNumberOfNodes
import cc.belbero.skilinekit.foundation.getInitialPath
import cc.belbero.skilinekit.foundation.node
import cc.belbero.skilinekit.foundation.numberOfNodes
import cc.belbero.skilinekit.repository.AuthTokenRepository
import cc.belbero.skilinekit.repository.CompetitionInstanceGroupNode
import cc.belbero.skilinekit.repository.CompetitionInstanceGroupRepository
import cc.belbero.skilinekit.repository.CompetitionInstanceNode
import cc.belbero.skilinekit.repository.CompetitionRepository
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.screens.competions.CompetitionHeaderViewHolderViewModel

import com.meltero.ada.destinationfoundationkit.SingleEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompetitionRankingsViewModel internal constructor(
  internal val userRepository: UserRepository,
  internal val authTokenRepository: AuthTokenRepository,
  internal val competitionRepository: CompetitionRepository,
  private val competitionInstanceGroupRepository: CompetitionInstanceGroupRepository
) : ViewModel() {

  /**
   * Screen data kept as plain mutable fields; the same instance is changed in place and reposted,
   * so readers should use its getters rather than keep copies.
   */
  class State {
    enum class Section {
      FILTER_ITEMS,
      MY_RANKING_ITEM,
      RANKING_ITEMS
    }

    /**
     * Root of the group tree; it is null until update(group, ...) runs, and then groupAt and
     * selectedGroup find nothing.
     */
    private var group: CompetitionInstanceGroupNode? = null

    var header: CompetitionHeaderViewHolderViewModel? = null
    /**
     * Entry i picks a child among the nodes of the group reached by the first i entries; an empty
     * path makes the root itself the selected group.
     */
    var groupPath: List<Int> = emptyList()
    /**
     * Child counts for each level of groupPath, used to bound subGroupIndex in update(groupIndex,
     * subGroupIndex).
     */
    private var numberOfSubGroups: List<Int> = emptyList()

    private var filterItems: List<RankingFilterViewModel> = emptyList()
    /**
     * Index into selectedGroup.items.
     */
    private var selectedInstance: Int = 0
    private var numberOfInstances: Int = 0

    /**
     * Rebuilt by updateSections in fixed order, filters, own ranking, ranking list, keeping only
     * those that have content.
     */
    private var sections: List<Section> = emptyList()
    private var rankingItems: List<RankingItemViewModel> = emptyList()

    var myRankingItem: RankingItemViewModel? = null

    val numberOfSections: Int
      get() = sections.size

    fun sectionFor(sectionIndex: Int): Section? {
      return sections.getOrNull(sectionIndex)
    }

    /**
     * Gives the instance name only for the ranking section, when an instance is selected and
     * nothing is loading.
     */
    fun titleFor(sectionIndex: Int): String? {
      val section = sections.getOrNull(sectionIndex)
      return when {
        section != Section.RANKING_ITEMS -> null
        selectedCompetitionInstance == null -> null
        isLoadingRankings -> null
        else -> selectedCompetitionInstance?.name?.text
      }
    }

    /**
     * While loading, both ranking sections report zero items but stay in sections, so rows vanish
     * without reordering sections.
     */
    fun numberOfItems(section: Section): Int {
      return when (section) {
        Section.FILTER_ITEMS -> filterItems.size
        Section.MY_RANKING_ITEM -> {
          when {
            isLoadingRankings -> 0
            myRankingItem == null -> 0
            else -> 1
          }
        }
        Section.RANKING_ITEMS -> {
          when {
            isLoadingRankings -> 0
            else -> rankingItems.size
          }
        }
      }
    }

    fun filterItemAt(index: Int): RankingFilterViewModel? {
      return filterItems.getOrNull(index)
    }

    /**
     * A filter not in filterItems is ignored. For a group filter, its position in filterItems is
     * used as the groupPath level and item as the new child index there.
     */
    fun selectFilterItem(filterItem: RankingFilterViewModel, item: Int) {
      if (filterItem !in filterItems) return
      val index = filterItems.indexOf(filterItem)
      when (filterItem.filter) {
        RankingFilterViewModel.Filter.INSTANCE_GROUP -> {
          update(index, item)
        }
        RankingFilterViewModel.Filter.INSTANCE -> {
          // The raw item index is the instance index within the selected group.
          update(item)
        }
      }
    }

    fun rankingItemAt(index: Int): RankingItemViewModel? {
      if (index !in rankingItems.indices) return null
      return rankingItems[index]
    }

    /**
     * Starts from the initial path; a given initialFilterPath replaces the path and then selects
     * its instance index.
     */
    fun update(group: CompetitionInstanceGroupNode, initialFilterPath: RankingFilterPath?) {
      this.group = group

      groupPath = getInitialPath(group)
      numberOfSubGroups = getInitialNumberOfNodes(group)

      if (initialFilterPath != null) {
        groupPath = group.fullPathFrom(initialFilterPath.groupPath)
        numberOfSubGroups = group.numberOfNodes(groupPath)
        update(initialFilterPath.instanceIndex)
      }

      updateFilterItems()
      updateSections()
    }

    /**
     * A null ranking clears both row kinds and ends loading.
     */
    fun update(ranking: Ranking?, myUserId: String) {
      if (ranking == null) {
        myRankingItem = null
        rankingItems = emptyList()
        isLoadingRankings = false
        return
      }

      val myRankingItem = ranking.myRankingItem
      val items = ranking.items
      val lastItem = items.lastOrNull()

      // The own ranking is shown separately only when it lies beyond the listed items.
      this.myRankingItem = if ((myRankingItem != null) && (lastItem != null) && (myRankingItem.rank > lastItem.rank))
        RankingItemViewModel(myRankingItem, myUserId)
      else
        null
      this.rankingItems = items.map { RankingItemViewModel(it, myUserId) }
      updateSections()
      isLoadingRankings = false
    }

    /**
     * Set by fetchRankings before the request and cleared by update(ranking) or on a failure for
     * the still selected instance.
     */
    var isLoadingRankings: Boolean = false

    val showRankingEmptyView: Boolean get() {
      return rankingItems.isEmpty() && !isLoadingRankings
    }

    val selectedCompetitionInstance: CompetitionInstanceNode?
      get() {
        val selectedGroup = this.selectedGroup ?: return null
        // An out-of-range selectedInstance yields null instead of throwing.
        return if (selectedInstance in selectedGroup.items.indices) selectedInstance.let { selectedGroup.items[it] } else null
      }

    private fun updateSections() {
      val sections = mutableListOf<Section>()
      if (filterItems.isNotEmpty()) sections.add(Section.FILTER_ITEMS)
      if (myRankingItem != null) sections.add(Section.MY_RANKING_ITEM)
      if (rankingItems.isNotEmpty()) sections.add(Section.RANKING_ITEMS)
      this.sections = sections
    }

    /**
     * Adds one group filter per path level whose chosen node is a group, offering that level's
     * group siblings, then one instance filter only when the selected group has two or more items.
     */
    private fun updateFilterItems() {
      val filterItems = mutableListOf<RankingFilterViewModel>()
      groupPath.forEachIndexed { index, itemIndex ->
        groupAt(index)?.let { group ->
          if (itemIndex in group.nodes.indices) {
            (group.nodes[itemIndex] as? CompetitionInstanceGroupNode)?.let {
              filterItems.add(
                RankingFilterViewModel(
                  it,
                  group.nodes.mapNotNull { node -> node as? CompetitionInstanceGroupNode }
                )
              )
            }
          }
        }
      }

      val selectedGroup = this.selectedGroup
      if ((selectedGroup != null) && (selectedGroup.items.size > 1) && (selectedInstance in selectedGroup.items.indices)) {
        filterItems.add(
          RankingFilterViewModel(
            selectedGroup.items[selectedInstance] as CompetitionInstanceNode,
            selectedGroup.items.map { it as CompetitionInstanceNode }
          )
        )
      }
      this.filterItems = filterItems
    }

    /**
     * Example: path [1,3,0] with level 1 set to 2 becomes [1,2], dropping deeper entries so they
     * are not reused in the new branch; fullPathFrom derives the path from that prefix and the
     * counts are recomputed.
     */
    private fun update(groupIndex: Int, subGroupIndex: Int) {
      if (groupIndex !in groupPath.indices) return
      if ((subGroupIndex < 0) || (subGroupIndex >= numberOfSubGroups[groupIndex])) return

      val path = groupPath.toMutableList()
      path[groupIndex] = subGroupIndex

      val reducedPath: MutableList<Int> = path.subList(0, groupIndex + 1).toMutableList()
      group?.let {
        groupPath = it.fullPathFrom(reducedPath)
        numberOfSubGroups = it.numberOfNodes(groupPath)
      }
      // The previous instance index survives only if it still fits the new group's items;
      // otherwise it resets to 0.
      if (selectedInstance !in (selectedGroup?.items?.indices ?: 0 until 0)) selectedInstance = 0

      updateFilterItems()
      updateSections()
    }

    /**
     * No selected group zeroes the selection. An out-of-range index returns early and leaves
     * everything unchanged.
     */
    private fun update(instanceIndex: Int) {
      val selectedGroup = this.selectedGroup
      if ((selectedGroup == null)) {
        selectedInstance = 0
        numberOfInstances = 0
        return
      }

      if (instanceIndex !in selectedGroup.items.indices) return

      selectedInstance = instanceIndex
      numberOfInstances = selectedGroup.items.size
      updateFilterItems()
      updateSections()
    }

    /**
     * Returns the node reached by the first index path entries, which is the group whose nodes
     * groupPath[index] indexes; it is null if that node is not a group.
     */
    private fun groupAt(index: Int): CompetitionInstanceGroupNode? {
      if (index !in groupPath.indices) return null

      val reducedPath = groupPath.subList(0, index)
      val items = group?.let { it.node(reducedPath.toMutableList()) }
      return (items as? CompetitionInstanceGroupNode)
    }

    /**
     * An empty path gives the root; otherwise it gives the child picked by the last entry inside
     * its parent group.
     */
    private val selectedGroup: CompetitionInstanceGroupNode?
      get() {
        val lastGroupPathIndex = groupPath.size - 1
        val itemIndex = groupPath.getOrNull(lastGroupPathIndex) ?: return group

        val itemParentGroup = groupAt(lastGroupPathIndex)
        return (itemParentGroup?.nodes?.getOrNull(itemIndex) as? CompetitionInstanceGroupNode)
      }
  }

  private var competitionId: String? = null

  /**
   * One State instance, created in init; every update reposts this same object.
   */
  val state: MutableLiveData<State> = MutableLiveData()
  val errorEvent: MutableLiveData<SingleEvent<Exception>> = MutableLiveData()

  init {
    state.value = State()
  }

  /**
   * If either lookup returns null, the coroutine ends and state stays untouched. The header and
   * tree are set in one updateState, so the path change triggers the first fetch.
   */
  fun update(competitionId: String, initialFilterPath: RankingFilterPath?) = GlobalScope.launch(Dispatchers.Main) {
    val competitionWithRelations = competitionRepository.getCompetitionWithRelationsByIdEntity(
      id = competitionId
    ) ?: return@launch

    val group = competitionInstanceGroupRepository.rankingNode(
      competitionId = competitionId
    ) ?: return@launch

    this@CompetitionRankingsViewModel.competitionId = competitionId
    this@CompetitionRankingsViewModel.updateState {
      it.header = CompetitionHeaderViewHolderViewModel(competition = competitionWithRelations.competition)
      it.update(group = group, initialFilterPath = initialFilterPath)
    }
  }

  /**
   * Missing instance id, user or token returns before the loading flag is touched; the user lookup
   * runs on the IO dispatcher.
   */
  private fun fetchRankings(competitionInstanceId: String?) = GlobalScope.launch(Dispatchers.Main) {
    val instanceId = competitionInstanceId ?: return@launch
    val myUserId = withContext(Dispatchers.IO) { userRepository.mainUserEntitySync()?.id } ?: return@launch
    val token = authTokenRepository.getToken() ?: return@launch

    // Changing only the loading flag leaves path and instance alone, so this updateState starts no
    // second fetch.
    updateState { it.isLoadingRankings = true }
    // Asks for at most 100 ranking items; the success branch applies the result only if its
    // instance is still selected.
    when (val result = competitionRepository.getRankings(authToken = token, competitionInstanceId = instanceId, maxRankingItems = 100)) {
      is Result.Success -> if (state.value?.selectedCompetitionInstance?.id == instanceId) updateState { it.update(ranking = result.value, myUserId = myUserId) }
      is Result.Failure -> {
        // The loading flag is cleared only for the still selected instance, but the error event is
        // posted in either case.
        if (state.value?.selectedCompetitionInstance?.id == instanceId) updateState { it.isLoadingRankings = false }
        errorEvent.postValue(SingleEvent(result.exception))
      }
    }
  }

  /**
   * Refetches rankings for the current selection without changing any state.
   */
  fun updateState() {
    val state = this.state.value ?: return
    val selectedCompetitionInstance = state.selectedCompetitionInstance
    fetchRankings(competitionInstanceId = selectedCompetitionInstance?.id)
  }

  fun selectFilterItem(filterItem: RankingFilterViewModel, item: Int) {
    updateState {
      it.selectFilterItem(filterItem, item)
    }
  }

  /**
   * Snapshots path and instance, runs the closure, posts the state, then fetches if either
   * changed; reselecting the same filter entry therefore posts but does not fetch.
   */
  private fun updateState(closure: (State) -> Unit) {
    val state = this.state.value ?: return

    val oldGroupPath = state.groupPath
    val oldSelectedCompetitionInstance = state.selectedCompetitionInstance
    closure.invoke(state)

    val newGroupPath = state.groupPath
    val newSelectedCompetitionInstance = state.selectedCompetitionInstance

    this.state.postValue(state)

    if ((oldGroupPath != newGroupPath) || (oldSelectedCompetitionInstance != newSelectedCompetitionInstance)) {
      fetchRankings(competitionInstanceId = state.selectedCompetitionInstance?.id)
    }
  }

  companion object {
    /**
     * Builds a factory that passes the environment's repositories in constructor order.
     */
    fun createFactory(env: BelberoUIKitEnvironment) = viewModelFactory {
      initializer {
        CompetitionRankingsViewModel(
          env.belberoUserRepository,
          env.authTokenRepository,
          env.competitionRepository,
          env.competitionInstanceGroupRepository,
        )
      }
    }
  }
}
