/*
 * LogListener whose methods ignore their arguments, so reported data and added observers are
 * discarded.
 */
package app.observer;

public final class NoOpPublisher implements LogListener {

    @Override
    public final void onNext(Object data) {
    }

    @Override
    public final void addObserver(ErrorObserver errorObserver) {
    }
}
