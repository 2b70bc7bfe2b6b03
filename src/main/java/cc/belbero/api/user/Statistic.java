/*
 * Plain holder of four lifetime totals: badges, ski resorts, skiing days and vertical meters. Each
 * total has a getter and setter that store and return the int unchanged, with no derived values or
 * checks.
 */
package cc.belbero.api.user;

public class Statistic {

    /**
     * The fields are primitive int, so a total never set reads as 0 rather than null, and negative
     * values are accepted as given.
     */
    protected int totalNumberOfBadges;
    protected int totalNumberOfSkiResorts;
    protected int totalSkiingDays;
    protected int totalVerticalMeters;

    /**
     * Gesamtanzahl Abzeichen
     *
     */
    public int getTotalNumberOfBadges() {
        return totalNumberOfBadges;
    }

    public void setTotalNumberOfBadges(int value) {
        this.totalNumberOfBadges = value;
    }

    /**
     * Gesamtanzahl Skigebiete
     *
     */
    public int getTotalNumberOfSkiResorts() {
        return totalNumberOfSkiResorts;
    }

    public void setTotalNumberOfSkiResorts(int value) {
        this.totalNumberOfSkiResorts = value;
    }

    /**
     * Skitage gesamt
     *
     */
    public int getTotalSkiingDays() {
        return totalSkiingDays;
    }

    public void setTotalSkiingDays(int value) {
        this.totalSkiingDays = value;
    }

    /**
     * Gesamte vertikale Höhenmeter
     *
     */
    public int getTotalVerticalMeters() {
        return totalVerticalMeters;
    }

    public void setTotalVerticalMeters(int value) {
        this.totalVerticalMeters = value;
    }

}
