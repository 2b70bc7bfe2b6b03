/*
 * Declares no fields or methods; it narrows FaultInfo to a distinct type.
 */
package cc.belbero.api.ticket;

import cc.belbero.models.common.FaultInfo;

public class TicketDeletionFailedInfo
    extends FaultInfo
{
}
