package app.mapping;

import app.compose.text.ComposeUtils;

/**
 * Holds both the container type mapper and the ship message mapper
 *
 * @property containerTypeMapper The container type mapper
 * @property shipMessageMapper The ship message mapper
 * @constructor Creates a MapperPair
 */
public final class MapperPair {
    public final ContainerTypeMapper containerTypeMapper;
    public final ShipMessageMapper shipMessageMapper;

    public MapperPair(ContainerTypeMapper containerTypeMapper, ShipMessageMapper shipMessageMapper) {
        // Both mappers are checked before either field is set, and the fields are final, so
        // neither mapper changes after construction.
        ComposeUtils.checkParameterNotNull("containerTypeMapper", containerTypeMapper);
        ComposeUtils.checkParameterNotNull("shipMessageMapper", shipMessageMapper);
        this.containerTypeMapper = containerTypeMapper;
        this.shipMessageMapper = shipMessageMapper;
    }
}
