/*
 * Estimates the velocity of a one-dimensional movement from recent timestamped samples.
 * addMovement writes into a 20-slot ring buffer whose index names the newest sample.
 * computeCurrentVelocity walks back from that index, collecting samples that are recent and close
 * together, fits them with the configured strategy and clamps the result to the requested maximum.
 * Times are treated as milliseconds, because the result is scaled by 1000 to units per second.
 */
package app.velocity;

import kotlin.NoWhenBranchMatchedException;

import m.j_2;

public final class VelocityTracker {
    /**
     * Both settings are fixed, so every instance uses the same strategy and direction.
     */
    public final int strategy = 1;
    public final boolean inverted = false;
    public final int minPoints;
    /**
     * Ring of 20 reusable samples; positions and times are scratch arrays refilled newest-first on
     * each velocity computation.
     */
    public final TimedDataPoint[] dataPoints = new TimedDataPoint[20];
    public final float[] positions = new float[20];
    public final float[] times = new float[20];
    public final float[] coefficients = new float[3];
    public int index;

    public VelocityTracker() {
        switch (j_2.a(this.strategy)) {
            case 0:
                this.minPoints = 3;
                return;
            case 1:
                this.minPoints = 2;
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The index moves forward before the write, so after each call it names the newest sample;
     * with 20 slots, the 21st call overwrites the oldest one.
     */
    public final void addMovement(long time, float dataPoint) {
        int i = this.index;
        this.index = (i + 1) % 20;
        TimedDataPoint datum = this.dataPoints[this.index];
        if (datum == null) {
            datum = new TimedDataPoint();
            this.dataPoints[this.index] = datum;
        }
        datum.time = time;
        datum.dataPoint = dataPoint;
    }

    public final float computeCurrentVelocity(float maxVelocity) {
        float dataPoint;
        // Rejects a non-positive maximum; NaN also fails here because the comparison is false.
        if (!(maxVelocity > 0.0f)) {
            k0.a_2.J("maximumVelocity should be a positive value. You specified=" + maxVelocity);
            throw null;
        }
        TimedDataPoint[] timedDataPointArr = this.dataPoints;
        int index = this.index;
        TimedDataPoint newestDataPoint = timedDataPointArr[index];
        if (newestDataPoint != null) {
            TimedDataPoint previousDataPoint = newestDataPoint;
            int numDataPoints = 0;
            long mostRecentTime = newestDataPoint.time;
            // Walks backwards from the newest sample. It stops at an empty slot, at a sample more
            // than 100 older than the newest, or where the gap to the previously visited sample
            // exceeds 40; with strategy 1 that gap is measured between neighbours.
            do {
                TimedDataPoint nextDataPoint = timedDataPointArr[index];
                if (nextDataPoint == null) {
                    break;
                }
                long nextTime = nextDataPoint.time;
                float age = (float) (mostRecentTime - nextTime);
                float dt = (float) Math.abs(nextTime - previousDataPoint.time);
                previousDataPoint = (this.strategy == 1 || this.inverted) ? nextDataPoint : newestDataPoint;
                if (age > 100.0f || dt > 40.0f) {
                    break;
                }
                this.positions[numDataPoints] = nextDataPoint.dataPoint;
                // Times are stored as negative ages, so slot 0 holds the newest at 0 and older
                // samples have smaller values.
                this.times[numDataPoints] = -age;
                // Wraps from slot 0 back to slot 19.
                if (index == 0) {
                    index = timedDataPointArr.length;
                }
                index--;
                numDataPoints++;
            } while (numDataPoints < 20);
            // With fewer than minPoints samples the velocity is 0.
            if (numDataPoints >= this.minPoints) {
                dataPoint = 0.0f;
                switch (j_2.a(this.strategy)) {
                    case 0:
                        try {
                            float[] fArr = this.coefficients;
                            // Passes times and positions to a.a_2.J and takes coefficients[1] as
                            // the velocity; if that throws IllegalArgumentException, the velocity
                            // stays 0.
                            a.a_2.J(this.times, this.positions, numDataPoints, fArr);
                            dataPoint = fArr[1];
                            break;
                        } catch (IllegalArgumentException e) {
                            break;
                        }
                    case 1:
                        // Runs from the oldest pair towards the newest. Each segment's velocity v
                        // = dx/dt adds |v| times v minus the velocity so far, where velocity so
                        // far is sign(work) times sqrt(2|work|). The first segment counts half,
                        // and segments with equal times are skipped. Example: newest position 10
                        // at age 0 and an older 0 at age 10 give v = 1, work 0.5 and velocity 1
                        // per ms.
                        int numPointsUsedForComputation = numDataPoints;
                        float numerator = 0.0f;
                        int endIndex = numPointsUsedForComputation - 1;
                        float[] positions = this.positions;
                        float[] times = this.times;
                        float endPosition = positions[endIndex];
                        float endTime = times[endIndex];
                        for (int startIndex = endIndex - 1; startIndex >= 0; startIndex--) {
                            float startPosition = positions[startIndex];
                            float startTime = times[startIndex];
                            if (endTime != startTime) {
                                dataPoint = this.inverted ? -startPosition : endPosition - startPosition;
                                float deltaTime = endTime - startTime;
                                float startVelocity = (float) Math.sqrt(2.0f * Math.abs(numerator)) * Math.signum(numerator);
                                numerator += Math.abs(dataPoint / deltaTime) * ((dataPoint / deltaTime) - startVelocity);
                                if (startIndex == endIndex - 1) {
                                    numerator *= 0.5f;
                                }
                            }
                            endPosition = startPosition;
                            endTime = startTime;
                        }
                        dataPoint = Math.signum(numerator) * ((float) Math.sqrt(2.0f * Math.abs(numerator)));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Converts per-millisecond into per-second, so the example above becomes 1000.
                dataPoint *= 1000;
            } else {
                dataPoint = 0.0f;
            }
            // Zero or NaN gives 0; anything else is clamped to plus or minus maxVelocity, so 1000
            // with a maximum of 800 gives 800 and -1000 gives -800.
            if (dataPoint != 0.0f && !Float.isNaN(dataPoint)) {
                if (dataPoint > 0.0f) {
                    return dataPoint > maxVelocity ? maxVelocity : dataPoint;
                }
                return dataPoint < (-maxVelocity) ? -maxVelocity : dataPoint;
            }
            return 0.0f;
        }
        return 0.0f;
    }
}
