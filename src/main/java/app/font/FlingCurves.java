/*
 * Precomputes a 101-entry table of curve positions sampled at evenly spaced parameters, then
 * answers lookups by linear interpolation. The static block fills the table once. getFlingResult
 * reads it for a fraction and returns the interpolated position together with the slope of that
 * table cell.
 */
package app.font;

public abstract class FlingCurves {

    public static final float[] splinePositions = new float[101];

    // Samples the spline by bisection for each of the 100 steps.
    static {
        float[] splineTimes = new float[101];
        float xMin = 0.0f;
        int index = 0;
        float yMin = 0.0f;
        // For each i in 0..99 with target alpha = i/100, bisects x until the first cubic is within
        // 1e-5 of alpha and stores the second cubic at that x. It then bisects y the same way for
        // splineTimes. xMin and yMin are not reset between samples, so each search starts where
        // the previous, smaller alpha ended.
        outer:
        while (index < 100) {
            int nextIndex = index + 1;
            float alpha = (float) index / 100;
            float xMax = 1.0f;
            while (true) {
                float x = (xMax - xMin) / 2.0f + xMin;
                float oneMinusX = 1.0f - x;
                float coefX = x * 3.0f * oneMinusX;
                float cubeX = x * x * x;
                float tx = (x * 0.35000002f + oneMinusX * 0.175f) * coefX + cubeX;
                if (Math.abs(tx - alpha) < 1e-05) {
                    splinePositions[index] = (oneMinusX * 0.5f + x) * coefX + cubeX;
                    float yMax = 1.0f;
                    while (true) {
                        float y = (yMax - yMin) / 2.0f + yMin;
                        float oneMinusY = 1.0f - y;
                        float coefY = y * 3.0f * oneMinusY;
                        float cubeY = y * y * y;
                        float dy = (oneMinusY * 0.5f + y) * coefY + cubeY;
                        if (Math.abs(dy - alpha) < 1e-05) {
                            splineTimes[index] = (y * 0.35000002f + oneMinusY * 0.175f) * coefY + cubeY;
                            index = nextIndex;
                            continue outer;
                        }
                        if (dy > alpha) {
                            yMax = y;
                            continue;
                        }
                        yMin = y;
                    }
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
        }
        // Index 100 is set directly to 1 rather than searched, so the table ends exactly at 1.
        splineTimes[100] = 1.0f;
        splinePositions[100] = 1.0f;
    }

    public static FlingResult getFlingResult(float fraction) {
        float sampleCount = 100;
        // Truncation picks the cell. Fraction 0.255 gives index 25, lowerBound 0.25, slope (p[26]
        // - p[25]) / 0.01 and distance p[25] + 0.005 * slope. A fraction of 1 or more skips the
        // branch and yields distance 1 with velocity 0.
        int index = (int) (sampleCount * fraction);
        float velocity = 0.0f;
        float distance = 1.0f;
        if (index < 100) {
            float lowerBound = index / sampleCount;
            int nextIndex = index + 1;
            float[] positions = splinePositions;
            float startPosition = positions[index];
            float slope = (positions[nextIndex] - startPosition) / ((nextIndex / sampleCount) - lowerBound);
            float interpolated = (fraction - lowerBound) * slope + startPosition;
            velocity = slope;
            distance = interpolated;
        }
        return new FlingResult(distance, velocity);
    }
}
