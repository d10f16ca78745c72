@file:JvmMultifileClass
@file:JvmName("InteropUtilsKt")

package com.calreren.sdk.box

import com.calreren.sdk.integration.igt.IGTEvent

/** The cardless-connect event that carries [event] to the reader (IGTConnectionController.trigger). */
fun toSdkEvent(event: IGTEvent): com.talrolin.systems.cardlessconnect.sdk.events.h_2 = event.toCardlessEvent()

/** The session key (event) answering the reader's request for the card (BleGattCallback, command 22). */
fun toSessionKey(event: IGTEvent): com.talrolin.systems.cardlessconnect.sdk.events.SessionKey = event.toCardlessEvent()

/** A JSON object as plain values (strings, numbers, booleans, maps, lists, null). */
internal fun kotlinx.serialization.json.JsonObject.toValueMap(): Map<String, Any?> = unwrapJsonObject()
