/*
 * Groups a box repository, the add-box and link-pallet use cases and presentation resources for
 * injection. Each argument is passed to ComposeUtils.checkNotNullParameter before the final fields
 * are set, so all four travel together as one dependency.
 */
package app.batch3;

import app.boxes.BoxRepository;
import app.compose.text.ComposeUtils;
import app.model.PresentationResources;

public final class ScanUseCases {
    public final BoxRepository boxRepository;
    public final AddBoxUseCase addBoxUseCase;
    public final LinkPallet linkPalletBarcodeUseCase;
    public final PresentationResources presentationResources;

    public ScanUseCases(BoxRepository boxRepository, AddBoxUseCase addBoxUseCase, LinkPallet linkPallet, PresentationResources presentationResources) {
        ComposeUtils.checkNotNullParameter("boxRepository", boxRepository);
        ComposeUtils.checkNotNullParameter("addBoxUseCase", addBoxUseCase);
        // The label is linkPalletBarcodeUseCase, which matches the field name rather than the
        // LinkPallet parameter name.
        ComposeUtils.checkNotNullParameter("linkPalletBarcodeUseCase", linkPallet);
        ComposeUtils.checkNotNullParameter("presentationResources", presentationResources);
        this.boxRepository = boxRepository;
        this.addBoxUseCase = addBoxUseCase;
        this.linkPalletBarcodeUseCase = linkPallet;
        this.presentationResources = presentationResources;
    }
}
