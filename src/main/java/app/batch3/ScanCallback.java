/*
 * A one-method callback interface: onDismiss takes no arguments, so a lambda can implement it.
 */
package app.batch3;

public interface ScanCallback {
    void onDismiss();
}
