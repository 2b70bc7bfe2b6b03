package cc.belbero.api.skimovie;

/**
 * Plain holder of four counters. All are primitive ints, so a counter that was never set reads as
 * 0 and looks the same as a real zero.
 */
public class SpotStatistics {

    protected int skimovieCountToday;
    /**
     * Stored on its own. Nothing here checks that it stays at or below skimovieCountToday.
     */
    protected int assignedSkimovieCountToday;
    protected int skimovieCountLastHour;
    /**
     * Like the other counters, any int is accepted, negatives included.
     */
    protected int ticketNumbersConverted;

    /**
     * Gets the value of the skimovieCountToday property.
     */
    public int getSkimovieCountToday() {
        return skimovieCountToday;
    }

    /**
     * Sets the value of the skimovieCountToday property.
     */
    public void setSkimovieCountToday(int value) {
        this.skimovieCountToday = value;
    }

    /**
     * Gets the value of the assignedSkimovieCountToday property.
     */
    public int getAssignedSkimovieCountToday() {
        return assignedSkimovieCountToday;
    }

    /**
     * Sets the value of the assignedSkimovieCountToday property.
     */
    public void setAssignedSkimovieCountToday(int value) {
        this.assignedSkimovieCountToday = value;
    }

    /**
     * Gets the value of the skimovieCountLastHour property.
     */
    public int getSkimovieCountLastHour() {
        return skimovieCountLastHour;
    }

    /**
     * Sets the value of the skimovieCountLastHour property.
     */
    public void setSkimovieCountLastHour(int value) {
        this.skimovieCountLastHour = value;
    }

    /**
     * Gets the value of the ticketNumbersConverted property.
     */
    public int getTicketNumbersConverted() {
        return ticketNumbersConverted;
    }

    /**
     * Sets the value of the ticketNumbersConverted property.
     */
    public void setTicketNumbersConverted(int value) {
        this.ticketNumbersConverted = value;
    }

}
