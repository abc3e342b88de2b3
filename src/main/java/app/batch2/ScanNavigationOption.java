/*
 * Provides two shared ScanNavigationOption constants, renameOption and scanOption, which add no
 * fields or methods to ErrorState.
 */
package app.batch2;

public final class ScanNavigationOption extends ErrorState {
    public static final ScanNavigationOption renameOption = new ScanNavigationOption();
    public static final ScanNavigationOption scanOption = new ScanNavigationOption();
}
