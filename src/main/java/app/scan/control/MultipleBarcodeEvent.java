package app.scan.control;

/**
 * Event carrying a message that the fragment shows in a snackbar.
 */
public final class MultipleBarcodeEvent extends ScanEvent {
    public final String message;

    public MultipleBarcodeEvent(String message) {
        V2.a_2.i("message", message);
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultipleBarcodeEvent) || !V2.a_2.b(this.message, ((MultipleBarcodeEvent) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as MultipleBarcode, without the Event suffix.
        return U5.e_2.r(new StringBuilder("MultipleBarcode(message="), this.message, ")");
    }
}
