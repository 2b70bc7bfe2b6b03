/*
 * Data holder for a donee as returned by findDonees. It has an int id, a name, a separate ranking
 * name, three grouping strings and a competitionId.
 */
package cc.belbero.api.competition;

public class Donee {
	/**
	 * Primitive, so an id that was never set reads as 0 and cannot be told apart from a real id of
	 * 0.
	 */
	protected int id;
	protected String grouping1;
	protected String grouping2;
	protected String grouping3;
	protected String name;
	/**
	 * Stored apart from name, and nothing here derives one from the other, so the two values can
	 * differ.
	 */
	protected String rankingName;
	protected String competitionId;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getGrouping1() {
		return grouping1;
	}

	public void setGrouping1(String grouping1) {
		this.grouping1 = grouping1;
	}

	public String getGrouping2() {
		return grouping2;
	}

	public void setGrouping2(String grouping2) {
		this.grouping2 = grouping2;
	}

	public String getGrouping3() {
		return grouping3;
	}

	public void setGrouping3(String grouping3) {
		this.grouping3 = grouping3;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRankingName() {
		return rankingName;
	}

	public void setRankingName(String rankingName) {
		this.rankingName = rankingName;
	}

	public String getCompetitionId() {
		return competitionId;
	}

	public void setCompetitionId(String competitionId) {
		this.competitionId = competitionId;
	}
}
