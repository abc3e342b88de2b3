/*
 * Indexes every class proto of one package fragment proto by ClassId once, at construction, and
 * answers findClassData from that index. A hit is wrapped in a new ClassData together with the
 * shared name resolver, the metadata version and a source element that classSourceProvider returns
 * for the ClassId. A miss returns null.
 */
package app.metadata;

import app.compose.text.ComposeUtils;
import app.util.NameResolverUtils;

import collections.CollectionUtils;

import descriptors.SourceElement;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.List;

import lambdas.DispatchingFunction;

import maps.MapUtils;

import names.ClassId;

import proto.ClassProto;
import proto.PackageFragmentProto;

import protoutil.MetadataVersion;
import protoutil.NameResolver;
import protoutil.NameResolverImpl;

public final class DeserializedClassDataFinder implements ClassDataFinder {
    public final NameResolver nameResolver;
    public final Function1 classSourceProvider;
    public final MetadataVersion metadataVersion;
    /**
     * Keys are ClassIds resolved through nameResolver from each proto's fqName. LinkedHashMap
     * keeps the order of the proto list.
     */
    public final LinkedHashMap classProtoMap;

    public DeserializedClassDataFinder(final PackageFragmentProto proto, NameResolverImpl nameResolver, final MetadataVersion metadataVersion, final DispatchingFunction classSourceProvider) {
        ComposeUtils.checkParameterNotNull("proto", proto);
        ComposeUtils.checkParameterNotNull("metadataVersion", metadataVersion);
        this.nameResolver = nameResolver;
        this.metadataVersion = metadataVersion;
        this.classSourceProvider = classSourceProvider;
        List classList = proto.classList;
        ComposeUtils.checkNotNullWithSuffix("proto.class_List", classList);
        Iterable classes = (Iterable) classList;
        // The size comes from the class list (10 if it is not a known-size collection), goes
        // through mapCapacity, and any result under 16 is raised to 16.
        int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(classes, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap result = new LinkedHashMap<>(initialCapacity);
        for (Object element : classes) {
            ClassProto classProto = (ClassProto) element;
            // If two protos resolve to the same ClassId, the later proto replaces the value, while
            // the key keeps its first insertion position.
            result.put(NameResolverUtils.getClassId(this.nameResolver, classProto.fqName), element);
        }
        this.classProtoMap = result;
    }

    @Override
    public final ClassData findClassData(ClassId classId) {
        ComposeUtils.checkParameterNotNull("classId", classId);
        ClassProto classProto = (ClassProto) this.classProtoMap.get(classId);
        if (classProto == null) {
            return null;
        }
        // The source provider is only called for ClassIds that are present in the index.
        SourceElement source = (SourceElement) this.classSourceProvider.invoke(classId);
        return new ClassData(this.nameResolver, classProto, this.metadataVersion, source);
    }
}
