package packet

// ktor-io's packet classes under their short names.
typealias Buffer = io.ktor.utils.io.core.Buffer
typealias BytePacketBuilder = io.ktor.utils.io.core.BytePacketBuilder
typealias ByteReadPacket = io.ktor.utils.io.core.ByteReadPacket
typealias Input = io.ktor.utils.io.core.Input
