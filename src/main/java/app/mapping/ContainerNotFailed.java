package app.mapping;

import app.util.Matcher;

import com.eldaza.partners.whc.data.ContainerStatus;

/**
 * Accepts a batch without a container or with a container that did not fail.
 */
public final class ContainerNotFailed extends Matcher {
    public static final ContainerNotFailed INSTANCE = new ContainerNotFailed();

    @Override
    public final boolean matches(Object actual) {
        return actual != ContainerStatus.FAILED;
    }
}
