/*
 * Abstract ScanUiState subtype that groups alert states such as AlreadyScanned and OnSelectFlash;
 * it adds no members.
 */
package app.scan.control;

public abstract class ScanAlert extends ScanUiState {
}
