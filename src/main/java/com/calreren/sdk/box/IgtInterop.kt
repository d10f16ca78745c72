/*
 * Maps each IGT event type to its cardless-connect event object with one when over the event's
 * concrete class, passing the event's fields to the constructor in order. The JvmMultifileClass
 * and JvmName annotations merge these top-level functions with the other InteropUtilsKt parts into
 * one Java class, so Java callers reach toSdkEvent and toValueMap there. Transfer directions and
 * activation types are translated value by value between the two enum sets.
 */
@file:JvmMultifileClass
@file:JvmName("InteropUtilsKt")

package com.calreren.sdk.box

import com.calreren.sdk.integration.igt.IGTEvent
import com.calreren.sdk.integration.igt.JGOIGTProcessor
import com.talrolin.systems.cardlessconnect.sdk.events.PointPlayActivationEvent.ActivationType as SdkActivationType
import com.talrolin.systems.cardlessconnect.sdk.events.StatusCodes.TransferType as SdkTransferType

/** The cardless-connect event that carries [event] to the reader (IGTConnectionController.trigger). */
fun toSdkEvent(event: IGTEvent): com.talrolin.systems.cardlessconnect.sdk.events.h_2 = event.toCardlessEvent()

/** The session key (event) answering the reader's request for the card (BleGattCallback, command 22). */
fun toSessionKey(event: IGTEvent): com.talrolin.systems.cardlessconnect.sdk.events.SessionKey = event.toCardlessEvent()

/** A JSON object as plain values (strings, numbers, booleans, maps, lists, null). */
internal fun kotlinx.serialization.json.JsonObject.toValueMap(): Map<String, Any?> = unwrapJsonObject()

/**
 * Each branch builds the SDK event from the event's own fields. Any IGTEvent subtype not listed
 * here reaches the else branch and throws IllegalArgumentException, so a new event type needs a
 * branch before it can be sent.
 */
internal fun IGTEvent.toCardlessEvent(): com.talrolin.systems.cardlessconnect.sdk.events.h_2 {
    return when (this) {
        is com.calreren.sdk.integration.igt.AccountInquiryEvent -> com.talrolin.systems.cardlessconnect.sdk.events.a_2(true, true)
        is com.calreren.sdk.integration.igt.CardOutEvent -> com.talrolin.systems.cardlessconnect.sdk.events.c_2(
            cardId,
            sessionId,
        )
        is com.calreren.sdk.integration.igt.CashOutEvent -> com.talrolin.systems.cardlessconnect.sdk.events.d_2(
            cardId,
            pin,
            transactionId,
        )
        is com.calreren.sdk.integration.igt.TransferEvent -> {
            // As an expression over the enum, this when must cover both transfer directions, so a
            // new JGOIGTProcessor.TransferType value stops compilation here until it is mapped.
            val sdkType = when (type) {
                JGOIGTProcessor.TransferType.TO_EGM -> SdkTransferType.TransferToEgm
                JGOIGTProcessor.TransferType.FROM_EGM -> SdkTransferType.TransferFromEgm
            }
            // A null amount selects the constructor that takes no amount.
            this.amount?.let {
                com.talrolin.systems.cardlessconnect.sdk.events.k_2(it, cardId, pin, transactionId, sdkType)
            } ?: com.talrolin.systems.cardlessconnect.sdk.events.k_2(cardId, pin, transactionId, sdkType)
        }
        is com.calreren.sdk.integration.igt.CardInEvent -> com.talrolin.systems.cardlessconnect.sdk.events.b_2(
            cardId,
            location,
            sessionId,
        )
        is com.calreren.sdk.integration.igt.CashOutModeEvent -> com.talrolin.systems.cardlessconnect.sdk.events.e_2(
            enabled
        )
        is com.calreren.sdk.integration.igt.PointPlayActivationEvent -> com.talrolin.systems.cardlessconnect.sdk.events.i_2(
            amount,
            cardId,
            pin,
            transactionId,
            when (activationType) {
                // Activation types map one to one by name, and this when must likewise cover every
                // ActivationType value.
                JGOIGTProcessor.Event.PointPlayActivation.ActivationType.XTRA_CREDIT -> SdkActivationType.XtraCredit
                JGOIGTProcessor.Event.PointPlayActivation.ActivationType.CASH -> SdkActivationType.Cash
                JGOIGTProcessor.Event.PointPlayActivation.ActivationType.PAY -> SdkActivationType.Pay
            },
        )
        is com.calreren.sdk.integration.igt.CashOutConfirmEvent -> com.talrolin.systems.cardlessconnect.sdk.events.l_2(
            cardId,
            pin,
            transactionId,
        )
        is com.calreren.sdk.integration.igt.IGTEmptyEvent -> com.talrolin.systems.cardlessconnect.sdk.events.g_2(0)
        is com.calreren.sdk.integration.igt.SendPinEvent -> com.talrolin.systems.cardlessconnect.sdk.events.j_2(
            pin,
            sessionId,
        )
        else -> throw IllegalArgumentException("not an IGT event: $this")
    }
}
