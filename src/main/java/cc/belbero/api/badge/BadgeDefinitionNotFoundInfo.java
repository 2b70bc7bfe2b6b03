/*
 * FaultInfo subtype holding one String, badgeDefinitionKey, which is stored and returned unchanged
 * with no validation.
 */
package cc.belbero.api.badge;

import cc.belbero.models.common.FaultInfo;

public class BadgeDefinitionNotFoundInfo extends FaultInfo {

	protected String badgeDefinitionKey;

	public String getBadgeDefinitionKey() {
		return badgeDefinitionKey;
	}

	public void setBadgeDefinitionKey(String badgeDefinitionKey) {
		this.badgeDefinitionKey = badgeDefinitionKey;
	}

}
