/*
 * Filter criteria for findCompetitionInstances, plus the Paging inherited from FindRequest. Every
 * criterion has an object type, so an unset field stays null and can be told apart from a real
 * value such as season 0 or finished false.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.FindRequest;

import java.util.Calendar;

public class FindCompetitionInstancesRequest extends FindRequest {
	protected String userId;
	/**
	 * Compared with FindCompetitionsRequest, this class adds a competitionId filter.
	 */
	protected String competitionId;
	protected String name;
	protected Integer resortId;
	protected Integer season;
	/**
	 * The four Calendar bounds form a start window and an end window. Each one is set on its own,
	 * so a request may carry only startsAfter, for example.
	 */
	protected Calendar startsBefore;
	protected Calendar startsAfter;
	protected Calendar endsBefore;
	protected Calendar endsAfter;
	/**
	 * Boolean rather than boolean, so the field has three states: null, true and false.
	 */
	protected Boolean finished;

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
	 * Uses the is prefix but returns a boxed Boolean that may be null, so unboxing it directly in
	 * a condition throws NullPointerException when the field is unset.
	 */
	public Boolean isFinished() {
		return this.finished;
	}

	public void setFinished(Boolean finished) {
		this.finished = finished;
	}
}
