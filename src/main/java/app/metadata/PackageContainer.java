/*
 * Container context for one package, named by its FqName. It passes the resolver, type table and
 * source up to ProtoContainer.
 */
package app.metadata;

import app.compose.text.ComposeUtils;

import deserialization.ContainerSource;

import names.FqName;

import protoutil.NameResolver;
import protoutil.TypeTable;

public final class PackageContainer extends ProtoContainer {
    public final FqName fqName;

    public PackageContainer(FqName fqName, NameResolver nameResolver, TypeTable typeTable, ContainerSource source) {
        // Java requires the super call first, so the base fields are assigned before nameResolver
        // and typeTable are checked for null.
        super(nameResolver, typeTable, source);
        ComposeUtils.checkParameterNotNull("fqName", fqName);
        ComposeUtils.checkParameterNotNull("nameResolver", nameResolver);
        ComposeUtils.checkParameterNotNull("typeTable", typeTable);
        this.fqName = fqName;
    }

    @Override
    public final FqName getFqName() {
        return this.fqName;
    }
}
