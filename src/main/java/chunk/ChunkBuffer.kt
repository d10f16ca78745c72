package chunk

/** ktor-io's packet chunk under its short name. */
typealias ChunkBuffer = io.ktor.utils.io.core.internal.ChunkBuffer
