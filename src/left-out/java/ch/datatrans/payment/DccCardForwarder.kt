package ch.datatrans.payment

/**
 * Reusable lambda class for forwarding DCC card data to the DCC view model.
 *
 * This can be stored in a variable and reused multiple times.
 *
 * @property viewModelHolder The DCC view model holder to post card data to.
 */
internal class DccCardForwarder(
    private val viewModelHolder: DccViewModelHolder
) : (DccCardData?) -> Unit {

    /**
     * A null cardData throws NullPointerException, so nothing is posted for null input.
     */
    override fun invoke(cardData: DccCardData?) {
        // Forward the DCC card data to the DCC view model.
        (viewModelHolder.viewModel.value).dccCardData.postValue(cardData!!)
    }
}
