/*
 * Fault payload with a boxed doneeId, so unlike the int doneeId in CreateDonationRequest it can be
 * null.
 */
package cc.belbero.api.competition;

import cc.belbero.models.common.FaultInfo;

public class DoneeNotFoundInfo extends FaultInfo {
	protected Integer doneeId;

	public Integer getDoneeId() {
		return doneeId;
	}

	public void setDoneeId(Integer doneeId) {
		this.doneeId = doneeId;
	}
}
