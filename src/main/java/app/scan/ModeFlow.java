/*
 * A Flow whose collect picks one of four behaviours by mode. Modes 0, 1 and 2 collect upstream
 * into a BatchIdGeneratorContinuation that wraps the downstream collector. That continuation
 * receives param and extra cast to the types the mode needs and is tagged with the mode number.
 * Any other mode combines upstream with param, which must be a Flow, through FlowCombiner, using a
 * ScanResultMapper built from extra.
 */
package app.scan;

import app.batch.repository.BatchRepository2;

import app.camera.quirks.CameraQuirk;

import kotlin.jvm.functions.Function3;

import selection.Selector;

import requests.ScanRequest;

import intrinsics.CoroutineIntrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import flows.FlowCombiner;

public final class ModeFlow implements Flow {

    public final int mode;

    public final Flow upstream;

    public final Object param;

    public final Object extra;

    public ModeFlow(Flow flow, Object param, Object extra, int mode) {
        this.mode = mode;
        this.upstream = flow;
        this.param = param;
        this.extra = extra;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        CoroutineIntrinsics coroutineIntrinsics = CoroutineIntrinsics.COROUTINE_SUSPENDED;
        int currentMode = this.mode;
        Object extraValue = this.extra;
        Flow flow = this.upstream;
        Object paramValue = this.param;
        switch (currentMode) {
            case 0:
                Object outcome = flow.collect(new BatchIdGeneratorContinuation(collector, (ScanRequest) paramValue, (CameraQuirk) extraValue, 0), continuation);
                // Passes the suspension marker back unchanged so the caller suspends too; any
                // other result means collection finished and becomes Unit.
                return outcome != coroutineIntrinsics ? Unit.INSTANCE : outcome;
            case 1:
                // Mode 1 requires a String param and a BatchRepository2 extra; any other types
                // throw ClassCastException here.
                Object outcome2 = flow.collect(new BatchIdGeneratorContinuation(collector, (String) paramValue, (BatchRepository2) extraValue, 1), continuation);
                return outcome2 != coroutineIntrinsics ? Unit.INSTANCE : outcome2;
            case 2:
                Object outcome3 = flow.collect(new BatchIdGeneratorContinuation(collector, (Selector) paramValue, extraValue, 2), continuation);
                return outcome3 != coroutineIntrinsics ? Unit.INSTANCE : outcome3;
            default:
                // Here extra must be a Function3 and param a Flow.
                Object combined = FlowCombiner.combineInternal(continuation, new ScanResultMapper((Function3) extraValue, null, 5), collector, new Flow[]{flow, (Flow) paramValue});
                return combined != coroutineIntrinsics ? Unit.INSTANCE : combined;
        }
    }
}
