/*
 * Declares how annotations are read from serialized metadata for each kind of declaration:
 * classes, callables, functions, properties and their setters or delegate fields, enum entries,
 * types, type parameters, value parameters and extension receivers. Most methods take a
 * ProtoContainer for resolution context. Enum entry and type loads take a NameResolver directly.
 */
package app.metadata;

import java.util.ArrayList;
import java.util.List;

import proto.ProtoCallable;
import proto.ProtoEnumEntry;
import proto.ProtoType;
import proto.ProtoTypeParameter;
import proto.ProtoValueParameter;

import protobuf.ProtoMessage;

import protoutil.NameResolver;

import types.KotlinType;

public interface AnnotationLoader {
    List loadCallableAnnotations(ProtoContainer container, ProtoMessage proto, int kind);

    ArrayList loadClassAnnotations(ClassProtoContainer container);

    Object loadPropertySetterAnnotations(ProtoContainer container, ProtoCallable proto, KotlinType expectedType);

    ArrayList loadEnumEntryAnnotations(ProtoEnumEntry enumEntryProto, NameResolver nameResolver);

    List loadFunctionAnnotations(ProtoContainer container, ProtoCallable proto);

    ArrayList loadTypeAnnotations(ProtoType proto, NameResolver nameResolver);

    Object loadPropertyDelegateFieldAnnotations(ProtoContainer container, ProtoCallable proto, KotlinType expectedType);

    List loadExtensionReceiverParameterAnnotations(ProtoContainer container, ProtoMessage proto, int kind);

    /**
     * parameterIndex gives the parameter's position within callableProto, and proto is that
     * parameter's own message.
     */
    List loadValueParameterAnnotations(ProtoContainer container, ProtoMessage callableProto, int kind, int parameterIndex, ProtoValueParameter proto);

    List loadTypeParameterAnnotations(ClassProtoContainer container, ProtoTypeParameter proto);

    List loadPropertyAnnotations(ProtoContainer container, ProtoCallable proto);
}
