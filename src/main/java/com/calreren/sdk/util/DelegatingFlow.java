package com.calreren.sdk.util;

public final class DelegatingFlow implements kotlinx.coroutines.flow.g_2 {

    public final kotlinx.coroutines.flow.g_2 upstream;

    /**
     * Hands collection straight to upstream and returns its result unchanged.
     */
    @Override
    public final Object a(final kotlinx.coroutines.flow.h_2 collector, final kotlin.coroutines.d_2 completion) {
        Object result = this.upstream.a(collector, completion);
        return result;
    }


    public DelegatingFlow(final kotlinx.coroutines.flow.b_2 upstream){
        this.upstream = upstream;
    }
}
