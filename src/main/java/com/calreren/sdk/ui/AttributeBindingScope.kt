package com.calreren.sdk.ui

import com.calreren.sdk.box.params.JGONodeAttributeKey

/**
 * The scope the binding sets register their appliers in: a [BindingsBuilder] whose box and view
 * types are not fixed. Binding sets written against it cast the view themselves.
 */
typealias AttributeBindingScope = BindingsBuilder<*, *>

/** Builds the per-key applier table of one binding set written as a lambda with receiver. */
@Suppress("UNCHECKED_CAST")
internal fun <B, V> keyedApplierBuilder(fn: BindingsBuilder<B, V>.() -> Unit): KeyedApplierBuilder<Any?, Any?> =
    KeyedApplierBuilder<B, V>(fn) as KeyedApplierBuilder<Any?, Any?>

/** Typed forms: the block runs with the view as receiver and gets the box. */
fun <B, V> BindingsBuilder<B, V>.bind(vararg attributes: JGONodeAttributeKey, binding: V.(B) -> Unit) =
    applyAttributes(arrayOf(*attributes), binding)

@JvmName("bindArray")
fun <B, V> BindingsBuilder<B, V>.bind(attributes: Array<out JGONodeAttributeKey>, binding: V.(B) -> Unit) =
    applyAttributes(arrayOf(*attributes), binding)

fun <B, V> BindingsBuilder<B, V>.applyAttributes(vararg attributes: JGONodeAttributeKey, binding: V.(B) -> Unit) =
    applyAttributes(arrayOf(*attributes), binding)

/**
 * Untyped forms, for binding sets written against [AttributeBindingScope]: any applier of two
 * arguments is registered as it is; the view and box types are the applier's business.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("applyAnyVararg")
fun BindingsBuilder<*, *>.applyAttributes(vararg attributes: JGONodeAttributeKey, binding: Function2<Nothing, Nothing, Unit>) =
    (this as BindingsBuilder<Any?, Any?>).applyAttributes(arrayOf(*attributes), binding as Function2<Any?, Any?, Unit>)

@Suppress("UNCHECKED_CAST")
@JvmName("applyAnyArray")
fun BindingsBuilder<*, *>.applyAttributes(attributeKeys: Array<out JGONodeAttributeKey>, binding: Function2<Nothing, Nothing, Unit>) =
    (this as BindingsBuilder<Any?, Any?>).applyAttributes(arrayOf(*attributeKeys), binding as Function2<Any?, Any?, Unit>)

@Suppress("UNCHECKED_CAST")
@JvmName("bindAnyArray")
fun BindingsBuilder<*, *>.bind(attributes: Array<out JGONodeAttributeKey>, binding: Function2<Nothing, Nothing, Unit>) =
    (this as BindingsBuilder<Any?, Any?>).applyAttributes(arrayOf(*attributes), binding as Function2<Any?, Any?, Unit>)

/** Untyped block form: the block gets the box (of the type it names) and the view as receiver. */
@Suppress("UNCHECKED_CAST")
@JvmName("applyAnyBlock")
fun <B> BindingsBuilder<*, *>.applyAttributes(attributes: Array<out JGONodeAttributeKey>, binding: Any.(B) -> Unit) =
    (this as BindingsBuilder<B, Any>).applyAttributes(arrayOf(*attributes), binding)
