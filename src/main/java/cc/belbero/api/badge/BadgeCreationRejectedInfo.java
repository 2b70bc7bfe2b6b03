/*
 * FaultInfo subtype carrying a single String badgeGroup, the same field name FindBadgesRequest
 * filters on.
 */
package cc.belbero.api.badge;

import cc.belbero.models.common.FaultInfo;

public class BadgeCreationRejectedInfo extends FaultInfo {

	protected String badgeGroup;

	public String getBadgeGroup() {
		return badgeGroup;
	}

	public void setBadgeGroup(String badgeGroup) {
		this.badgeGroup = badgeGroup;
	}

}
