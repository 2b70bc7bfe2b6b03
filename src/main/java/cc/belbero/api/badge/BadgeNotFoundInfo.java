/*
 * FaultInfo subtype with one String badgeId, the same id type GetBadgeRequest uses.
 */
package cc.belbero.api.badge;

import cc.belbero.models.common.FaultInfo;

public class BadgeNotFoundInfo extends FaultInfo {

	protected String badgeId;

	public String getBadgeId() {
		return badgeId;
	}

	public void setBadgeId(String badgeId) {
		this.badgeId = badgeId;
	}

}
