/*
 * Safe-casts any value to List<*>, giving null for null or non-list input; the element types are
 * not checked.
 */
package com.calreren.sdk.box.params

val GenericListLambda get() = { value: Any? -> (value as? List<*>) }
