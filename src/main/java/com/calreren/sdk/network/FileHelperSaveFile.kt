package com.calreren.sdk.network

import com.calreren.sdk.box.readPacketBytes
import io.ktor.utils.io.ByteReadChannel
import okio.Path
import okio.buffer
import okio.use

/**
 * Copies everything readable from [channel] into [file], reading 4096 bytes at a time.
 */
internal suspend fun JGOFileSystemMediaCache.FileHelper.saveFile(
    file: Path,
    channel: ByteReadChannel,
) {
    fileSystem.m(file, true).buffer().use { sink ->
        while (!channel.isClosedForRead) {
            // Each read returns at most 4096 bytes; the loop repeats until the channel is closed
            // for reading.
            val packet = channel.readRemaining(4096)
            while (!packet.k()) {
                val bytes = packet.readPacketBytes()
                sink.P(bytes)
            }
        }
    }
}
