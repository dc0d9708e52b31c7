/*
 * A mutable pair of a timestamp and a sample value, held in VelocityTracker's ring buffer and
 * overwritten in place when a slot is reused.
 */
package app.velocity;

import B.j_2;

public final class TimedDataPoint {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimedDataPoint)) return false;
        TimedDataPoint that = (TimedDataPoint) other;
        // Float.compare makes NaN equal to itself and tells 0.0 from -0.0, consistent with
        // Float.hashCode.
        if (time != that.time) return false;
        return Float.compare(dataPoint, that.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(dataPoint) + Long.hashCode(time) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=");
        sb.append(time);
        sb.append(", dataPoint=");
        return j_2.g(sb, dataPoint, ')');
    }
}
