/*
 * Drives a payment screen. On creation it shows the shared sheet's loading state and wires
 * observers for sheet, error and state updates from its fragment-scoped view model. On a fresh
 * start with no pending request, it starts the processor of the chosen payment method. An OK
 * result from the launched activity presents the transaction; any other result dismisses the
 * sheet. Destroying the fragment clears the loading flag.
 */
package ch.datatrans.payment

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels

class PaymentFragment2 : PaymentBaseFragment() {

    private val viewModel: ErrorReporter by viewModels(
        factoryProducer = ErrorReporterFactoryProducer(this)
    )

    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val scope = paymentViewModel.value
                val transaction = viewModel.transaction
                scope.present(transaction!!)
            } else {
                sheetViewModel.value.dismissEvent.postValue(Unit)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sheetVisibility = sheetViewModel.value.loading
        sheetVisibility.postValue(true)

        viewModel.sheetState.observe(this, SwishLaunchHandler(this))
        viewModel.paymentErrorState.observe(this, PaymentErrorReporter(this))
        viewModel.errorEvents.observe(this, ErrorModelPoster(this))
        viewModel.stateUpdates.observe(this, PaymentStateHandler(this))

        // Skipped when restoring from saved state, so a recreated fragment does not start the
        // payment a second time.
        if (savedInstanceState == null) {
            if (TransactionStore.transaction?.pendingRequest == null) {
                val methodRequest = viewModel.methodRequest
                methodRequest.processor.start(
                    methodRequest.paymentMethodType, RequestLambda(methodRequest, null)
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val sheetVisibility = sheetViewModel.value.loading
        sheetVisibility.postValue(false)
    }

    companion object {
        const val ZERO = 0
    }
}
