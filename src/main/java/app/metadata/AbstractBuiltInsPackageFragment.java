/*
 * Supplies package fragments by caching one fragment result per FqName in classCache, a memoized
 * function created from the storage manager. Subclasses supply createPackageFragment.
 * getPackageFragments and collectPackageFragments read through classCache, so they share its
 * cached results. isEmpty looks into the cache's values map and calls createPackageFragment
 * directly when no finished entry exists. Subpackage names are always reported as empty.
 */
package app.metadata;

import app.collect.CollectionHelpers;
import app.compose.text.ComposeUtils;
import app.util.ActionTypeUtils;

import builtins.BuiltInsMetadataFinder;

import collections.EmptyCollection;

import descriptors.ModuleDescriptor;
import descriptors.PackageFragment;
import app.metadata.PackageFragmentProvider;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl;

import lambdas.DispatchingFunction;

import metadata.constants.MetadataFinder;

import modules.ModuleDescriptorImpl;

import names.FqName;

import storage.CacheState;
import storage.LockBasedStorageManager;
import storage.MemoizedFunction;
import storage.StorageManager;

public abstract class AbstractBuiltInsPackageFragment implements PackageFragmentProvider {
    public final ModuleDescriptor classDataSource;
    public final MemoizedFunction classCache;
    public final MetadataFinder module;
    public final StorageManager storageManager;
    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     */
    public DeserializationComponents members;

    public AbstractBuiltInsPackageFragment(LockBasedStorageManager storageManager, BuiltInsMetadataFinder module, ModuleDescriptorImpl classDataSource) {
        this.storageManager = storageManager;
        this.module = module;
        this.classDataSource = classDataSource;
        // The memoized function wraps a DispatchingFunction bound to this instance, so cached
        // results are computed against this provider's fields.
        this.classCache = storageManager.createMemoizedFunction(new DispatchingFunction(5, this));
    }

    public abstract BuiltInsPackageFragmentImpl createPackageFragment(FqName fqName);

    @Override
    public final List getPackageFragments(FqName fqName) {
        ComposeUtils.checkParameterNotNull("fqName", fqName);
        // listOfNotNull turns the cached result into an empty list when it is null, or a
        // one-element list otherwise.
        return ActionTypeUtils.listOfNotNull(this.classCache.invoke(fqName));
    }

    @Override
    public final boolean isEmpty(FqName fqName) {
        ComposeUtils.checkParameterNotNull("fqName", fqName);
        MemoizedFunction function = this.classCache;
        // Reuses the cached fragment only when it is already computed.
        Object obj = function.values.get(fqName);
        // An absent or COMPUTING entry is handled by calling createPackageFragment directly
        // instead of invoking the cache, so this check does not re-enter a computation that is
        // already in progress.
        PackageFragment result = (obj == null || obj == CacheState.COMPUTING) ? createPackageFragment(fqName) : (PackageFragment) function.invoke(fqName);
        // A null fragment means nothing exists for this name, which is what counts as empty.
        return result == null;
    }

    @Override
    public final void collectPackageFragments(FqName fqName, ArrayList arrayList) {
        ComposeUtils.checkParameterNotNull("fqName", fqName);
        // A null result leaves arrayList unchanged; otherwise the one fragment is appended.
        CollectionHelpers.addIfNotNull(this.classCache.invoke(fqName), arrayList);
    }

    @Override
    public final Collection getSubpackageNames(FqName fqName, Function1 nameFilter) {
        ComposeUtils.checkParameterNotNull("fqName", fqName);
        ComposeUtils.checkParameterNotNull("nameFilter", nameFilter);
        // No subpackages are returned, whatever nameFilter would accept.
        return EmptyCollection.INSTANCE;
    }
}
