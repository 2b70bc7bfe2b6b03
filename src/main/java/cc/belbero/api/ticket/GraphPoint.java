package cc.belbero.api.ticket;

/**
 * One point of a ticket graph; time is "hours:minutes" and lift is null between lift rides.
 */
public class GraphPoint {

    protected float x;
    protected float y;
    protected String lift;
    protected Integer sectionId;
    protected String time;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getLift() {
        return lift;
    }

    public Integer getSectionId() {
        return sectionId;
    }

    public String getTime() {
        return time;
    }

}
