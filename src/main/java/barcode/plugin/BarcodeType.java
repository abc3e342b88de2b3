/*
 * Lists the barcode symbologies, each paired with the bundle key under which BarcodePlugin.apply
 * writes its on/off flag.
 */
package barcode.plugin;

/**
 * apply() walks values() in this declaration order and writes one entry for each of the 44
 * constants.
 */
public enum BarcodeType
{
    UPC_E0("decoder_upce0"), 
    UPC_E1("decoder_upce1"), 
    UPC_A("decoder_upca"), 
    MSI("decoder_msi"), 
    EAN_8("decoder_ean8"), 
    EAN_13("decoder_ean13"), 
    CODABAR("decoder_codabar"), 
    CODE_39("decoder_code39"), 
    DISCRETE_2_OF_5("decoder_discrete2of5"), 
    INTERLEAVED_2_OF_5("decoder_interleaved2of5"), 
    CODE_11("decoder_code11"), 
    CODE_93("decoder_code93"), 
    CODE_128("decoder_code128"), 
    PDF417("decoder_pdf417"), 
    TRIOPTIC_39("decoder_trioptic39"), 
    MICRO_PDF("decoder_micropdf"), 
    MACRO_PDF("decoder_macropdf"), 
    MAXI_CODE("decoder_maxicode"), 
    DATA_MATRIX("decoder_datamatrix"), 
    QR_CODE("decoder_qrcode"), 
    MACRO_MICRO_PDF("decoder_macromicropdf"), 
    GS_1_DATA_BAR("decoder_gs1_databar"), 
    GS_1_DATA_BAR_LIMITED("decoder_gs1_databar_lim"), 
    GS_1_DATA_BAR_EXPANDED("decoder_gs1_databar_exp"), 
    COMPOSITE_AB("decoder_composite_ab"), 
    WEB_CODE("decoder_webcode"), 
    COMPOSITE_C("decoder_composite_c"), 
    TLC_39("decoder_tlc39"), 
    US_POSTNET("decoder_uspostnet"), 
    US_PLANET("decoder_usplanet"), 
    UK_POSTAL("decoder_uk_postal"), 
    JAPANESE_POSTAL("decoder_japanese_postal"), 
    AUSTRALIAN_POSTAL("decoder_australian_postal"), 
    CANADIAN_POSTAL("decoder_canadian_postal"), 
    DUTCH_POSTAL("decoder_dutch_postal"), 
    CHINESE_2_OF_5("decoder_chinese_2of5"), 
    AZTEC("decoder_aztec"), 
    MICRO_QR("decoder_microqr"), 
    KOREAN_3_OF_5("decoder_korean_3of5"), 
    US4STATE("decoder_us4state"), 
    US4STATE_FICS("decoder_us4state_fics"), 
    MATRIX_2_OF_5("decoder_matrix_2of5"), 
    HAN_XIN("decoder_hanxin"), 
    MAIL_MARK("decoder_mailmark");
    
    /**
     * BarcodePlugin compares selected types by this key, so two constants with the same key would
     * switch each other on; keys must stay distinct.
     */
    public final String key;
    
    private BarcodeType(final String key) {
        this.key = key;
    }
}
