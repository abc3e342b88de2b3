/*
 * Derives a container's type, id, name and status from a RemoteBatch, consulting the pallet first
 * and the drop trailer second.
 */
package app.scan2;

import app.compose.text.ComposeUtils;
import result.DropTrailer;
import result.Pallet;
import result.RemoteBatch;

import com.eldaza.partners.scan.model.ContainerType;
import com.eldaza.partners.whc.data.ContainerStatus;

public final class ContainerMapper {

    public ContainerType extractType(RemoteBatch remote) {
        ComposeUtils.checkParameterNotNull("remote", remote);
        // A batch with neither a pallet nor a drop trailer counts as a loose load.
        return remote.pallet != null ? ContainerType.PALLET : remote.dropTrailer != null ? ContainerType.DROP_TRAILER : ContainerType.LOOSE_LOAD;
    }

    public String extractId(RemoteBatch remote) {
        ComposeUtils.checkParameterNotNull("remote", remote);
        Pallet pallet = remote.pallet;
        String remoteId;
        // A pallet without a remoteId falls through to the drop trailer; the result is null when
        // neither supplies one.
        if (pallet != null && (remoteId = pallet.remoteId) != null) {
            return remoteId;
        } else {
            DropTrailer dropTrailer = remote.dropTrailer;
            return dropTrailer != null ? dropTrailer.remoteId : (String)null;
        }
    }

    public String extractName(RemoteBatch remote) {
        ComposeUtils.checkParameterNotNull("remote", remote);
        Pallet pallet = remote.pallet;
        String barcode;
        // The pallet barcode serves as the name, else the trailer number, else null.
        if (pallet != null && (barcode = pallet.barcode) != null) {
            return barcode;
        } else {
            DropTrailer dropTrailer = remote.dropTrailer;
            return dropTrailer != null ? dropTrailer.trailerNumber : (String)null;
        }
    }

    public ContainerStatus extractStatus(RemoteBatch remote) {
        ComposeUtils.checkParameterNotNull("remote", remote);
        Object result = remote.pallet;
        if (result == null) {
            result = remote.dropTrailer;
        }

        // Only SUCCESS or null can come out: SUCCESS when either part is present, null for a loose
        // load.
        return result != null ? ContainerStatus.SUCCESS : null;
    }
}
