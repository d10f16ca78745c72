/*
 * Streams a download channel into a new file through a buffered okio sink.
 */
package com.calreren.sdk.network

import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.ByteReadChannel
import okio.Path
import okio.buffer
import okio.use

/**
 * Copies everything readable from [channel] into [file], reading 4096 bytes at a time.
 */
internal suspend fun EagerFileCachePaths.saveFile(
    file: Path,
    channel: ByteReadChannel,
) {
    // mustCreate = true throws if the file already exists instead of overwriting it.
    fileSystem.sink(file, mustCreate = true).buffer().use { sink ->
        while (!channel.isClosedForRead) {
            val packet = channel.readRemaining(4096)
            while (!packet.endOfInput) {
                val bytes = packet.readBytes()
                sink.write(bytes)
            }
        }
    }
}
