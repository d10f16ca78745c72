/*
 * Wraps another Flow and passes every collect call straight to it, so collecting this flow behaves
 * exactly as collecting upstream.
 */
package com.calreren.sdk.util;

public final class DelegatingFlow implements kotlinx.coroutines.flow.Flow {

    public final kotlinx.coroutines.flow.Flow upstream;

    @Override
    public final Object collect(final kotlinx.coroutines.flow.FlowCollector collector, final kotlin.coroutines.Continuation completion) {
        // The upstream result, which may be the coroutine suspension marker, is returned
        // unchanged.
        Object result = this.upstream.collect(collector, completion);
        return result;
    }


    public DelegatingFlow(final kotlinx.coroutines.flow.Flow upstream){
        this.upstream = upstream;
    }
}
