/*
 * Error observer that also accepts further observers through addObserver.
 */
package app.observer;

public interface LogListener extends ErrorObserver {

    void addObserver(ErrorObserver errorObserver);

}
