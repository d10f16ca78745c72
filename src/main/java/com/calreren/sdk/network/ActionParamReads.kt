package com.calreren.sdk.network

import com.calreren.sdk.actiondata.ActionParamValues
import com.calreren.sdk.actiondata.ValueResolver
import com.calreren.sdk.box.Box

// Typed reads of action parameters, called as asString(param); the receiver forms
// (param.asString()) are in ActionParamExtensions.kt. Both hand on to ActionParamValues.

fun asString(param: ValueResolver?): String? = ActionParamValues.asString(param)

fun asBoolean(param: ValueResolver?): Boolean? = ActionParamValues.asBoolean(param)

fun asFloat(param: ValueResolver?): Float? = ActionParamValues.asFloat(param)

fun asBox(param: ValueResolver?): Box? = ActionParamValues.asBox(param)

fun asList(param: ValueResolver?): List<*>? = ActionParamValues.asList(param)

fun tryExecuteValue(param: ValueResolver?): Any? = ActionParamValues.asValue(param)

fun tryExecuteBox(param: ValueResolver?): Box? = ActionParamValues.asBox(param)
