/*
 * Fault payload that adds a ticketNumber string to the shared FaultInfo data.
 */
package cc.belbero.api.competition;

import cc.belbero.models.common.FaultInfo;

public class AnonymousDonationRejectedInfo extends FaultInfo {
	protected String ticketNumber;

	public String getTicketNumber() {
		return ticketNumber;
	}

	public void setTicketNumber(String ticketNumber) {
		this.ticketNumber = ticketNumber;
	}
}
