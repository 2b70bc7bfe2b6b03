/*
 * Request subtype naming one badge by its String id for getBadge.
 */
package cc.belbero.api.badge;

import cc.belbero.api.common.Request;

public class GetBadgeRequest extends Request {

	protected String badgeId;

	public String getBadgeId() {
		return badgeId;
	}

	public void setBadgeId(String badgeId) {
		this.badgeId = badgeId;
	}

}
