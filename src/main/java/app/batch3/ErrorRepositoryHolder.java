/*
 * Holds one ErrorRepository for injection. The constructor checks it with
 * ComposeUtils.checkNotNullParameter and keeps it in a final field.
 */
package app.batch3;

import app.boxes.ErrorRepository;
import app.compose.text.ComposeUtils;

public final class ErrorRepositoryHolder {
    public final ErrorRepository errorRepository;

    public ErrorRepositoryHolder(ErrorRepository errorRepository) {
        ComposeUtils.checkNotNullParameter("errorRepository", errorRepository);
        this.errorRepository = errorRepository;
    }
}
