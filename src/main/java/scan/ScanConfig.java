/*
 * Loads three scan patterns from remote configuration once, at construction, and falls back to
 * built-in defaults; keeps them alongside the presentation resources.
 */
package scan;

import app.compose.text.ComposeUtils;
import app.config.RemoteConfigReader;
import app.model.PresentationResources;
import kotlin.text.Regex;

public final class ScanConfig {
    public final PresentationResources presentationResources;
    public final Regex poRegex;
    public final Regex irrelevantRegex;
    public final Regex palletRegex;

    public ScanConfig(RemoteConfigReader remoteConfig, PresentationResources presentationResources) {
        ComposeUtils.checkParameterNotNull("remoteConfig", remoteConfig);
        ComposeUtils.checkParameterNotNull("presentationResources", presentationResources);
        this.presentationResources = presentationResources;
        // The defaults are two word characters then nine digits for PO numbers, any string of at
        // most three characters for irrelevant scans, and 00 followed by eighteen digits for
        // pallets. A malformed remote pattern makes the Regex constructor throw.
        this.poRegex = new Regex(remoteConfig.getConfigString("scan_po_regex", "\\w{2}\\d{9}"));
        this.irrelevantRegex = new Regex(remoteConfig.getConfigString("scan_irrelevant_regex", "^.{0,3}$"));
        this.palletRegex = new Regex(remoteConfig.getConfigString("scan_pallet_regex", "00\\d{18}"));
    }
}
