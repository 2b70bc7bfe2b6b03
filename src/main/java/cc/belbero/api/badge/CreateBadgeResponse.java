/*
 * Response subtype returning the String id of the badge made by createBadge.
 */
package cc.belbero.api.badge;

import cc.belbero.api.common.Response;

public class CreateBadgeResponse extends Response {

	protected String badgeId;

	public String getBadgeId() {
		return badgeId;
	}

	public void setBadgeId(String badgeId) {
		this.badgeId = badgeId;
	}

}
