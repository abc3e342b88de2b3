/*
 * Callback that receives a BoxCreatorContinuation event through its single method onEvent.
 */
package app.callback;

import app.mlkit.tasks.BoxCreatorContinuation;

public interface EventListener {
    void onEvent(BoxCreatorContinuation event);
}
