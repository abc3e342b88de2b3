/*
 * Sealed family of failures for creating, removing and updating remote pallets, pallet barcodes
 * and drop trailers; each subclass only forwards its nullable message.
 */
package com.eldaza.partners.scan.exception

/**
 * Because the class is sealed, a when over its six subclasses can be exhaustive without an else
 * branch.
 */
sealed class ContainerException(
    message: String?
) : Exception(message) {

    class CreateRemoteDropTrailerFailure(
        message: String?
    ) : ContainerException(message)

    class CreateRemotePalletFailure(
        message: String?
    ) : ContainerException(message)

    class RemoveRemoteDropTrailerFailure(
        message: String?
    ) : ContainerException(message)

    class RemoveRemotePalletBarcodeFailure(
        message: String?
    ) : ContainerException(message)

    class UpdateRemoteDropTrailerFailure(
        message: String?
    ) : ContainerException(message)

    class UpdateRemotePalletBarcodeFailure(
        message: String?
    ) : ContainerException(message)
}
