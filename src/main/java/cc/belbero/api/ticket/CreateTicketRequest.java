/*
 * Ticket creation request; all of its fields come from AbstractCreateTicketRequest.
 */
package cc.belbero.api.ticket;

public class CreateTicketRequest
        extends AbstractCreateTicketRequest {

}
