/*
 * Holds summary figures for a track: durations, speeds, distance and a run count. All fields are
 * boxed, so null marks a figure that was never set, and each setter stores its value without
 * checks.
 */
package cc.belbero.api.location;

public class TrackStatistic {

    protected Long duration;
    protected Long durationPause;
    /**
     * Speed and distance are stored independently; nothing here derives averageSpeed from distance
     * and duration, so keeping them consistent is up to the caller.
     */
    protected Double averageSpeed;
    protected Double maximumSpeed;
    protected Double distance;
    protected Integer runCount;

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long value) {
        this.duration = value;
    }

    public Long getDurationPause() {
        return durationPause;
    }

    public void setDurationPause(Long value) {
        this.durationPause = value;
    }

    public Double getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(Double value) {
        this.averageSpeed = value;
    }

    public Double getMaximumSpeed() {
        return maximumSpeed;
    }

    public void setMaximumSpeed(Double value) {
        this.maximumSpeed = value;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double value) {
        this.distance = value;
    }

    public Integer getRunCount() {
        return runCount;
    }

    public void setRunCount(Integer value) {
        this.runCount = value;
    }

}
