/*
 * Collects static helpers for writing an operation request as JSON, triangle and cross-product
 * math, resource-name lookup and single-segment paths. It also serves as value provider, instance
 * factory and open-helper factory. The helpers share no state.
 */
package app.scan2;

import app.compose.text.ComposeUtils;
import factories.InstanceFactory;
import kotlin.jvm.functions.Function1;
import instances.ProvidedInstance;
import json.JsonWriter;
import jsonmap.MapJsonWriter;
import operations.CustomScalarAdapters;
import operations.ErrorReportContinuation;
import providers.ValueProvider;
import sqlite.OpenHelper;
import sqlite.OpenHelperConfiguration;
import sqlite.OpenHelperFactory;
import sqliteimpl.DefaultOpenHelper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.text.Spannable;

import java.util.LinkedHashMap;

public class AppHelper implements ValueProvider, InstanceFactory, OpenHelperFactory {


    /** Writes the operation name, the variables, the query (if given) and the persisted-query extension (if requested); returns the map collected while writing the variables. */
    public static LinkedHashMap serializeOperation(
            JsonWriter jsonWriter,
            ErrorReportContinuation operation,
            CustomScalarAdapters customScalarAdapters,
            boolean sendQueryDocument,
            String queryDocument
    ) {
        jsonWriter.beginObject();
        jsonWriter.name("operationName").value(operation.operationName());
        jsonWriter.name("variables");
        // Variables are written through a MapJsonWriter that wraps the main writer; its collected
        // map, read after endObject, is the return value.
        MapJsonWriter variablesWriter = new MapJsonWriter(jsonWriter);
        variablesWriter.beginObject();
        operation.serializeVariables(variablesWriter, customScalarAdapters);
        variablesWriter.endObject();
        LinkedHashMap variables = variablesWriter.collected;
        if (queryDocument != null)  {
            jsonWriter.name("query").value(queryDocument);
        }
        // With both a query and the flag, the object holds operationName, variables, query and
        // extensions.persistedQuery with version 1 and sha256Hash; with neither, only
        // operationName and variables.
        if (sendQueryDocument){
            jsonWriter.name("extensions");
            jsonWriter.beginObject();
            jsonWriter.name("persistedQuery");
            jsonWriter.beginObject();
            jsonWriter.name("version").value(1);
            jsonWriter.name("sha256Hash").value(operation.sha256Hash());
            jsonWriter.endObject();
            jsonWriter.endObject();
        }
        jsonWriter.endObject();

        return variables;
    }


    /**
     * Shoelace formula over three vertices stored as x,y pairs in points[0..5]; dropping the sign
     * makes vertex order irrelevant. For (0,0),(4,0),(0,3) the sum is 12, giving area 6.
     */
    public static float triangleArea(float[] points) {
        float area = (points[2] * points[5] + (points[1] * points[4] + points[0] * points[3]) - points[3] * points[4] - points[1] * points[2] - points[0] * points[5]) * 0.5f;
        return area < 0.0f ? -area : area;
    }


    /**
     * Evaluates both functions at x and compares the results as numbers: true when they differ by
     * at most 0.001, as 1.0005 against 1.0 does.
     */
    public static boolean approximatelyEqual(double x, Function1 first, Function1 second) {
        return Math.abs((((Number) first.invoke(Double.valueOf(x))).doubleValue() - ((Number) second.invoke(Double.valueOf(x))).doubleValue()) - 0.0d) <= 0.001d;
    }


    /**
     * z component of the 2D cross product; its sign shows which way the second vector turns from
     * the first, so (1,0) with (0,1) gives 1 and swapped gives -1.
     */
    public static float crossProduct(float x1, float y1, float x2, float y2) {

        return (x1 * y2) - (y1 * x2);
    }


    public static String resourceName(Context context, int resourceId) {
        ComposeUtils.checkParameterNotNull("context", context);
        // Ids up to 0xFFFFFF, including zero and negative ones, come back as decimal text without
        // a lookup; larger ones are resolved by the resources and fall back to the number when not
        // found.
        if (resourceId <= 16777215) {
            return String.valueOf(resourceId);
        } else {
            String name;
            try {
                name = context.getResources().getResourceName(resourceId);
            } catch (Resources.NotFoundException e) {
                name = String.valueOf(resourceId);
            }

            ComposeUtils.checkNotNullWithSuffix("try {\n                co\u2026.toString()\n            }", name);
            return name;
        }
    }


    /**
     * Returns a new Path with a single straight segment from start to end.
     */
    public static Path createLine(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);

        return path;
    }

    @Override
    public OpenHelper create(OpenHelperConfiguration configuration) {
        // Passes the configuration's context, name, callback and no-backup-directory flag straight
        // to a DefaultOpenHelper.
        return new DefaultOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory);
    }

    @Override
    public Object get() {
        // Each call returns a fresh ProvidedInstance built with 0.
        return new ProvidedInstance(0);
    }

    public boolean handleSpannable(Spannable spannable) {
        return false;
    }

    public void setEnabled(boolean enabled) {

    }

    public void setActive(boolean active) {

    }
}
