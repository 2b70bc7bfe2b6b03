/*
 * Mutable data holder for one badge record, with a plain getter and setter per field and no
 * validation or logic. Dates are Calendar objects and rank and resort id are boxed Integers, so
 * any of them can be null when unset. Setters store the given reference as is, so a Calendar the
 * caller mutates afterwards changes the badge too.
 */
package cc.belbero.api.badge;

import cc.belbero.models.common.MultiLanguageText;

import java.util.Calendar;

public class Badge {

	protected String id;
	protected String badgeKey;
	protected String userId;
	protected MultiLanguageText name;
	protected String imageUrl;
	/**
	 * These link ids are Strings set independently; nothing here requires any of them, or only
	 * one, to be present.
	 */
	protected String skiingDayId;
	/**
	 * Kept apart from awardedDate and creationDate; FindBadgesRequest offers before/after bounds
	 * on this date and on awardedDate.
	 */
	protected Calendar sourceDate;
	protected String routeName;
	/**
	 * Boxed so an absent rank reads null instead of the 0 a primitive int would give.
	 */
	protected Integer rank;
	/**
	 * Boxed Integer, so null when unset, unlike the String ids beside it.
	 */
	protected Integer resortId;
	protected String skimovieId;
	protected String cameraId;
	protected String mediaId;
	protected Calendar awardedDate;
	protected Calendar creationDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getBadgeKey() {
		return badgeKey;
	}

	public void setBadgeKey(String badgeKey) {
		this.badgeKey = badgeKey;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getSkiingDayId() {
		return skiingDayId;
	}

	public void setSkiingDayId(String skiingDayId) {
		this.skiingDayId = skiingDayId;
	}

	public Calendar getSourceDate() {
		return sourceDate;
	}

	public void setSourceDate(Calendar sourceDate) {
		this.sourceDate = sourceDate;
	}

	public Calendar getAwardedDate() {
		return awardedDate;
	}

	public void setAwardedDate(Calendar awardedDate) {
		this.awardedDate = awardedDate;
	}

	public String getSkimovieId() {
		return skimovieId;
	}

	public void setSkimovieId(String skimovieId) {
		this.skimovieId = skimovieId;
	}

	public String getMediaId() {
		return mediaId;
	}

	public void setMediaId(String mediaId) {
		this.mediaId = mediaId;
	}

	public String getCameraId() {
		return cameraId;
	}

	public void setCameraId(String cameraId) {
		this.cameraId = cameraId;
	}

	public Calendar getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Calendar creationDate) {
		this.creationDate = creationDate;
	}

	public String getRouteName() {
		return routeName;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	public Integer getRank() {
		return rank;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public Integer getResortId() {
		return resortId;
	}

	public void setResortId(Integer resortId) {
		this.resortId = resortId;
	}

	public MultiLanguageText getName() {
		return name;
	}

	public void setName(MultiLanguageText name) {
		this.name = name;
	}

}
