package ch.datatrans.payment

import android.view.View

/**
 * Gets invoked when the CVV visibility has been changed.
 */
class CvvVisibilityListener(
    private val formController: ErrorViewModelHolder
) : (Boolean) -> Unit {

    override fun invoke(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden CVV field takes no layout space.
        formController.cvvContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}
