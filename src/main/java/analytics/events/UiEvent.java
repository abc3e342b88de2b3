/*
 * Catalogue of parameterless interface events, one shared constant per action, mostly grouped by
 * the prefixes scan_barcode, bottom_menu, scan_component and dashboard. Each constant passes null
 * as its map, so only the name identifies the event. UiEvent does not override equals, so two
 * instances with the same name are equal only when they are the same object, and reusing these
 * constants matters when events are compared.
 */
package analytics.events;

import java.util.Map;

public final class UiEvent extends Event {
    /**
     * The two ask_rating constants are the only ones here outside the four screen prefixes.
     */
    public static final UiEvent askRatingLater = new UiEvent("ask_rating_later", null);
    public static final UiEvent askRatingNever = new UiEvent("ask_rating_never", null);
    /**
     * Each string is stored as Event.name, so editing one changes the event that every platform
     * receives.
     */
    public static final UiEvent scanBarcodeAlready = new UiEvent("scan_barcode_already", null);
    public static final UiEvent scanBarcodeFlashlight = new UiEvent("scan_barcode_flashlight", null);
    public static final UiEvent scanBarcodeForbidden = new UiEvent("scan_barcode_forbidden", null);
    public static final UiEvent scanBarcodeHideOverlay = new UiEvent("scan_barcode_hide_overlay", null);
    public static final UiEvent scanBarcodeIrrelevant = new UiEvent("scan_barcode_irrelevant", null);
    public static final UiEvent scanBarcodeOrientationChange =
            new UiEvent("scan_barcode_orientation_change", null);
    public static final UiEvent scanBarcodePaletteConfirm =
            new UiEvent("scan_barcode_palette_confirm", null);
    public static final UiEvent scanBarcodeScanned = new UiEvent("scan_barcode_scanned", null);
    public static final UiEvent scanBarcodeScreenTap = new UiEvent("scan_barcode_screen_tap", null);
    public static final UiEvent scanBarcodeShowOverlay = new UiEvent("scan_barcode_show_overlay", null);
    /**
     * bottom_menu events come in add, update and remove triples for carrier name, pallet label and
     * trailer number, plus five single actions.
     */
    public static final UiEvent bottomMenuAddCarrierName = new UiEvent("bottom_menu_add_carrier_name", null);
    public static final UiEvent bottomMenuAddPalletLabel = new UiEvent("bottom_menu_add_pallet_label", null);
    public static final UiEvent bottomMenuAddTrailerNumber = new UiEvent("bottom_menu_add_trailer_number", null);
    public static final UiEvent bottomMenuContinueScanning = new UiEvent("bottom_menu_continue_scanning", null);
    public static final UiEvent bottomMenuGenerateReport = new UiEvent("bottom_menu_generate_report", null);
    public static final UiEvent bottomMenuMarkAsShipped = new UiEvent("bottom_menu_mark_as_shipped", null);
    public static final UiEvent bottomMenuRemoveCarrierName = new UiEvent("bottom_menu_remove_carrier_name", null);
    public static final UiEvent bottomMenuRemovePalletLabel = new UiEvent("bottom_menu_remove_pallet_label", null);
    public static final UiEvent bottomMenuRemoveTrailerNumber = new UiEvent("bottom_menu_remove_trailer_number", null);
    public static final UiEvent bottomMenuResubmitBoxes = new UiEvent("bottom_menu_resubmit_boxes", null);
    public static final UiEvent bottomMenuShowDetails = new UiEvent("bottom_menu_show_details", null);
    public static final UiEvent bottomMenuUpdateCarrierName = new UiEvent("bottom_menu_update_carrier_name", null);
    public static final UiEvent bottomMenuUpdatePalletLabel = new UiEvent("bottom_menu_update_pallet_label", null);
    public static final UiEvent bottomMenuUpdateTrailerNumber = new UiEvent("bottom_menu_update_trailer_number", null);
    /**
     * scan_component_camera pairs with scan_component_data_wedge, which is declared in UserEvent.
     */
    public static final UiEvent scanComponentCamera = new UiEvent("scan_component_camera", null);
    public static final UiEvent dashboardDeleteBatch = new UiEvent("dashboard_delete_batch", null);
    public static final UiEvent dashboardOverflowMenu = new UiEvent("dashboard_overflow_menu", null);
    public static final UiEvent dashboardScan = new UiEvent("dashboard_scan", null);

    /**
     * The public constructor allows ad-hoc UiEvents, which, with no equals override, never equal
     * the shared constants.
     */
    public UiEvent(String name, Map params) {
        super(name, params);
    }
}
