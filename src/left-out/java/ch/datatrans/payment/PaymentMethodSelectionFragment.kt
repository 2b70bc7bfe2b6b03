/*
 * Shows the payment methods in a RecyclerView inside the transaction sheet. View models scoped to
 * the activity share the selection config and the sheet title state with the host, while one
 * scoped to this fragment supplies the methods and lock state. Subclasses change only the adapter,
 * the back rule and the title through the open members; the lifecycle methods are final, so the
 * order of view setup stays fixed. On resume the sheet title is chosen by whether back is allowed,
 * and a menu provider is tied to the view lifecycle.
 */
package ch.datatrans.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class PaymentMethodSelectionFragment : Fragment() {

    /**
     * Shared with the activity; its Google Pay config decides whether the large-button layout
     * listener is installed.
     */
    private val selectionViewModel by activityViewModels<ActionViewModel>()


    /**
     * Scoped to this fragment and built by the factory from PaymentMethodsFactoryProducer.
     */
    private val paymentViewModel by viewModels<PaymentMethodsViewModel>(
        factoryProducer = PaymentMethodsFactoryProducer(this),
    )

    internal val sheetViewModel by activityViewModels<ErrorViewModel>()
    private val titleLazy = lazy(TitleLazyInitializer(this))

    internal lateinit var recyclerView: RecyclerView
    internal lateinit var adapter: PaymentMethodListAdapter

    /**
     * Creates an adapter for the payment methods.
     */
    internal open fun createAdapter(): PaymentMethodListAdapter {
        // The list is filtered once, when the view is created, with false as the second argument
        // to filterMethods.
        val list = paymentViewModel.filterMethods(paymentViewModel.paymentState.methodList, false)
        return PaymentMethodListAdapter(list)
    }

    /**
     * If back is allowed.
     */
    internal open fun isBackAllowed() =
        !paymentViewModel.paymentState.isLocked

    /**
     * Payment method title resource.
     */
    internal open val titleResId = R.string.datatrans_sdk_new_method_selection_title

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, so events keep arriving for the fragment's whole
        // life, not only while its view exists.
        paymentViewModel.events.observe(this, EventObserver(TransactionModelSetter(this)))
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater
            .inflate(R.layout.dtpl_payment_method_selection_list, container, false)
            .apply {
                // The layout root must itself be a RecyclerView; otherwise this cast throws.
                recyclerView = this as RecyclerView
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                // The !! throws if the divider drawable cannot be loaded.
                recyclerView.addItemDecoration(
                    DrawableDividerDecoration(
                        ContextCompat.getDrawable(
                            recyclerView.context,
                            R.drawable.dtpl_divider,
                        )!!,
                    ),
                )
                // Kept in a field as well, so package code can reach the adapter after the view is
                // built.
                adapter = createAdapter()
                recyclerView.adapter = adapter
                // A missing config or a null flag both count as false, so no listener is added.
                if (selectionViewModel.googlePayConfig?.showLargeButton == true) {
                    recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                        LargeButtonLayoutListener(this@PaymentMethodSelectionFragment),
                    )
                }
            }
    }

    final override fun onResume() {
        super.onResume()
        sheetViewModel.apply {
            if (isBackAllowed()) {
                titleVisible.postValue(false)
                // Without a current payment the title is an empty string.
                val title = paymentViewModel.paymentState.currentPayment?.reference ?: ""
                showTitle(title, null)
            } else {
                // The title is visible only while no method is selected.
                titleVisible.postValue(paymentViewModel.paymentState.selectedMethod == null)
                val title = getString(titleResId)
                showTitle(title)
            }
        }
        InitFlag.set(false)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Menu entries exist only while the view lifecycle is at least RESUMED and are removed
        // when it drops below that state.
        requireActivity()
            .addMenuProvider(
                PaymentMenuProvider(this),
                viewLifecycleOwner,
                Lifecycle.State.RESUMED,
            )
    }
}
