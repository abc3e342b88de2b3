/*
 * Mixes view helpers: creating back-stack entries with random ids, building and copying
 * DrawableChip objects, forcing a View's private flag bits through reflection, and writing an
 * escaped JSON string literal to an OutputSink. The reflective field is looked up once and kept in
 * static fields shared by all callers.
 */
package app.scan2;

import app.compose.text.ComposeUtils;
import backstack.BoxCreatorContinuation;
import backstack.InventoryStore;
import backstack.RegistryOwner;
import chips.Chip;
import chips.DrawableChip;
import events.EventSink;
import json.JsonEscapes;
import output.OutputSink;
import scheduling.ScheduleState;
import scheduling.TaskStateListener;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import java.lang.reflect.Field;
import java.util.UUID;

public class ViewUtils implements EventSink, TaskStateListener {

    /**
     * Cached View.mViewFlags field; stays null when the lookup found no such field.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup whether or not it succeeded, so a failed lookup is never retried.
     */
    public static boolean viewFlagsFieldLooked;
    public static ViewUtils instance = null;

    public static BoxCreatorContinuation createEntry(Context context, RegistryOwner registry, Bundle args, Lifecycle.State hostLifecycleState, InventoryStore store) {
        // Every entry gets a fresh random UUID string as its id; hostLifecycleState is the only
        // argument checked for null here.
        String id = UUID.randomUUID().toString();
        ComposeUtils.checkNotNullWithSuffix("randomUUID().toString()", id);
        ComposeUtils.checkParameterNotNull("hostLifecycleState", hostLifecycleState);
        return new BoxCreatorContinuation(
            context,
            registry,
            args,
            hostLifecycleState,
            store,
            id,
            null
        );
    }

    public ViewUtils() {

    }

    public DrawableChip createDrawable(Context context, String str, Object obj) {
        return new DrawableChip(context, str, null, obj);
    }

    public DrawableChip copyOf(Context context, Chip chip) {
        // Throws ClassCastException unless chip is a DrawableChip.
        return this.copyDrawable(context, (DrawableChip) chip);
    }

    public DrawableChip createDrawableWrapper(Context context, String str, Object obj) {
        return this.createDrawable(context, str, obj);
    }

    @Override
    public void reset() {
    }

    @Override
    public void onEvent(int code, Object obj) {
    }

    public DrawableChip copyDrawable(Context context, DrawableChip existing) {
        // Builds a new chip from the same text, drawable and data, then copies each styling field
        // one by one; a field added to DrawableChip is not carried over unless listed here.
        DrawableChip copy = new DrawableChip(context, existing.text, existing.getDrawable(), existing.data);
        copy.defaultBackgroundColor = existing.defaultBackgroundColor;
        copy.textColor = existing.textColor;
        copy.backgroundColor = existing.backgroundColor;
        copy.textSize = existing.textSize;
        copy.edgePadding = existing.edgePadding;
        copy.imagePadding = existing.imagePadding;
        copy.leftMargin = existing.leftMargin;
        copy.rightMargin = existing.rightMargin;
        copy.iconBackgroundColor = existing.iconBackgroundColor;
        copy.chipHeight = existing.chipHeight;
        copy.verticalSpacing = existing.verticalSpacing;
        copy.maxWidth = existing.maxWidth;
        copy.stateSet = existing.stateSet;
        return copy;
    }


    @Override
    public void onStateChanged(ScheduleState scheduleState) {

    }

    public void setViewFlags(View view, int flags) {
        if (!viewFlagsFieldLooked) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFieldLooked = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                int current = field.getInt(view);
                // -13 is ~12, so bits 4 and 8 of the current flags are cleared and the rest kept
                // before flags is ORed in: current 15 with flags 8 gives 3 | 8 = 11. An access
                // failure leaves the view unchanged.
                viewFlagsField.setInt(view, flags | (current & -13));
            } catch (IllegalAccessException e) {
            }
        }
    }



    public static void writeJsonString(OutputSink sink, String value) {
        ComposeUtils.checkParameterNotNull("sink", sink);
        ComposeUtils.checkParameterNotNull("value", value);
        // ASCII characters with a table entry, U+2028 and U+2029 are replaced; every other
        // character passes through, and unchanged runs are written in bulk.
        String[] escape = JsonEscapes.escapes;
        sink.writeByte(34);
        int length = value.length();
        // start of the part of value not yet written
        int segmentStart = 0;

        int i;
        String escaped;
        for(i = 0; i < length; ++i) {
            char c = value.charAt(i);
            if (c < 128) {
                escaped = escape[c];
                if (escaped == null) {
                    continue;
                }
            } else if (c == 8232) {
                escaped = "\\u2028";
            } else {
                if (c != 8233) {
                    continue;
                }

                escaped = "\\u2029";
            }

            // Flushes the unescaped run before the escape: for ab followed by U+2028 and c, this
            // writes ab, then the escape, and moves segmentStart to 3.
            if (segmentStart < i) {
                sink.writeSubstring(segmentStart, i, value);
            }

            sink.writeString(escaped);
            segmentStart = i + 1;
        }

        // Writes the tail after the last escape; an empty value yields just the two quotes.
        if (segmentStart < length) {
            sink.writeSubstring(segmentStart, length, value);
        }

        sink.writeByte(34);
    }
}
