/*
 * Returns the serializer from ScanType's companion object, reached through an instance of this
 * class.
 */
package app.scan.jwt;

import com.eldaza.partners.scan.model.ScanType;
import kotlinx.serialization.KSerializer;

public final class ScanTypeSerializerHolder {

    public final KSerializer serializer() {
        return ScanType.Companion.serializer();
    }
}
