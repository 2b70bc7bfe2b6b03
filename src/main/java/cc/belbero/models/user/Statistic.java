package cc.belbero.models.user;

/**
 * 
 * 				Statistic
 * 			
 * <p>Java class for Statistic complex type.
 * 
 */

public class Statistic {

    /**
     * All four counters are primitive ints, so an unset total reads as 0, never null.
     */
    protected int totalSkiingDays;
    protected int totalVerticalMeters;
    protected int totalNumberOfBadges;
    protected int totalNumberOfSkiResorts;

    public int getTotalNumberOfBadges() {
        return totalNumberOfBadges;
    }

    public void setTotalNumberOfBadges(int totalNumberOfBadges) {
        this.totalNumberOfBadges = totalNumberOfBadges;
    }

    /**
     * Gets the value of the totalNumberOfSkiResorts property.
     * 
     */
    public int getTotalNumberOfSkiResorts() {
        return totalNumberOfSkiResorts;
    }

    /**
     * Sets the value of the totalNumberOfSkiResorts property.
     * 
     */
    public void setTotalNumberOfSkiResorts(int value) {
        // No range check is made here; negative values are stored as given.
        this.totalNumberOfSkiResorts = value;
    }

    /**
     * Gets the value of the totalSkiingDays property.
     * 
     */
    public int getTotalSkiingDays() {
        return totalSkiingDays;
    }

    /**
     * Sets the value of the totalSkiingDays property.
     * 
     */
    public void setTotalSkiingDays(int value) {
        this.totalSkiingDays = value;
    }

    /**
     * Gets the value of the totalVerticalMeters property.
     * 
     */
    public int getTotalVerticalMeters() {
        return totalVerticalMeters;
    }

    /**
     * Sets the value of the totalVerticalMeters property.
     * 
     */
    public void setTotalVerticalMeters(int value) {
        // An int holds at most 2147483647; a larger total would wrap around before it got here.
        this.totalVerticalMeters = value;
    }

}
