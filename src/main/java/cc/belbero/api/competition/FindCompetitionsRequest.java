/*
 * Filter criteria for findCompetitions, plus the Paging inherited from FindRequest. It has the
 * same fields as FindCompetitionInstancesRequest except competitionId. All criteria have object
 * types and default to null.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.FindRequest;

import java.util.Calendar;

public class FindCompetitionsRequest extends FindRequest {
	protected String userId;
	protected String name;
	protected Integer resortId;
	/**
	 * Boxed Integer, so an unset season is null rather than 0.
	 */
	protected Integer season;
	protected Calendar startsBefore;
	protected Calendar startsAfter;
	protected Calendar endsBefore;
	protected Calendar endsAfter;
	/**
	 * Boxed Boolean, so null, true and false are three separate states.
	 */
	protected Boolean finished;

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getResortId() {
		return this.resortId;
	}

	public void setResortId(Integer resortId) {
		this.resortId = resortId;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getSeason() {
		return this.season;
	}
	
	public void setSeason(Integer season) {
		this.season = season;
	}

	public Calendar getStartsBefore() {
		return this.startsBefore;
	}

	public void setStartsBefore(Calendar startsBefore) {
		this.startsBefore = startsBefore;
	}

	public Calendar getStartsAfter() {
		return this.startsAfter;
	}

	public void setStartsAfter(Calendar startsAfter) {
		this.startsAfter = startsAfter;
	}

	public Calendar getEndsBefore() {
		return this.endsBefore;
	}

	public void setEndsBefore(Calendar endsBefore) {
		this.endsBefore = endsBefore;
	}

	public Calendar getEndsAfter() {
		return this.endsAfter;
	}

	public void setEndsAfter(Calendar endsAfter) {
		this.endsAfter = endsAfter;
	}

	/**
	 * Returns Boolean, not boolean, and may return null; auto-unboxing an unset value throws
	 * NullPointerException.
	 */
	public Boolean isFinished() {
		return this.finished;
	}

	public void setFinished(Boolean finished) {
		this.finished = finished;
	}
}
