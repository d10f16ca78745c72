/*
 * Holds a parameterless lambda whose call does nothing and returns Unit.
 */
package com.calreren.sdk.ui.compose

private val CalrerenLoadingOverlayNoOp: () -> Unit = { }
