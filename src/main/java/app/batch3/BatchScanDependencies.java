/*
 * Bundles the box and error repositories, the scan item mapper and a coroutine dispatcher into one
 * injectable object. Every argument is passed to ComposeUtils.checkNotNullParameter before any
 * field is assigned, and all four fields are final afterwards.
 */
package app.batch3;

import app.boxes.BoxRepository;
import app.boxes.ErrorRepository;
import app.compose.text.ComposeUtils;
import kotlinx.coroutines.CoroutineDispatcher;
import app.scan2.ScanItemMapper;

public final class BatchScanDependencies {
    public final BoxRepository boxRepository;
    public final ErrorRepository errorRepository;
    public final ScanItemMapper scanInfoItemMapper;
    public final CoroutineDispatcher dispatcher;

    public BatchScanDependencies(BoxRepository boxRepository, ErrorRepository errorRepository, ScanItemMapper scanItemMapper, CoroutineDispatcher dispatcher) {
        ComposeUtils.checkNotNullParameter("boxRepository", boxRepository);
        ComposeUtils.checkNotNullParameter("errorRepository", errorRepository);
        // The label used here is the field name scanInfoItemMapper, not the parameter name
        // scanItemMapper.
        ComposeUtils.checkNotNullParameter("scanInfoItemMapper", scanItemMapper);
        ComposeUtils.checkNotNullParameter("dispatcher", dispatcher);
        this.boxRepository = boxRepository;
        this.errorRepository = errorRepository;
        this.scanInfoItemMapper = scanItemMapper;
        this.dispatcher = dispatcher;
    }
}
