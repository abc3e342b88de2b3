/*
 * Pairs a BatchRepository with PresentationResources. The constructor checks each for null in
 * declaration order, so the repository is checked before the resources are looked at.
 */
package app.batch3;

import app.boxes.BatchRepository;
import app.compose.text.ComposeUtils;
import app.model.PresentationResources;

public final class BatchPresentation {
    public final BatchRepository batchRepository;
    public final PresentationResources presentationResources;

    public BatchPresentation(BatchRepository batchRepository, PresentationResources presentationResources) {
        ComposeUtils.checkParameterNotNull("batchRepository", batchRepository);
        ComposeUtils.checkParameterNotNull("presentationResources", presentationResources);
        this.batchRepository = batchRepository;
        this.presentationResources = presentationResources;
    }
}
