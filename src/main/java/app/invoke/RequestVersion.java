/*
 * Holds an operation selector and returns the matching GraphQL mutation text. Kind 5 gives
 * createAndStageBox and kind 6 gives removeBoxes. Any other value falls through to
 * setTrailerNumber, not only 7.
 */
package app.invoke;

/**
 * Shared companion of the createAndStageBox (5), removeBoxes (6) and setTrailerNumber (7)
 * operations: kind picks the document text.
 */
public final class RequestVersion {
    public final int kind;

    /**
     * The second argument is ignored; only kind is kept.
     */
    public RequestVersion(int kind, int unused) {
        this.kind = kind;
    }

    public final String document() {
        switch (this.kind) {
            case 5:
                return "mutation createAndStageBox($input: ScaCreateAndStageBoxInput!) { scaBox { __typename createAndStageBox(createAndStageBoxInput: $input) { __typename errors { __typename code message } box { __typename id shippingLabelBarcode purchasedOrder trackingNumber } } } }";
            case 6:
                return "mutation removeBoxes($input: ScaRemoveBoxesInput!) { scaBox { __typename removeBoxes(removeBoxesInput: $input) { __typename removedBoxes { __typename id deletionReason deletedDate } } } }";
            default:
                return "mutation setTrailerNumber($input: ScaSetTrailerNumberInput!) { scaDropTrailer { __typename setTrailerNumber(setTrailerNumberInput: $input) { __typename dropTrailer { __typename id trailerNumber } } } }";
        }
    }

    /**
     * Returns the same string as document() for a given kind; for example, kind 6 yields the
     * removeBoxes mutation.
     */
    public final String text() {
        return document();
    }
}
