package com.calreren.sdk.integration.oasis

/** The name the Oasis extension and state machine use for JGOOasisTasks. */
typealias OasisTasks = JGOOasisTasks
