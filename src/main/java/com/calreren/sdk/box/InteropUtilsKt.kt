/*
 * Adapters between this SDK's types and several libraries: a mapper from IGT integration events to
 * cardless-connect SDK events, Ktor request and header helpers, org.json iteration helpers,
 * byte-packet copy and text-encoding routines, and small array and exception utilities. The
 * functions share no state, and none of them calls another. The packet routines share one pattern:
 * they walk chunk buffers one at a time, copy as much as fits, track the bytes still owed, and
 * raise EOFException when the data runs out before that count reaches zero.
 */
@file:JvmMultifileClass
@file:JvmName("InteropUtilsKt")

package com.calreren.sdk.box

import actions.ViewAction
import android.view.View
import bits.copyMemory
import charsets.decodeString
import charsets.encodeText
import chunk.ChunkBuffer
import com.talrolin.systems.cardlessconnect.sdk.events.PointPlayActivationEvent.ActivationType as SdkActivationType
import com.talrolin.systems.cardlessconnect.sdk.events.StatusCodes.TransferType as SdkTransferType
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.box.JGOWebviewBox.Destination.Method as WebviewMethod
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.box.params.SceneData
import com.calreren.sdk.infra.JGOLogger
import com.calreren.sdk.infra.SceneStack
import com.calreren.sdk.infra.SdkDelegateAccess
import com.calreren.sdk.integration.igt.IGTEvent
import com.calreren.sdk.integration.igt.PointPlayActivationEvent
import com.calreren.sdk.network.encodeUtf8
import com.calreren.sdk.util.DateTimeValue
import com.calreren.sdk.util.Duration
import com.calreren.sdk.util.JGODate
import com.calreren.sdk.util.TimeOfDay
import content.TextContent
import hooks.ClickAction
import hooks.LongClickAction
import hooks.TouchAction
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import listeners.ActionTouchListener
import packet.Buffer
import packet.BytePacketBuilder
import packet.ByteReadPacket
import packet.Input
import java.io.EOFException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.concurrent.CancellationException
import org.json.JSONArray
import org.json.JSONObject

/**
 * Each IGT event subtype becomes exactly one SDK event type, and its fields are passed
 * positionally in the order shown, so reordering arguments silently swaps same-typed values such
 * as cardId and pin.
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
            // Both transfer directions are listed, so the when is exhaustive; a new TransferType
            // value will not compile until it is mapped here.
            val sdkType = when (type) {
                com.calreren.sdk.integration.igt.TransferType.TO_EGM -> SdkTransferType.TransferToEgm
                com.calreren.sdk.integration.igt.TransferType.FROM_EGM -> SdkTransferType.TransferFromEgm
            }
            // A null amount selects the constructor without an amount, rather than passing null or
            // zero to the amount constructor.
            this.amount?.let {
                com.talrolin.systems.cardlessconnect.sdk.events.k_2(
                    it,
                    cardId,
                    pin,
                    transactionId,
                    sdkType,
                )
            } ?: com.talrolin.systems.cardlessconnect.sdk.events.k_2(
                cardId,
                pin,
                transactionId,
                sdkType,
            )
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
                // Activation types map one to one; a new ActivationType constant will fail
                // compilation here until it is mapped.
                PointPlayActivationEvent.ActivationType.XTRA_CREDIT -> SdkActivationType.XtraCredit
                PointPlayActivationEvent.ActivationType.CASH -> SdkActivationType.Cash
                PointPlayActivationEvent.ActivationType.PAY -> SdkActivationType.Pay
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
    }
}

/**
 * Each key is appended with its full value list, so a key with three values adds all three, and
 * values already in this builder are kept.
 */
internal fun io.ktor.util.StringValuesBuilder.appendAllValues(builder: io.ktor.util.StringValues) = builder.entries().forEach { (key, values) ->
    appendAll(key, values)
}

/**
 * A negative size fails with IllegalArgumentException; a size of zero gives an empty array, and
 * every slot starts as null.
 */
internal fun newObjectArray(size: Int): Array<Any?> {
    require(size >= 0) { "capacity must be non-negative." }
    return arrayOfNulls(size)
}

/**
 * Only the three action subtypes shown get a listener, and each call replaces any listener of the
 * same kind already on the view.
 */
internal fun ViewAction.bindViewAction(view: View, holder: androidx.recyclerview.widget.m1_2?) {
    when (this) {
        is ClickAction -> view.setOnClickListener(com.google.android.material.snackbar.p_2(2, holder, this))
        is LongClickAction -> view.setOnLongClickListener(com.mikepenz.aboutlibraries.ui.item.g_2(3, holder, this))
        is TouchAction -> view.setOnTouchListener(ActionTouchListener(holder, this))
    }
}

/**
 * The cast throws ClassCastException for any channel that is not that concrete type.
 */
internal fun io.ktor.utils.io.ByteReadChannel.flushWriteChannel() {
    (this as io.ktor.utils.io.a_2).h(null)
}

/**
 * The URL is applied first, then the method, then the headers, so the headers are added on top of
 * whatever the builder already holds.
 */
internal fun HttpRequestBuilder.applyDestination(dest: WebviewDestination) {
    this.url.takeFrom(dest.url)
    this.method = when (dest.method) {
        WebviewMethod.GET -> HttpMethod.Get
        WebviewMethod.POST -> {
            // The body is set only for POST with non-null postData, and it is sent as
            // form-url-encoded text; GET never gets a body.
            dest.postData?.let { this.setBody(TextContent(it, io.ktor.http.ContentType.Application.FormUrlEncoded)) }
            HttpMethod.Post
        }
    }
    (dest.headers as Map<String, String>).forEach { (name, value) ->
        this.header(name, value)
    }
}

/**
 * A null array yields an empty list, and getJSONObject throws JSONException for any element that
 * is not an object.
 */
internal fun JSONArray?.mapJsonArray(block: (JSONObject) -> Any?): List<Any> {
    this ?: return emptyList()
    val list = ArrayList<Any>()
    for (i in 0 until length()) {
        // Null results from block are dropped, so the list can be shorter than the array.
        block(getJSONObject(i))?.let { list.add(it) }
    }
    return list
}

/**
 * Unlike mapJsonArray, null results are kept, so the list has one entry per key in the order
 * keys() returns them.
 */
internal fun JSONObject?.mapJsonObject(block: (JSONObject, String) -> Any?): List<Any?> {
    this ?: return emptyList()
    val list = ArrayList<Any?>()
    keys().forEach { key ->
        list.add(block(getJSONObject(key), key))
    }
    return list
}

/**
 * The copy needs the whole packet in one array, so sizes above Int.MAX_VALUE are rejected before
 * anything is allocated.
 */
internal fun ByteReadPacket.readPacketBytes(): ByteArray {
    val packet = this
    val packetSize = packet.remaining
    if (packetSize > Int.MAX_VALUE) {
        throw IllegalArgumentException("Unable to convert to a ByteArray: packet is too big")
    }

    var left = packetSize.toInt()
    if (left == 0) {
        return kotlin.jvm.internal.n_2.j
    }

    val result = ByteArray(left)

    val first = kotlin.jvm.internal.n_2.k0(packet, 1)
    if (first != null) {
        var buffer: ChunkBuffer = first
        var copied = 0
        // The current head is completed unless reading has already moved on to the next one.
        var release = true
        try {
            while (true) {
                // Each pass copies the smaller of the bytes still owed and the bytes readable in
                // this chunk; with 10 owed and 4 readable, it copies 4 and leaves 6 owed.
                val readLength = minOf(left, buffer.writePosition - buffer.readPosition)

                org.bouncycastle.tls.g0_2.R1(buffer, result, copied, readLength)
                left -= readLength
                copied += readLength
                if (left <= 0) break

                // Release stays false while the next chunk is fetched, so the finally block skips
                // the release call if that fetch throws.
                release = false
                buffer = kotlin.jvm.internal.n_2.l0(packet, buffer) ?: break
                release = true
            }
        } finally {
            if (release) {
                kotlin.jvm.internal.n_2.q(packet, buffer)
            }
        }
    }

    // The copy ended early because the chunk chain ran out before every counted byte was read.
    if (left > 0) {
        throw EOFException("Premature end of stream: expected $left bytes")
    }

    return result
}

/**
 * Copies chunk by chunk until the ByteBuffer is drained or no further chunk is available.
 */
internal fun ByteReadPacket.writeBufferToPacket(bufferPacket: ByteBuffer) {
    bufferPacket.run {
        while (hasRemaining()) {
            val dst = prepareWriteChunk() ?: break
            val myRemaining = remaining()
            val dstRemaining = dst.writePosition - dst.readPosition

            // When the buffer holds fewer bytes than the chunk, it copies only what remains and
            // returns at once, skipping afterChunkWrite for this chunk.
            if (myRemaining < dstRemaining) {
                com.ibm.icu.impl.s_2.o1(dst, this, myRemaining)
                writePosition = dst.readPosition
                return
            }

            com.ibm.icu.impl.s_2.o1(dst, this, dstRemaining)
            afterChunkWrite(dst)
        }

        // This is reached only when prepareWriteChunk returned null with bytes still left in the
        // ByteBuffer.
        if (hasRemaining()) {
            throw EOFException("Not enough data in packet to fill buffer: ${remaining()} more bytes required")
        }
    }
}

/**
 * Int.MAX_VALUE is passed as the limit, so the caller sets no smaller cap on the decoded length.
 */
internal fun Input.readPacketString(charset: Charset): String {
    val decoder = charset.newDecoder()
    return decoder.decodeString(this, Int.MAX_VALUE)
}

/**
 * from is inclusive and until is exclusive; if from is not below until, nothing changes, and an
 * index outside the array throws.
 */
internal fun Array<Any?>.clearRange(from: Int, until: Int) {
    var index = from
    while (index < until) {
        this[index] = null
        index++
    }
}

/**
 * Follows the cause chain through nested [CancellationException]s and returns the first cause that is not one.
 * Returns this exception if the chain ends without a cause or a cancellation exception is its own cause.
 */
internal fun Throwable.unwrapCancellationCause(): Throwable {
    var cause: Throwable? = this
    while (cause is CancellationException) {
        // A cancellation exception that is its own cause would loop forever, so the original
        // exception is returned instead.
        if (cause == cause.cause) return this
        cause = cause.cause
    }
    return cause ?: this
}

/**
 * Copies at most [maxSize] readable bytes of [source] to the end of this buffer and discards them from [source].
 *
 * @param maxSize is a maximum count of bytes to be appended
 * @return count of bytes that were copied
 */
internal fun ChunkBuffer.appendBytes(source: Buffer, maxSize: Int): Int {
    // At most maxSize bytes are taken, and fewer if the source holds fewer readable bytes.
    val size = minOf(source.writePosition - source.readPosition, maxSize)

    val limit = this.limit
    val writePosition = this.writePosition
    val freeSpace = limit - writePosition

    // Example: limit 100, writePosition 90, capacity 120 and size 15 give freeSpace 10; capacity -
    // limit + freeSpace is 30, which is not below 15, so the append goes ahead.
    if (freeSpace <= size) {
        val capacity = this.capacity
        if (capacity - limit + freeSpace < size) {
            throw IllegalArgumentException("Can't append buffer: not enough free space at the end")
        }
        // In the example above, 90 + 15 - 100 is 5, which is above zero, so the end gap is
        // reserved.
        if (writePosition + size - limit > 0) {
            // the reserved space at the end is needed for the copy
            reserveEndGap(0)
        }
    }

    copyMemory(source.memory, this.memory, source.readPosition, size, writePosition)

    // The source is advanced only after the copy and this buffer commits the same count, so both
    // sides agree on how many bytes moved.
    source.discardExact(size)
    commitWritten(size)

    return size
}

internal fun BytePacketBuilder.writeText(text: CharSequence, start: Int, end: Int, charset: Charset) {
    // Identity comparison is used, so only the Charsets.UTF_8 instance takes the inline path, and
    // that path returns from inside the loop; every other charset goes to the encoder below.
    if (charset === Charsets.UTF_8) {
        var current: ChunkBuffer = kotlin.jvm.internal.n_2.m0(this, 1, null)

        try {
            var startIndex = start
            while (true) {
                // high 16 bits: characters consumed, low 16 bits: bytes written
                val result = encodeUtf8(
                    current.memory,
                    text, startIndex, end,
                    current.writePosition, current.limit,
                )
                // Example: a result of 0x00030005 means 3 characters were consumed and 5 bytes
                // were written.
                val written = (result shr 16) and 0xffff
                startIndex += written
                current.commitWritten(result and 0xffff)

                val prepare: Int = when {
                    // If no character fit in the chunk's remaining space but text is left, the
                    // loop passes 8 instead of 1 before trying again.
                    written == 0 && startIndex < end -> 8
                    startIndex < end -> 1
                    else -> 0
                }

                // Zero means the whole range is encoded; the return still runs afterHeadWrite in
                // the finally block.
                if (prepare <= 0) return
                current = kotlin.jvm.internal.n_2.m0(this, prepare, current)
            }
        } finally {
            afterHeadWrite()
        }
    }

    val encoder = charset.newEncoder()
    encoder.encodeText(this, text, start, end)
}
