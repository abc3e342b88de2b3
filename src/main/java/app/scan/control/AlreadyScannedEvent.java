package app.scan.control;

public final class AlreadyScannedEvent extends ScanEvent {
    public final String message;

    public AlreadyScannedEvent(String message) {
        // The message is passed to V2.a_2.i before it is stored.
        V2.a_2.i("message", message);
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlreadyScannedEvent) || !V2.a_2.b(this.message, ((AlreadyScannedEvent) obj).message)) {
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
        // Prints as AlreadyScanned, the same label as the AlreadyScanned state, so log text alone
        // cannot tell them apart.
        return U5.e_2.r(new StringBuilder("AlreadyScanned(message="), this.message, ")");
    }
}
