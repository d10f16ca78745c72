package androidx.appcompat.app;

import java.util.List;

/**
 * One whole frame from the reader, unescaped and checked (BleGattCallback): AA | command | length |
 * payload | checksum (2) | AB, the mirror of what BleWriteTask writes. a: bit 0x10 of the command
 * (an encrypted payload); b: the payload.
 */
public final class d1_2 {
    public final boolean a;
    public final byte[] b;

    public d1_2(List<Byte> frame) {
        this.a = (frame.get(1) & 0x10) != 0;
        this.b = new byte[frame.size() - 6];
        for (int i = 0; i < b.length; i++) {
            b[i] = frame.get(3 + i);
        }
    }
}
