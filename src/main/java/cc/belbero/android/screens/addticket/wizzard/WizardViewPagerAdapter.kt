/*
 * Feeds the add-ticket wizard's ViewPager by turning an ordered list of wizard steps into
 * fragments. The caller replaces that list with updateWizardSteps, which keeps the previous list
 * and calls notifyDataSetChanged. getItemPosition then maps each live fragment back to its step
 * and compares that step's index in the old and new lists. This tells the pager which pages it can
 * keep and which it must drop and recreate through getItem.
 */
package cc.belbero.android.screens.addticket.wizzard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import cc.belbero.android.screens.addticket.AddTicketViewModel
import cc.belbero.models.user.Contract
import cc.belbero.skilinekit.networking.data.RequiresAdditionalParameters
import com.meltero.ada.destinationrouting.model.AddTicketPreselectedData

class WizardViewPagerAdapter(
    fm: FragmentManager,
    val addTicketPreselectedDataList: List<AddTicketPreselectedData>,
    private val getContracts: () -> List<Contract>
) : FragmentStatePagerAdapter(fm) {

    /**
     * Both lists are only replaced inside updateWizardSteps, which keeps them paired as the state
     * before and after a single update.
     */
    private var wizardSteps: List<AddTicketViewModel.WizardStep> = emptyList()
    private var oldWizardSteps: List<AddTicketViewModel.WizardStep> = emptyList()

    fun updateWizardSteps(steps: List<AddTicketViewModel.WizardStep>) {
        // The previous list has to be saved before notifyDataSetChanged runs, because
        // getItemPosition reads it during that call.
        oldWizardSteps = this.wizardSteps

        this.wizardSteps = steps

        notifyDataSetChanged()
    }

    /**
     * Returns -1 when the step is not part of the current list.
     */
    fun indexForStep(step: AddTicketViewModel.WizardStep) = wizardSteps.indexOf(step)

    override fun getItem(position: Int): Fragment {
        // getOrNull turns an out-of-range position into null, and that case gets a plain Fragment.
        return when (wizardSteps.getOrNull(position)) {

            AddTicketViewModel.WizardStep.LOADING -> LoadingFragment.newInstance()
            AddTicketViewModel.WizardStep.EMPTY -> EmptyFragment.newInstance()
            AddTicketViewModel.WizardStep.RESORT -> ResortListFragment.newInstance()
            AddTicketViewModel.WizardStep.TICKET_TYPE -> WizardTicketTypeFragment.newInstance()
            AddTicketViewModel.WizardStep.DATE -> WizardDateFragment.newInstance()
            AddTicketViewModel.WizardStep.ZIP -> WizardSimpleTextFragment.newInstance(
                RequiresAdditionalParameters.ZIP,
                addTicketPreselectedDataList
            )

            // TERMS and CONTRACTS share WizardTermsFragment and differ only in the flag and the
            // contracts list; stepForItem tells them apart through showTerms.
            AddTicketViewModel.WizardStep.TERMS -> WizardTermsFragment.newInstance(
                true,
                emptyList(),
                addTicketPreselectedDataList
            )

            // getContracts is called at the moment the page is created, so the fragment gets
            // whatever contracts exist then.
            AddTicketViewModel.WizardStep.CONTRACTS -> WizardTermsFragment.newInstance(
                false,
                getContracts.invoke(),
                addTicketPreselectedDataList
            )

            AddTicketViewModel.WizardStep.WIFI_CODE -> WizardSimpleTextFragment.newInstance(
                RequiresAdditionalParameters.WIFI_CODE,
                addTicketPreselectedDataList
            )

            else -> Fragment()
        }
    }

    override fun getCount(): Int {
        return wizardSteps.size
    }

    /**
     * A fragment stays only if its step sits at the same index before and after the update. For
     * example, going from [LOADING] to [RESORT, TICKET_TYPE], the loading page goes from index 0
     * to -1 and is removed. A plain Fragment maps to a null step, which gives -1 in both lists and
     * therefore counts as unchanged.
     */
    override fun getItemPosition(item: Any): Int {
        val stepForItem = stepForItem(item)
        val oldIndex = oldWizardSteps.indexOf(stepForItem)
        val newIndex = wizardSteps.indexOf(stepForItem)

        return if (newIndex == oldIndex) {
            // No change so postion did not change either
            PagerAdapter.POSITION_UNCHANGED
        } else {
            // The fragment is not present anymore
            PagerAdapter.POSITION_NONE
        }
    }

    /**
     * Maps a pager page back to its wizard step by fragment class; unknown classes and text
     * fragments with any other parameter map to null.
     */
    private fun stepForItem(item: Any): AddTicketViewModel.WizardStep? {
        return when (item) {
            is LoadingFragment -> AddTicketViewModel.WizardStep.LOADING
            is ResortListFragment -> AddTicketViewModel.WizardStep.RESORT
            is WizardTicketTypeFragment -> AddTicketViewModel.WizardStep.TICKET_TYPE
            is WizardDateFragment -> AddTicketViewModel.WizardStep.DATE
            is WizardTermsFragment -> {
                if (item.showTerms)
                    AddTicketViewModel.WizardStep.TERMS
                else
                    AddTicketViewModel.WizardStep.CONTRACTS
            }
            is WizardSimpleTextFragment -> {
                // The fragment stores its parameter in JSON form, so it is converted back to the
                // enum before the step is chosen.
                when (RequiresAdditionalParameters.jsonToEnum(item.parameter)) {
                    RequiresAdditionalParameters.ZIP -> AddTicketViewModel.WizardStep.ZIP
                    RequiresAdditionalParameters.WIFI_CODE -> AddTicketViewModel.WizardStep.WIFI_CODE
                    else -> null
                }
            }
            is EmptyFragment -> AddTicketViewModel.WizardStep.EMPTY
            else -> null
        }
    }
}
