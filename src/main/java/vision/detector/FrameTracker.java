/*
 * Tracks pointer state between input batches in a map keyed by pointer id, turning each batch into
 * snapshots that pair current values with those of the pointer's previous event. The map holds
 * entries only for pointers still pressed, so the first event after a release is treated like a
 * new pointer. A second constructor builds the tracker from a set of detector components.
 */
package vision.detector;

import app.compose.modifiers.EntryKey;
import app.compose.modifiers.PointerEventBatch;
import app.compose.modifiers.PointerInputData;
import app.compose.modifiers.PointerRecord;
import app.compose.modifiers.PointerSnapshot;
import app.compose.modifiers.PositionMapper;
import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

import androidx.compose.ui.platform.AndroidComposeView;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pointer.PointerEventResult;

public final class FrameTracker {
    public final AbstractMap cache;

    /**
     * The int picks the map type: 2 a HashMap, 4 a ConcurrentHashMap with capacity 16, and 3 or
     * any other value a LinkedHashMap.
     */
    public FrameTracker(int i) {
        switch (i) {
            case 2:
                this.cache = new HashMap();
                break;
            case 3:
                this.cache = new LinkedHashMap();
                break;
            case 4:
                this.cache = new ConcurrentHashMap(16);
                break;
            default:
                this.cache = new LinkedHashMap();
                break;
        }
    }

    public final PointerEventResult updateTracks(PointerEventBatch batch, PositionMapper calculator) {
        ComposeUtils.checkParameterNotNull("positionCalculator", calculator);
        List events = batch.events;
        LinkedHashMap snapshotMap = new LinkedHashMap(events.size());
        int size = events.size();
        for (int i = 0; i < size; i++) {
            PointerInputData event = (PointerInputData) events.get(i);
            Map map = this.cache;
            long id = event.id;
            PointerRecord record = (PointerRecord) map.get(new EntryKey(id));
            long previousTime;
            long previousPosition;
            boolean previousPressed;
            // With no stored record, the previous values mirror the current time and raw position
            // with pressed false, so a new press looks like a change from up to down.
            if (record == null) {
                previousTime = event.uptime;
                previousPosition = event.rawPosition;
                previousPressed = false;
            } else {
                // A stored position is mapped through the calculator, which must be an
                // AndroidComposeView, before use as the previous position.
                previousPosition = ((AndroidComposeView) calculator).w(record.position);
                previousTime = record.uptime;
                previousPressed = record.pressed;
            }
            long snapshotId = event.id;
            snapshotMap.put(new EntryKey(snapshotId), new PointerSnapshot(snapshotId, event.uptime, event.rawPosition, event.pressed, previousTime, previousPosition, previousPressed, event.pointerType, event.history, event.historyTime));

            long recordId = event.id;
            boolean pressed = event.pressed;
            // Pressed pointers store uptime and position for the next batch; released ones are
            // removed, so a later event with the same id starts fresh.
            if (pressed) {
                EntryKey key = new EntryKey(recordId);
                long uptime = event.uptime;
                long position = event.position;
                map.put(key, new PointerRecord(uptime, position, pressed));
            } else {
                map.remove(new EntryKey(recordId));
            }
        }
        PointerEventResult result = new PointerEventResult(0);
        result.snapshots = snapshotMap;
        result.batch = batch;
        return result;
    }

    public FrameTracker(Set set) {
        this.cache = new HashMap();
        new HashMap();
        Iterator it = set.iterator();
        // An empty set leaves the tracker with an empty HashMap cache.
        if (!it.hasNext()) {
            return;
        }
        ExceptionHelper.wrap(it.next());
        throw null;
    }
}
