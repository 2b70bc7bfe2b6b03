/*
 * Ticket creation request carrying only the fields inherited from AbstractCreateTicketRequest.
 */
package cc.belbero.api.ticket;

public class CreateAnonymousTicketRequest
        extends AbstractCreateTicketRequest {

}
