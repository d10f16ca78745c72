/*
 * Parses a BLE advertising payload, a run of length/type/data structures, into public fields. Type
 * 10 gives the TX power. Type 22 gives two appearance bytes at section offsets 2 and 3, short
 * codes derived from them, and the bytes from offset 4 onward as text. Other types are skipped,
 * and a later structure of the same type overwrites an earlier one.
 */
package ble.proximity;

import android.util.SparseArray;

import com.ibm.icu.impl.w0_2;

import encoding.HexCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import text.StringConverter;

public final class BleAdvertisement {

    /**
     * Single-bit masks mapped to codes; each mask fully present in the appearance value adds its
     * code, in HashMap iteration order.
     */
    public static final HashMap APPEARANCE_FLAGS;
    public Byte txPower = null;
    public String[] appearanceCodes = new String[0];
    public byte[] appearance = null;
    public String serviceData = null;
    /**
     * Indexed by the low four bits of the appearance value; only 1 to 9 yield a code.
     */
    public static final SparseArray APPEARANCE_CODES = new SparseArray();

    static {
        APPEARANCE_FLAGS = new HashMap();
        APPEARANCE_FLAGS.put(16384, "CI");
        APPEARANCE_FLAGS.put(8192, "VP");
        APPEARANCE_CODES.put(1, "KI");
        APPEARANCE_CODES.put(2, "TG");
        APPEARANCE_CODES.put(3, "PC");
        APPEARANCE_CODES.put(4, "PS");
        APPEARANCE_CODES.put(5, "GM");
        APPEARANCE_CODES.put(6, "GS");
        APPEARANCE_CODES.put(7, "GR");
        APPEARANCE_CODES.put(8, "GB");
        APPEARANCE_CODES.put(9, "GU");
    }

    // Walks the length/type/data structures of the advertising payload.
    public BleAdvertisement(byte[] data) {
        int i = 0;
        // The length byte counts the type byte plus the data, so for 02 0A F4 the section is [F4],
        // i jumps to 3 and txPower becomes -12.
        while (i < data.length) {
            int typeIndex = i + 1;
            int length = data[i] & 0xFF;
            // A zero length, such as trailing padding, or a length byte with no type byte after
            // it, ends the walk.
            if (length == 0 || typeIndex >= data.length) {
                break;
            }
            byte type = data[typeIndex];
            if (type == 0) {
                break;
            }
            i = length + typeIndex;
            // When a length overruns the buffer, copyOfRange pads the section with zeros and i
            // passes data.length, so this is the last structure read.
            byte[] section = Arrays.copyOfRange(data, typeIndex + 1, i);
            if (type == 10) {
                // TX power level
                if (section.length > 0) {
                    this.txPower = Byte.valueOf(section[0]);
                }
            } else if (type == 22) {
                // Service data
                codes:
                {
                    // Service data needs at least four bytes; the first two are not read.
                    if (section.length >= 4) {
                        this.appearance = Arrays.copyOfRange(section, 2, 4);
                        ArrayList arrayList = new ArrayList(4);
                        int flags = w0_2.p0(0, 2, this.appearance).intValue();
                        // Example: a value of 0xC003 has 0x8000 set, 0x4000 adds "CI", 0x2000 is
                        // clear, and low nibble 3 adds "PC", giving ["CI", "PC"].
                        if ((flags & 32768) == 32768) {
                            for (Map.Entry entry : (Set<Map.Entry>) APPEARANCE_FLAGS.entrySet()) {
                                if ((flags & ((Integer) entry.getKey()).intValue()) == ((Integer) entry.getKey()).intValue()) {
                                    arrayList.add(entry.getValue());
                                }
                            }
                            int code = flags & 15;
                            if (code > 0) {
                                String str = (String) APPEARANCE_CODES.get(code);
                                if (str != null) {
                                    arrayList.add(str);
                                }
                            }
                        } else {
                            // Non-printable appearance bytes leave the codes untouched.
                            for (byte value : this.appearance) {
                                // Bytes are signed, so 0x80 and above are negative and count as
                                // non-printable; leaving the block skips the assignment below, so
                                // appearance is set but appearanceCodes keeps its old value.
                                if (value < 32 || value > 126) {
                                    break codes;
                                }
                            }
                            String text = w0_2.y0("ASCII", this.appearance, 0, 2);
                            if (text.length() > 0) {
                                arrayList.add(text);
                            }
                        }
                        this.appearanceCodes = (String[]) arrayList.toArray(new String[arrayList.size()]);
                    }
                }
                // Short sections leave appearance and serviceData untouched and move to the next
                // structure.
                if (section.length < 4) {
                    continue;
                }
                boolean printable = true;
                for (int index = 4; index < section.length; index++) {
                    byte value = section[index];
                    if (value < 32 || value > 126) {
                        printable = false;
                        break;
                    }
                }
                if (printable) {
                    this.serviceData = w0_2.y0("ASCII", section, 4, section.length - 4);
                } else {
                    int dataLength = section.length - 4;
                    this.serviceData = dataLength == 0 ? "" : StringConverter.convert(HexCodec.encode(4, dataLength, section));
                }
            }
        }
    }

    @Override
    public final String toString() {
        String format;
        if (this.appearance != null) {
            // %02X on a Byte prints its unsigned value, so a byte of -1 shows as FF.
            format = String.format("0x%02X%02X", Byte.valueOf(this.appearance[0]), Byte.valueOf(this.appearance[1]));
        } else {
            format = "null";
        }
        return String.format(Locale.getDefault(), "%s, txPower: %d, appearance: %s, appearanceCodes: %s, service: %s", "BLEAdvertisement", this.txPower, format, Arrays.toString(this.appearanceCodes), this.serviceData);
    }
}
