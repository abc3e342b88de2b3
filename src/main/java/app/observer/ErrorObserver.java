/*
 * Callback interface that receives each reported item through onNext.
 */
package app.observer;

public interface ErrorObserver {

    void onNext(Object data);
}
