/*
 * Contract for containers whose values can be mapped through a function into a new Mappable.
 */
package com.calreren.sdk.infra;

public interface Mappable {
    Mappable transform(final kotlin.jvm.functions.Function1 transform);
}
