/*
 * Request for createDonation that names the donee by an int id and the ticket by a Long id.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.Request;

public class CreateDonationRequest extends Request {
	protected int doneeId;
	/**
	 * Boxed, so ticketId can be left null, whereas doneeId defaults to 0 when unset.
	 */
	protected Long ticketId;

	public int getDoneeId() {
		return doneeId;
	}

	public void setDoneeId(int doneeId) {
		this.doneeId = doneeId;
	}

	public Long getTicketId() {
		return ticketId;
	}

	public void setTicketId(Long ticketId) {
		this.ticketId = ticketId;
	}
}
