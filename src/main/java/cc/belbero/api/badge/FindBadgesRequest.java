/*
 * Search criteria for BadgeWebService.findBadges, extending FindRequest with optional filters that
 * stay null until set. Two before/after pairs bound the award date and the source date, matching
 * Badge's awardedDate and sourceDate. Nothing here checks that an after bound precedes its before
 * bound or that filters agree with each other.
 */
package cc.belbero.api.badge;

import cc.belbero.api.common.FindRequest;

import java.util.Calendar;

public class FindBadgesRequest extends FindRequest {

	protected String userId;
	protected String badgeGroup;
	/**
	 * Boxed so an unset season stays null rather than 0.
	 */
	protected Integer season;
	protected Calendar awardedBefore;
	protected Calendar awardedAfter;
	protected Calendar sourceBefore;
	protected Calendar sourceAfter;
	/**
	 * Independent of competitionInstanceId below; nothing here ties one to the other.
	 */
	protected String competitionId;
	protected String competitionInstanceId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getBadgeGroup() {
		return badgeGroup;
	}

	public void setBadgeGroup(String badgeGroup) {
		this.badgeGroup = badgeGroup;
	}

	public Integer getSeason() {
		return season;
	}

	public void setSeason(Integer season) {
		this.season = season;
	}

	public Calendar getAwardedBefore() {
		return awardedBefore;
	}

	public void setAwardedBefore(Calendar awardedBefore) {
		this.awardedBefore = awardedBefore;
	}

	public Calendar getAwardedAfter() {
		return awardedAfter;
	}

	public void setAwardedAfter(Calendar awardedAfter) {
		this.awardedAfter = awardedAfter;
	}

	public Calendar getSourceBefore() {
		return sourceBefore;
	}

	public void setSourceBefore(Calendar sourceBefore) {
		this.sourceBefore = sourceBefore;
	}

	public Calendar getSourceAfter() {
		return sourceAfter;
	}

	public void setSourceAfter(Calendar sourceAfter) {
		this.sourceAfter = sourceAfter;
	}

	public String getCompetitionId() {
		return competitionId;
	}

	public void setCompetitionId(String competitionId) {
		this.competitionId = competitionId;
	}

	public String getCompetitionInstanceId() {
		return competitionInstanceId;
	}

	public void setCompetitionInstanceId(String competitionInstanceId) {
		this.competitionInstanceId = competitionInstanceId;
	}

}
