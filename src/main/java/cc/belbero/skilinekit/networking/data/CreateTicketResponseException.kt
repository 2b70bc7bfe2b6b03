/*
 * Exceptions raised when a create-ticket reply has no ticket, chosen from the fault error code
 * inside its cause. Fault code 609 maps to the single TicketInvalidUserData object. Any other
 * code, or a missing cause or fault, becomes Unkown carrying the fault's code and message.
 */
package cc.belbero.skilinekit.networking.data

sealed class CreateTicketResponseException(
    open val code: Int?,
    override val message: String?,
) : Exception() {

    object TicketInvalidUserData : CreateTicketResponseException(609, "UserData is not valid for third party system")

    class Unkown(override val code: Int?, override val message: String?) : CreateTicketResponseException(code, message)

    companion object {
        fun createFrom(response: CreateTicketAutoMagicResponse): CreateTicketResponseException {
            return when (response.cause?.faultInfo?.errorCode) {
                609 -> TicketInvalidUserData
                else -> Unkown(
                    code = response.cause?.faultInfo?.errorCode,
                    message = response.cause?.faultInfo?.message,
                )
            }
        }
    }
}
