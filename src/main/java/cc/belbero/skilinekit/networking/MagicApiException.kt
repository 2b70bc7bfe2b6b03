/*
 * An exception carrying a CreateTicketError in its error property, with no message.
 */
package cc.belbero.skilinekit.networking

import cc.belbero.skilinekit.networking.data.CreateTicketError

class MagicApiException(val error: CreateTicketError): Exception()
