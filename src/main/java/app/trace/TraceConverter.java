/*
 * Wraps one source object and either exposes it as a descriptor or resolver, or converts a
 * Firebase Trace into a nested TraceMessage. The builder setters ignore their arguments and return
 * this instance, so chained calls change nothing. Each method casts source to the type it needs
 * and throws ClassCastException when the object is of another type.
 */
package app.trace;

import descriptor.DeclarationOwner;
import descriptor.Descriptor;
import descriptor.DescriptorBuilder;
import descriptor.Modality;
import descriptor.Visibility;

import annotation.Annotations;

import receiver.Receiver;

import lookup.Identifier;

import naming.ParameterName;

import com.google.firebase.perf.metrics.Trace;

import session.SessionEntry;

import app.telemetry.SessionInfo;
import app.telemetry.TraceMessage;
import metrics.TraceMessageBuilder;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import tracing.TraceSource;

import types.ReturnType;

import origin.SourceDescriptor;

import resolve.Resolver;

public final class TraceConverter implements DescriptorBuilder, Resolver {

    public final Object source;

    public TraceConverter(Object value) {
        source = value;
    }

    public TraceConverter(TraceSource source) {
        this.source = source;
    }

    @Override
    public final Descriptor asSourceDescriptor() {

        return ((SourceDescriptor) source);
    }

    @Override
    public final DescriptorBuilder copy() {
        // Returns this instance, not a new builder; the setters store nothing, so there is no
        // state to duplicate.
        return this;
    }

    @Override
    public final DescriptorBuilder setValueParameters(List list) {
        return this;
    }


    @Override
    public final DescriptorBuilder setVisibility(Visibility visibility) {
        return this;
    }

    @Override
    public final DescriptorBuilder setOwner(DeclarationOwner declarationOwner) {
        return this;
    }

    @Override
    public final DescriptorBuilder markOriginal() {
        return this;
    }


    @Override
    public final Object findValue(Object obj) {
        Identifier identifier = (Identifier) obj;
        // A null result from the source's findValue becomes an empty Optional rather than null.
        return Optional.ofNullable(((Resolver) source).findValue(identifier));
    }

    @Override
    public final DescriptorBuilder setPreserveSource() {
        return this;
    }

    @Override
    public final DescriptorBuilder setKind(int i) {
        return this;
    }

    @Override
    public final DescriptorBuilder setSignatureChange() {
        return this;
    }

    @Override
    public final DescriptorBuilder setDispatchReceiver(Receiver Receiver) {
        return this;
    }

    @Override
    public final DescriptorBuilder setName(ParameterName name) {
        return this;
    }

    @Override
    public final DescriptorBuilder setHidden() {
        return this;
    }

    @Override
    public final DescriptorBuilder setCopyOverrides() {
        return this;
    }

    @Override
    public final DescriptorBuilder setModality(Modality modality) {
        return this;
    }

    @Override
    public final DescriptorBuilder setAdditionalAnnotations(Annotations annotations) {
        return this;
    }

    @Override
    public final DescriptorBuilder setReturnType(ReturnType returnType) {
        return this;
    }

    @Override
    public final DescriptorBuilder setDropOriginal() {
        return this;
    }



    /**
     * Fills the builder in a fixed order: session id and times, counters, child traces,
     * attributes, then sessions; every direct write to builder.instance is preceded by
     * ensureMutable.
     */
    public final TraceMessage toProto() {
        final TraceMessageBuilder builder = TraceMessage.newBuilder();

        builder.setSessionId(((Trace) source).Z);

        builder.setStartMillis(((Trace) source).g0.W);

        builder.setEndMillis(((Trace) source).g0.b(((Trace) source).h0));


        for (final CounterEntry counterEntry : (Collection<CounterEntry>) ((Trace) source).a0.values()) {
            final String s = counterEntry.name;
            final long value = counterEntry.count.get();
            // A counter with a null name throws NullPointerException here instead of adding a null
            // key; a counter named hits with count 3 becomes the entry hits -> 3.
            Objects.requireNonNull(s);
            builder.ensureMutable();
            TraceMessage.counterMap((TraceMessage) builder.instance).put(s, value);
        }

        final ArrayList<Trace> d0 = ((Trace) source).d0;

        // Each child gets a fresh TraceConverter, and its result is added as a subtrace after
        // next() assigns it. Two children therefore give two subtraces in list order, each holding
        // its own descendants.
        if (!d0.isEmpty()) {
            Trace trace;

            for (Iterator<Trace> iterator = d0.iterator(); iterator.hasNext(); builder.ensureMutable(), TraceMessage.addSubtrace((TraceMessage) builder.instance, new TraceConverter(trace).toProto())) {
                trace = (Trace) iterator.next();

            }

        }
        final Map<String, String> attributes = ((Trace) source).getAttributes();

        builder.ensureMutable();
        // putAll copies every attribute, overwriting any value already stored under the same key.
        TraceMessage.attributeMap((TraceMessage) builder.instance).putAll(attributes);

        // Snapshot of the non-null session entries, taken under the trace's lock.
        final Trace sessionTrace = (Trace) source;
        final List<SessionEntry> entryList;
        // Copying while holding c0's monitor keeps writers that also lock c0 from changing the
        // list mid-copy; a list [a, null, b] becomes [a, b].
        synchronized (sessionTrace.c0) {
            final ArrayList<SessionEntry> nonNullEntries = new ArrayList<>();
            for (SessionEntry entry : (List<SessionEntry>) sessionTrace.c0) {
                if (entry != null) {
                    nonNullEntries.add(entry);
                }
            }
            entryList = Collections.unmodifiableList(nonNullEntries);
        }
        final SessionInfo[] entries = SessionEntry.toSessionInfos(entryList);


        // When toSessionInfos returns null, no sessions are added and the message is still built.
        if (entries != null) {
            builder.ensureMutable();
            TraceMessage.addAllSessions((TraceMessage) builder.instance, (List<SessionInfo>) Arrays.asList(entries));

        }


        return ((TraceMessage) builder.build());
    }
}
