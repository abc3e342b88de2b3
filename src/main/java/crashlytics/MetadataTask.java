/*
 * A Callable whose integer kind picks one of four jobs to run against an untyped payload. The jobs
 * are: saving a changed user id to the session's user-data file, saving changed key/value pairs to
 * the session's keys or internal-keys file, fetching the "firebase" component, and reading a
 * UserInfo back from an app file. Both writers take the current value and clear its dirty mark
 * under a lock, then write the file after releasing the lock. The payload's type must match the
 * kind, or the cast in that branch throws.
 */
package crashlytics;

import android.util.Log;

import app.mlkit.tasks.StreamUtils;
import components.ComponentProvider;
import keys.InventoryService;
import metadata.MetadataRequest;
import storage.FileHolder;
import storage.UserInfo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class MetadataTask implements Callable {

    /**
     * Picks the job in call(): 0 writes user metadata, 1 writes key/value metadata, 2 looks up a
     * component, and any other value reads a file.
     */
    public final int kind;
    /**
     * Its class depends on kind: MetadataRequest for 0, InventoryService for 1, ComponentProvider
     * for 2, and FileHolder otherwise.
     */
    public final Object payload;

    public MetadataTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    private final void writeUserMetadata() {
        MetadataRequest request = (MetadataRequest) this.payload;
        String userId = null;
        boolean shouldUpdate = false;
        // Reading the reference and clearing the mark inside one lock means a set that marks it
        // again afterwards is seen by a later task, not lost between the read and the clear.
        synchronized ((AtomicMarkableReference) request.userIdReference) {
            if (((AtomicMarkableReference) request.userIdReference).isMarked()) {
                userId = (String) ((AtomicMarkableReference) request.userIdReference).getReference();
                ((AtomicMarkableReference) request.userIdReference).set(userId, false);
                shouldUpdate = true;
            }
        }
        // If the mark was clear, nothing has changed since the last write, so the file is not
        // touched.
        if (shouldUpdate) {
            CrashFileStore fileStore = (CrashFileStore) request.fileStore;
            String sessionId = (String) request.sessionId;
            File userDataFile = fileStore.files.getSessionFile(sessionId, "user-data");
            BufferedWriter bufferedWriter = null;
            try {
                // Failures are logged and swallowed, and the mark is already cleared, so this
                // value is not written again until it changes.
                String userDataString = new UserMetadataJson(userId).toString();
                bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userDataFile), CrashFileStore.CHARSET));
                bufferedWriter.write(userDataString);
                bufferedWriter.flush();
            } catch (Exception e) {
                Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
            } finally {
                StreamUtils.closeQuietly(bufferedWriter, "Failed to close user metadata file.");
            }
        }
    }

    private final void writeKeysMetadata() {
        InventoryService inventoryService = (InventoryService) this.payload;
        ((AtomicReference) inventoryService.pendingWrite).set(null);
        Map map = null;
        // The map is taken and the mark cleared under the service's monitor; the JSON is built and
        // written only after the lock is released.
        synchronized (inventoryService) {
            if (((AtomicMarkableReference) inventoryService.keys).isMarked()) {
                map = ((KeyValueMap) ((AtomicMarkableReference) inventoryService.keys).getReference()).asMap();
                AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) inventoryService.keys;
                KeyValueMap keyValueMap = (KeyValueMap) atomicMarkableReference.getReference();
                atomicMarkableReference.set(keyValueMap, false);
            }
        }
        if (map != null) {
            MetadataRequest request = (MetadataRequest) inventoryService.metadata;
            CrashFileStore fileStore = (CrashFileStore) request.fileStore;
            String sessionId = (String) request.sessionId;
            File keysFile;
            // Internal and ordinary keys are written to separate session files, so one kind never
            // overwrites the other.
            if (inventoryService.isInternal) {
                keysFile = fileStore.files.getSessionFile(sessionId, "internal-keys");
            } else {
                keysFile = fileStore.files.getSessionFile(sessionId, "keys");
            }
            BufferedWriter bufferedWriter = null;
            try {
                String jSONObject = new JSONObject(map).toString();
                bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(keysFile), CrashFileStore.CHARSET));
                bufferedWriter.write(jSONObject);
                bufferedWriter.flush();
            } catch (Exception e) {
                Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
                // Unlike the user-data path, a failed key write deletes the file, so a partly
                // written JSON file is not left in place.
                CrashFileStore.deleteFile(keysFile);
            } finally {
                StreamUtils.closeQuietly(bufferedWriter, "Failed to close key/value metadata file.");
            }
        }
    }

    @Override
    public final Object call() throws IOException {
        // kind selects which of the merged tasks this callable runs
        switch (this.kind) {
            case 0:
                writeUserMetadata();
                return null;
            case 1:
                writeKeysMetadata();
                return null;
            case 2:
                // Returns whatever the provider holds under "firebase"; no file work is done on
                // this path.
                return ((ComponentProvider) this.payload).get("firebase");
            default:
                FileHolder fileHolder = (FileHolder) this.payload;
                // Locking the holder makes this read wait for any other code synchronized on the
                // same holder.
                synchronized (fileHolder) {
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = fileHolder.context.openFileInput(fileHolder.fileName);
                        // The whole file is read in one call into a buffer sized from available(),
                        // then decoded as UTF-8 and parsed as JSON.
                        int available = fileInputStream.available();
                        byte[] bArr = new byte[available];
                        fileInputStream.read(bArr, 0, available);
                        String str = new String(bArr, "UTF-8");
                        return UserInfo.fromJson(new JSONObject(str));
                    } catch (JSONException | FileNotFoundException unused) {
                        return null;
                    } finally {
                        // The stream is closed whether parsing succeeded, returned null, or threw.
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    }
                }
        }
    }
}
