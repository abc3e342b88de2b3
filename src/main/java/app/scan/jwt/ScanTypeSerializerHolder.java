package app.scan.jwt;

import com.eldaza.partners.scan.model.ScanType;
import serial.Serializer;

public final class ScanTypeSerializerHolder {

    /**
     * Returns the serializer held by ScanType's cached delegate.
     */
    public final Serializer serializer() {
        return (Serializer) ScanType.$cachedSerializer$delegate.getValue();
    }
}
