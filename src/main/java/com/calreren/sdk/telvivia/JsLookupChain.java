/*
 * Resolves script identifiers and members by asking a series of lookups in turn. The first one
 * that returns gives the result, and a JGOJsLookupError from a lookup means it declined, so the
 * next one is tried. A root name that no lookup resolves is retried as a member of the parse
 * stack's top node.
 */
package com.calreren.sdk.telvivia;

import kotlin.jvm.internal.SpreadBuilder;

import com.calreren.sdk.parsers.ParseStack;

import java.util.ArrayList;
import java.util.Set;

import runtime.Intrinsics;

public final class JsLookupChain implements JsLookup {
    /**
     * Built once in the constructor; both resolve methods walk it in iteration order.
     */
    public final Set handlers;

    public JsLookupChain(JsLookup... lookups) {
        // Built-in lookups first, then the caller's, with the generic object lookup last
        SpreadBuilder builder = new SpreadBuilder(7);
        builder.add(ThisLookup.INSTANCE);
        builder.add(JsRootObjectLookup.INSTANCE);
        builder.add(ListMemberLookup.INSTANCE);
        builder.add(StringPropertyResolver.INSTANCE);
        builder.add(MapEntryLookup.instance);
        builder.addSpread(lookups);
        builder.add(ObjectPropertyResolver.INSTANCE);
        this.handlers = org.slf4j.helpers.c_2.b0((JsLookup[]) builder.toArray(new JsLookup[builder.size()]));
    }

    @Override
    public final Object resolveMember(Object target, String token, ParseStack context) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(context, "context");
        // Only JGOJsLookupError is caught, so any other exception from a handler stops the search
        // and propagates.
        for (JsLookup lookup : (Set<JsLookup>) this.handlers) {
            try {
                // Lets the lookup error be caught below
                if (false) {
                    throw (JGOJsLookupError) null;
                }
                return lookup.resolveMember(target, token, context);
            } catch (JGOJsLookupError ignored) {
            }
        }
        // Reached only when every handler has declined. The following throw null makes sure the
        // method never returns normally.
        org.bouncycastle.tls.g0_2.H0(token, context);
        throw null;
    }

    @Override
    public final Object resolveRoot(ParseStack context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        for (JsLookup lookup : (Set<JsLookup>) this.handlers) {
            try {
                return lookup.resolveRoot(context, name);
            } catch (JGOJsLookupError ignored) {
            }
        }
        // Unlike resolveMember, a failed root lookup gets a second chance as a member lookup on
        // context.topNode(), and that lookup goes through every handler again.
        return resolveMember(context.topNode(), name, context);
    }
}
