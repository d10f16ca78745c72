/*
 * Layers one step over a source resolver, with kind choosing the step. Kind 0 filters the source's
 * result with a predicate, kind 1 maps it with a function, and any other value keeps the source's
 * resolution but replaces its default with arg. Only defaultValue and resolve look at kind;
 * compose, refine, wrap, resolveType and resolveWith make the same call in every branch.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.TypeConverter;

public final class ComposedValueType implements ValueResolver {
    /**
     * 0 means filter, 1 means map, and any other value means a fixed default.
     */
    public final int kind;
    public final ValueResolver source;
    /**
     * A Boolean-returning function for kind 0, a mapping function for kind 1, and the default
     * value itself for other kinds; the casts in defaultValue and resolve assume it matches kind.
     */
    public final Object arg;

    public ComposedValueType(ValueResolver source, Object arg, int kind) {
        this.kind = kind;
        this.source = source;
        this.arg = arg;
    }

    public final ComposedValueType compose(kotlin.jvm.functions.Function1 function) {
        int kind = this.kind;
        if (kind == 0) {
            return com.ibm.icu.impl.w0_2.k2(this, function);
        }
        if (kind == 1) {
            return com.ibm.icu.impl.w0_2.k2(this, function);
        }
        return com.ibm.icu.impl.w0_2.k2(this, function);
    }

    public final ComposedValueType refine(kotlin.jvm.functions.Function1 function) {
        int kind = this.kind;
        if (kind == 0) {
            return com.ibm.icu.impl.w0_2.n2(this, function);
        }
        if (kind == 1) {
            return com.ibm.icu.impl.w0_2.n2(this, function);
        }
        return com.ibm.icu.impl.w0_2.n2(this, function);
    }

    @Override // com.calreren.sdk.box.params.ValueResolver
    public final Object defaultValue() {
        int kind = this.kind;
        Object obj = this.arg;
        ValueResolver valueResolver = this.source;
        switch (kind) {
            case 0:
                return valueResolver.defaultValue();
            case 1:
                return ((kotlin.jvm.functions.Function1) obj).invoke(valueResolver.defaultValue());
            default:
                return obj;
        }
    }

    @Override // com.calreren.sdk.box.params.ValueResolver
    public final Object resolve(Object inputValue, TypeConverter typeConverter, ParseStack nestedContext) {
        int kind = this.kind;
        Object obj = this.arg;
        Object objResolve = null;
        ValueResolver valueResolver = this.source;
        switch (kind) {
            case 0:
                ua.l_2.M(typeConverter, "typeConverter");
                ua.l_2.M(nestedContext, "nestedContext");
                objResolve = valueResolver.resolve(inputValue, typeConverter, nestedContext);
                // A null source result comes back as null without calling the predicate; a
                // non-null result that the predicate rejects also becomes null, so callers cannot
                // tell the two apart.
                if (objResolve != null && !((Boolean) ((kotlin.jvm.functions.Function1) obj).invoke(objResolve)).booleanValue()) {
                    objResolve = null;
                }
                break;
            case 1:
                ua.l_2.M(typeConverter, "typeConverter");
                ua.l_2.M(nestedContext, "nestedContext");
                Object objResolve2 = valueResolver.resolve(inputValue, typeConverter, nestedContext);
                // The mapping function is called only on a non-null result, so it never sees null.
                if (objResolve2 != null) {
                    objResolve = ((kotlin.jvm.functions.Function1) obj).invoke(objResolve2);
                }
                break;
            default:
                ua.l_2.M(typeConverter, "typeConverter");
                ua.l_2.M(nestedContext, "nestedContext");
                objResolve = valueResolver.resolve(inputValue, typeConverter, nestedContext);
                break;
        }
        return objResolve;
    }

    @Override // com.calreren.sdk.box.params.ValueResolver
    public final DelegatingValueResolver wrap() {
        int kind = this.kind;
        if (kind == 0) {
            return new DelegatingValueResolver(this);
        }
        if (kind == 1) {
            return new DelegatingValueResolver(this);
        }
        return new DelegatingValueResolver(this);
    }

    @Override // com.calreren.sdk.box.params.ValueResolver
    public final ComposedValueType resolveType(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            return com.ibm.icu.impl.w0_2.m2(this, obj);
        }
        if (kind == 1) {
            return com.ibm.icu.impl.w0_2.m2(this, obj);
        }
        return com.ibm.icu.impl.w0_2.m2(this, obj);
    }

    @Override // com.calreren.sdk.box.params.ValueResolver
    public final Object resolveWith(Object obj, TypeConverter typeConverter, ParseStack nestedContext) {
        int kind = this.kind;
        if (kind == 0) {
            return com.ibm.icu.impl.w0_2.D(this, obj, typeConverter, nestedContext);
        }
        if (kind == 1) {
            return com.ibm.icu.impl.w0_2.D(this, obj, typeConverter, nestedContext);
        }
        return com.ibm.icu.impl.w0_2.D(this, obj, typeConverter, nestedContext);
    }
}
