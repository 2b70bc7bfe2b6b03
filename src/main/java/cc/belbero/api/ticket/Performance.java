/*
 * Read-only bean holding one value together with its average, variance, standard deviation,
 * minimum and maximum, plus vertical meters and a sample count.
 */
package cc.belbero.api.ticket;

public class Performance {

    /**
     * Every field is boxed, so any getter here may return null when that figure was not filled;
     * unboxing such a null throws NullPointerException.
     */
    protected Double value;
    protected Double average;
    protected Double variance;
    protected Double standardDeviation;
    protected Double minimum;
    protected Double maximum;
    protected Integer verticalMeters;
    protected Integer sampleCount;

    public Double getValue() {
        return value;
    }

    public Double getAverage() {
        return average;
    }

    public Double getVariance() {
        return variance;
    }

    public Double getStandardDeviation() {
        return standardDeviation;
    }

    public Double getMinimum() {
        return minimum;
    }

    public Double getMaximum() {
        return maximum;
    }

    public Integer getVerticalMeters() {
        return verticalMeters;
    }

    public Integer getSampleCount() {
        return sampleCount;
    }

}
