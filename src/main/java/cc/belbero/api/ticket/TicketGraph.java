/*
 * Read-only bean for plotting a skiing day: its list of GraphPoint values plus the axis bounds and
 * tick steps.
 */
package cc.belbero.api.ticket;

import java.util.ArrayList;
import java.util.List;

public class TicketGraph {

    protected SkiingDay skiingDay;
    protected List<GraphPoint> graphData;
    /**
     * Axis bounds and steps are primitives, so each reads 0 when it was not filled.
     */
    protected float minX;
    protected float maxX;
    protected float minY;
    protected float maxY;
    protected int stepX;
    protected int stepY;

    public SkiingDay getSkiingDay() {
        return skiingDay;
    }

    /**
     * Lazily creates and stores an empty list, so the result is never null and points added to it
     * stay in this graph.
     */
    public List<GraphPoint> getGraphData() {
        if (graphData == null) {
            graphData = new ArrayList<GraphPoint>();
        }
        return this.graphData;
    }

    public float getMinX() {
        return minX;
    }

    public float getMaxX() {
        return maxX;
    }

    public float getMinY() {
        return minY;
    }

    public float getMaxY() {
        return maxY;
    }

    public int getStepX() {
        return stepX;
    }

    public int getStepY() {
        return stepY;
    }

}
