package app.geometry;

import util.PolygonShape;
import util.QuadrangleShape;

import detection.DetectionResult;

import scanning.ScanResult;

import shapes.Shape;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;

/**
 * Computes the axis-aligned rectangle of a scan result's points, optionally mapped through a matrix.
 */
public final class BoundingBox {

    /**
     * Bounds of the result's points, mapped through the transform if one was given; null if the result has no points.
     */
    public final Rect bounds;

    /**
     * The detection result; its points are mapped through the transform in place.
     */
    public final DetectionResult result;


    /**
     * When transform is non-null, the shape's points are overwritten in place. Anyone holding the
     * same shape sees the mapped coordinates.
     */
    public BoundingBox(ScanResult result, Matrix transform) {
        this.result = result;
        Shape points = result.shape;
        // Kind 0 casts the shape to QuadrangleShape and any other kind to PolygonShape. A
        // mismatched shape throws ClassCastException.
        Rect bounds = calculateBounds(result.kind, points);

        // mapRect gives the axis-aligned bounds of the mapped rectangle, so a rotation can enlarge
        // the box. The int casts truncate toward zero: 10.7 becomes 10 and -0.5 becomes 0.
        if (bounds != null && transform != null) {
            final RectF rect = new RectF(bounds);
            transform.mapRect(rect);
            bounds.left = (int) rect.left;
            bounds.top = (int) rect.top;
            bounds.right = (int) rect.right;
            bounds.bottom = (int) rect.bottom;
        }
        Point[] landmarks = getLandmarks(result.kind, points);
        if (landmarks != null && transform != null) {
            // The points are flattened as x0, y0, x1, y1 because mapPoints works on interleaved
            // pairs. Landmark i reads back from indices 2i and 2i+1.
            final float[] newPoints = pointsToMatrixValues(Arrays.asList(landmarks));
            // Applies matrix transformation.
            transform.mapPoints(newPoints);
            // Sets to new positions for needed points.
            for (int i = 0; i < landmarks.length; i++) {
                landmarks[i].set((int) newPoints[i << 1], (int) newPoints[(i << 1) + 1]);
            }
        }
        this.bounds = bounds;
    }

    /**
     * Calculates the axis-aligned bounding box of the shape's points, or null if it has none.
     */
    private Rect calculateBounds(int kind, Shape points) {
        // A non-null but empty points array leaves these sentinels in place. The result is then a
        // Rect with left MAX_VALUE and right MIN_VALUE rather than null.
        int left = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int top = Integer.MAX_VALUE;
        int bottom = Integer.MIN_VALUE;

        if (kind == 0) {

            final QuadrangleShape shape = (QuadrangleShape) points;
            if (shape.points == null) {
                return null;
            }
            for (Point p : shape.points) {
                left = Math.min(left, p.x);
                right = Math.max(right, p.x);
                top = Math.min(top, p.y);
                bottom = Math.max(bottom, p.y);
            }
            // Edges are the extreme coordinates themselves. For example, points (2,5) and (8,1)
            // give Rect(2,1,8,5).
            return new Rect(left, top, right, bottom);
        }
        final PolygonShape shape = (PolygonShape) points;
        if (shape.points == null) {
            return null;
        }
        for (int i = 0; i < shape.points.length; i++) {
            Point p = shape.points[i];
            left = Math.min(left, p.x);
            right = Math.max(right, p.x);
            top = Math.min(top, p.y);
            bottom = Math.max(bottom, p.y);
        }
        return new Rect(left, top, right, bottom);
    }

    private Point[] getLandmarks(int kind, Shape shape) {
        switch (kind) {
            case 0: {
                final QuadrangleShape cast = (QuadrangleShape) shape;
                return cast.points;
            }
            default: {
                final PolygonShape cast = (PolygonShape) shape;
                return cast.points;
            }
        }
    }

    private float[] pointsToMatrixValues(final List<Point> needsUpdatePoints) {
        float[] res = new float[needsUpdatePoints.size() << 1];
        for (int i = 0; i < needsUpdatePoints.size(); i++) {
            Point p = needsUpdatePoints.get(i);
            int index = i << 1;
            res[i << 1] = (float) p.x;
            int index1 = index + 1;
            res[index1] = (float) p.y;
        }
        return res;
    }
}
