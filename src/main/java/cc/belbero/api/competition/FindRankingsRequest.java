/*
 * Filter criteria for findRankings, plus the Paging inherited from FindRequest. It holds user,
 * competition and instance ids, an item id with its ItemTypeEnum type, and an Integer context.
 * Every field has an object type, so each one defaults to null until set.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.FindRequest;

public class FindRankingsRequest extends FindRequest {
	protected String userId;
	protected String competitionId;
	protected String competitionInstanceId;
	protected String itemId;
	protected ItemTypeEnum itemType;
	/**
	 * Boxed Integer, so an unset context stays null and is not confused with 0.
	 */
	protected Integer context;

	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getCompetitionId() {
		return this.competitionId;
	}

	public void setCompetitionId(String competitionId) {
		this.competitionId = competitionId;
	}

	public String getCompetitionInstanceId() {
		return this.competitionInstanceId;
	}

	public void setCompetitionInstanceId(String competitionInstanceId) {
		this.competitionInstanceId = competitionInstanceId;
	}

	public String getItemId() {
		return this.itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public ItemTypeEnum getItemType() {
		return this.itemType;
	}

	public void setItemType(ItemTypeEnum itemType) {
		this.itemType = itemType;
	}
	
	public Integer getContext() {
		return this.context;
	}
	
	public void setContext(Integer context) {
		this.context = context;
	}
}
