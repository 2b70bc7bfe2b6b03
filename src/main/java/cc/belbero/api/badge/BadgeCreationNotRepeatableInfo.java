/*
 * FaultInfo subtype adding one String, badgeRepeat, which is stored and returned without checks.
 */
package cc.belbero.api.badge;

import cc.belbero.models.common.FaultInfo;

public class BadgeCreationNotRepeatableInfo extends FaultInfo {

	protected String badgeRepeat;

	public String getBadgeRepeat() {
		return badgeRepeat;
	}

	public void setBadgeRepeat(String badgeRepeat) {
		this.badgeRepeat = badgeRepeat;
	}

}
