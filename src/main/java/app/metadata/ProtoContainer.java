/*
 * Base context for deserializing declarations that bundles a name resolver, a type table and a
 * source element. Each subclass reports its own FqName.
 */
package app.metadata;

import descriptors.SourceElement;

import names.FqName;

import protoutil.NameResolver;
import protoutil.TypeTable;

public abstract class ProtoContainer {
    public final NameResolver nameResolver;
    public final TypeTable typeTable;
    public final SourceElement source;

    public ProtoContainer(NameResolver nameResolver, TypeTable typeTable, SourceElement source) {
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.source = source;
    }

    public abstract FqName getFqName();

    @Override
    public final String toString() {
        // Uses the runtime class's simple name, for example "PackageContainer: " followed by the
        // package name.
        return getClass().getSimpleName() + ": " + getFqName();
    }
}
