package com.calreren.sdk.integration.auth0

import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.ValueResolver

/** Parameter [index] (the Auth0 extension's name for ActionParams.param). */
internal fun ActionParams.getParam(index: Int): ValueResolver = param(index)
