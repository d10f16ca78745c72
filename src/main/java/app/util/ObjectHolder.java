/*
 * Bundles three object slots, an int and a kind code, so one type serves several unrelated roles;
 * each constructor fixes kind and decides what the slots hold, and a method used on a holder of
 * another kind can fail on its casts. Kind 1 is an identity-keyed multimap kept sorted by
 * System.identityHashCode. Kinds 3 and 4 build binary chunks that writeTo serializes. Kind 5
 * computes truncated HMAC tags, kind 15 is a counter-mode KDF over a Digest whose init must run
 * before generateBytes, and kind 2 renders a request as JSON.
 */
package app.util;

import android.net.Uri;

import androidx.compose.runtime.collection.a_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import k8.AndroidExtensionsCompanion;

import kotlin.collections.a0_2;
import kotlin.coroutines.i_2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

import l0.LocationConverter;

import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.crypto.DataLengthException;
import org.spongycastle.crypto.DerivationParameters;
import org.spongycastle.crypto.Digest;
import org.spongycastle.crypto.DigestDerivationFunction;
import org.spongycastle.crypto.params.ISO18033KDFParameters;
import org.spongycastle.crypto.params.KDFParameters;

import t5.FontLoader;

import u4.ActionParams;
import u4.Entry;
import u4.Section;
import u4.SectionKey;
import u4.TypeChunk;
import u4.ValueResolver;

import ua.Intrinsics;

import yf.Bytes;

import e3.Record;

import r5.ScopeRegistry;

import oc.Disposable;

public final class ObjectHolder implements ScopeRegistry, AndroidExtensionsCompanion, Disposable, DigestDerivationFunction {
    /**
     * Role code set once by the constructor; only writeTo branches on it, taking kind 3 one way
     * and every other kind through the chunk-with-flags layout.
     */
    public final int kind;
    /**
     * Kind 1: int order array mapping sorted positions to slots; kinds 3 and 4: the ValueResolver
     * header; kind 5: algorithm name; kind 15: the Digest; kind 2: state string.
     */
    public Object primary;
    /**
     * Kind 1: values indexed by slot; kind 2: URL; kind 3: ActionParams; kind 4: one flag int per
     * index; kind 5: the thread-local Mac source; kind 15: shared secret or seed after init.
     */
    public Object secondary;
    /**
     * Kind 1: one a_2 object per slot; kind 2: metadata; kind 3: Section list; kind 4: TypeChunk;
     * kind 5: key spec; kind 15: IV or null.
     */
    public Object tertiary;
    /**
     * Live entry count for kind 1, section count for kind 3, flag count for kind 4, MAC length in
     * bytes for kind 5, starting counter for kind 15, request code for kind 2.
     */
    public int size;

    public ObjectHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 2 request; metadata may be null, and buildRequestJson then leaves it out.
     */
    public ObjectHolder(int requestCode, Uri url, String state, JSONObject metadata) {
        kind = 2;
        secondary = url;
        primary = state;
        size = requestCode;
        tertiary = metadata;
    }

    /**
     * Builds a kind 3 chunk: each map entry becomes a Section whose value list is first sorted in
     * place with Bytes.VALUE_ORDER, so the caller's lists are reordered; size keeps the number of
     * entries, written later as the section count.
     */
    public ObjectHolder(HashMap map) {
        kind = 3;
        tertiary = new ArrayList();
        size = map.size();
        secondary = new ActionParams(false, new String[0]);
        for (Map.Entry next : (Set<Map.Entry>) map.entrySet()) {
            List values = (List) next.getValue();
            Collections.sort(values, Bytes.VALUE_ORDER);
            ((List<Section>) tertiary).add(new Section((SectionKey) next.getKey(), values));
        }
        int total = 0;
        for (Section section : ((List<Section>) tertiary)) {
            total += section.byteSize();
        }
        // The header's length figure is 12 plus the empty ActionParams' byteSize plus every
        // section's byteSize; an empty map gives just 12 plus the ActionParams size.
        primary = new ValueResolver((short) 2, (short) 12, ((ActionParams) secondary).byteSize + 12 + total);
    }

    public ObjectHolder(int capacity, i_2 context, BufferOverflow bufferOverflow, Flow flow) {
        kind = 9;
        primary = flow;
        size = capacity;
        secondary = bufferOverflow;
        tertiary = context;
    }

    /**
     * Builds a kind 4 chunk from entries whose last element carries the highest index: size is
     * that index plus one, so an empty list throws IndexOutOfBoundsException. Example: indices 0,
     * 2 and 5 give size 6 with flags set only at 0, 2 and 5.
     */
    public ObjectHolder(List list) {
        kind = 4;
        size = ((Entry) list.get(list.size() - 1)).index + 1;
        HashSet<Short> indices = new HashSet<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            indices.add(((Entry) it.next()).index);
        }
        secondary = new int[size];
        for (short s = 0; s < size; s = (short) (s + 1)) {
            // Indices absent from the list keep flag 0; present ones get 1073741824.
            if (indices.contains(Short.valueOf(s))) {
                ((int[]) secondary)[s] = 1073741824;
            }
        }
        // Length figure is 16 plus four bytes per flag, one int for each flag writeTo emits after
        // the header, TYPE_ID and size.
        primary = new ValueResolver((short) 514, (short) 16, (size * 4) + 16);
        tertiary = new TypeChunk(list, indices, size);
    }

    public ObjectHolder(Set set, Map map, String name, int count) {
        kind = 7;
        secondary = set;
        tertiary = map;
        primary = name;
        size = count;
    }

    /**
     * Kind 15 KDF: size 1 is the counter's starting value; init must store the secret before
     * generateBytes reads it.
     */
    public ObjectHolder(Digest digest) {
        kind = 15;
        size = 1;
        primary = digest;
    }

    /**
     * Rejects keys shorter than 16 bytes and any algorithm outside the four names; size becomes
     * the HMAC output length, from 20 bytes for SHA-1 up to 64 for SHA-512, and caps the tag
     * length truncatedMac accepts.
     */
    public ObjectHolder(String algorithm, SecretKeySpec keySpec) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        kind = 5;
        // FontLoader receives this holder before primary and tertiary are set; this slot is cast
        // to ThreadLocal wherever a Mac is needed.
        secondary = new FontLoader(this);
        primary = algorithm;
        tertiary = keySpec;
        if (keySpec.getEncoded().length < 16) {
            throw new InvalidAlgorithmParameterException("key size too small, need at least " + 16 + " bytes");
        }
        // The key check runs before this switch, so a short key with an unknown name reports the
        // key size; only after both checks pass is the thread-local read once, at the
        // constructor's end.
        switch (algorithm) {
            case "HMACSHA1":
                size = 20;
                break;
            case "HMACSHA256":
                size = 32;
                break;
            case "HMACSHA384":
                size = 48;
                break;
            case "HMACSHA512":
                size = 64;
                break;
            default:
                throw new NoSuchAlgorithmException("unknown Hmac algorithm: " + algorithm);
        }
        ((ThreadLocal) secondary).get();
    }

    /**
     * Kind 1 starts with room for 50 entries: order is the identity permutation, so free slots are
     * taken as 0, 1, 2 and so on, while the values and a_2 arrays start empty.
     */
    public ObjectHolder() {
        kind = 1;
        int[] order = new int[50];
        for (int i = 0; i < 50; i++) {
            order[i] = i;
        }
        primary = order;
        secondary = new Object[50];
        tertiary = new a_2[50];
    }

    /**
     * Serves the KDF interface and is meaningful only for kind 15.
     */
    @Override
    public Digest getDigest() {
        return (Digest) primary;
    }

    /**
     * Serializes kind 3 as header, section count, the ActionParams pool and each section; every
     * other kind is written in the kind 4 layout, so it needs an int flag array and a TypeChunk.
     */
    public void writeTo(ByteArrayOutputStream stream) throws IOException {
        switch (kind) {
            case 3:
                ((ValueResolver) primary).writeTo(stream);
                stream.write(Bytes.intBytes(size));
                ((ActionParams) secondary).writeTo(stream);
                for (Section section : (List<Section>) tertiary) {
                    section.header.writeTo(stream);
                    SectionKey sectionKey = section.key;
                    stream.write(Bytes.intBytes(sectionKey.id));
                    char[] charArray = sectionKey.name.toCharArray();
                    // the name is written as a fixed block of 128 characters
                    for (int i = 0; i < 128; i++) {
                        // Names longer than 128 characters lose everything past the first 128;
                        // shorter ones are padded with '\0' up to the full block.
                        if (i < charArray.length) {
                            stream.write(Bytes.charBytes(charArray[i]));
                        } else {
                            stream.write(Bytes.charBytes('\0'));
                        }
                    }
                    stream.write(Bytes.intBytes(288));
                    stream.write(Bytes.intBytes(0));
                    ActionParams typeStrings = section.typeStrings;
                    // Adds the type-string pool's byteSize to the same 288, e.g. a 100-byte pool
                    // writes 388.
                    stream.write(Bytes.intBytes(typeStrings.byteSize + 288));
                    stream.write(Bytes.intBytes(0));
                    stream.write(Bytes.intBytes(0));
                    typeStrings.writeTo(stream);
                    section.keyStrings.writeTo(stream);
                    section.types.writeTo(stream);
                }
                return;
            default:
                ((ValueResolver) primary).writeTo(stream);
                // TYPE_ID is followed by three zero bytes to fill a four-byte word.
                stream.write(new byte[]{Bytes.TYPE_ID, 0, 0, 0});
                stream.write(Bytes.intBytes(size));
                for (int flags : (int[]) secondary) {
                    stream.write(Bytes.intBytes(flags));
                }
                TypeChunk typeChunk = (TypeChunk) tertiary;
                ((ValueResolver) typeChunk.header).writeTo(stream);
                stream.write(new byte[]{Bytes.TYPE_ID, 0, 0, 0});
                stream.write(Bytes.intBytes(typeChunk.entryCount));
                // Offset field is 84 plus four bytes per entry offset; with 3 offsets it writes
                // 96.
                stream.write(Bytes.intBytes((((int[]) typeChunk.offsets).length * 4) + 84));
                stream.write((byte[]) typeChunk.config);
                for (int entryOffset : (int[]) typeChunk.offsets) {
                    stream.write(Bytes.intBytes(entryOffset));
                }
                for (Record record : (Record[]) typeChunk.entries) {
                    // Every record takes 16 bytes: short 8, short 2, int key, short 8, bytes 0 and
                    // 28, then the int data.
                    stream.write(Bytes.shortBytes((short) 8));
                    stream.write(Bytes.shortBytes((short) 2));
                    stream.write(Bytes.intBytes(record.key));
                    stream.write(Bytes.shortBytes((short) 8));
                    stream.write(new byte[]{0, 28});
                    stream.write(Bytes.intBytes(record.data));
                }
                return;
        }
    }

    @Override
    public void init(DerivationParameters derivationParameters) {
        if (derivationParameters instanceof KDFParameters) {
            KDFParameters kdfParameters = (KDFParameters) derivationParameters;
            secondary = kdfParameters.getSharedSecret();
            tertiary = kdfParameters.getIV();
        } else if (derivationParameters instanceof ISO18033KDFParameters) {
            secondary = ((ISO18033KDFParameters) derivationParameters).getSeed();
            tertiary = null;
        } else {
            throw new IllegalArgumentException("KDF parameters required for KDF2Generator");
        }
    }

    @Override
    public int generateBytes(byte[] out, int outOff, int len) {
        int remaining = len;
        // Checks room first: with a 64-byte out, len 50 and outOff 20, 64 minus 50 is 14, below
        // 20, so it throws.
        if (out.length - remaining < outOff) {
            throw new DataLengthException("output buffer too small");
        }
        long outLen = (long) remaining;
        int digestSize = ((Digest) primary).getDigestSize();
        if (outLen <= 8589934591L) {
            // Block count rounds up: len 50 with a 32-byte digest gives (50 + 31) / 32 = 2 blocks,
            // copying 32 bytes and then the remaining 18.
            int blocks = (int) (((outLen + ((long) digestSize)) - 1) / ((long) digestSize));
            byte[] block = new byte[((Digest) primary).getDigestSize()];
            int offset = outOff;
            byte[] counter = new byte[4];
            // Each block hashes secret, then the four-byte big-endian counter, then the IV if
            // present; the counter starts at size, which is 1, and counterBase keeps its upper
            // three bytes.
            int counterStart = size;
            LocationConverter.intToBigEndian(counterStart, 0, counter);
            int counterBase = counterStart & -256;
            for (int i = 0; i < blocks; i++) {
                ((Digest) primary).update((byte[]) secondary, 0, ((byte[]) secondary).length);
                ((Digest) primary).update(counter, 0, 4);
                byte[] iv = (byte[]) tertiary;
                if (iv != null) {
                    ((Digest) primary).update(iv, 0, iv.length);
                }
                ((Digest) primary).doFinal(block, 0);
                if (remaining > digestSize) {
                    System.arraycopy(block, 0, out, offset, digestSize);
                    offset += digestSize;
                    remaining -= digestSize;
                } else {
                    System.arraycopy(block, 0, out, offset, remaining);
                }
                // Only the low byte is stepped; when it wraps from 255 to 0, counterBase rises by
                // 256 and all four bytes are rewritten, so 255 is followed by 256.
                counter[3] = (byte) (counter[3] + 1);
                if (counter[3] == 0) {
                    counterBase += 256;
                    LocationConverter.intToBigEndian(counterBase, 0, counter);
                }
            }
            ((Digest) primary).reset();
            // The digest is reset after the last block and the full requested length is reported.
            return (int) outLen;
        }
        throw new IllegalArgumentException("Output length too large");
    }

    /**
     * Renders kind 2 fields as a JSON object with requestCode, url and state, adding metadata only
     * when it is non-null.
     */
    public final String buildRequestJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("requestCode", this.size);
        json.put("url", ((Uri) this.secondary).toString());
        json.put("state", (String) this.primary);
        if (((JSONObject) this.tertiary) != null) {
            json.put("metadata", (JSONObject) this.tertiary);
        }
        String result = json.toString();
        return result;
    }

    @Override
    public final byte[] truncatedMac(int tagSize, byte[] data) throws InvalidAlgorithmParameterException {
        if (tagSize <= this.size) {
            ((Mac) ((ThreadLocal) this.secondary).get()).update(data);
            byte[] tag = Arrays.copyOf(((Mac) ((ThreadLocal) this.secondary).get()).doFinal(), tagSize);
            return tag;
        }
        throw new InvalidAlgorithmParameterException("tag size too big");
    }

    /**
     * Matches by reference, not equals, through the identity-hash search.
     */
    public final boolean containsIdentity(Object element) {
        Intrinsics.checkNotNullParameter(element, "element");
        int indexOfIdentity = indexOfIdentity(element);
        boolean found = true;
        if (indexOfIdentity < 0) {
            found = false;
        }
        return found;
    }

    /**
     * Binary search over positions 0 to size minus 1, ordered by System.identityHashCode of the
     * value each position maps to; returns the position, or minus (insertion point plus 1) when
     * absent, as Arrays.binarySearch does.
     */
    public final int indexOfIdentity(Object element) {
        int identityHashCode = System.identityHashCode(element);
        int high = this.size - 1;
        int low = 0;
        while (low <= high) {
            int[] order = (int[]) this.primary;
            Object[] values = (Object[]) this.secondary;
            int mid = (low + high) >>> 1;
            // order maps a sorted position to the slot that holds the value.
            Object midValue = values[order[mid]];
            int midHashCode = System.identityHashCode(midValue);
            if (midHashCode < identityHashCode) {
                low = mid + 1;
            } else if (midHashCode > identityHashCode) {
                high = mid - 1;
            } else if (element == midValue) {
                return mid;
            } else {
                // equal identity hash codes: scan the neighbours on both sides
                Object[] scanValues = (Object[]) this.secondary;
                int[] scanOrder = (int[]) this.primary;
                // Example: hashes 10, 20, 20, 30 and an absent element of hash 20 probing position
                // 1 stop at hash 10 going down and at position 3 going up, returning -4, insertion
                // at 3.
                for (int down = mid - 1; -1 < down; down--) {
                    Object candidate = scanValues[scanOrder[down]];
                    if (element == candidate) {
                        return down;
                    }
                    if (System.identityHashCode(candidate) != identityHashCode) {
                        break;
                    }
                }
                int up = mid + 1;
                int count = this.size;
                while (true) {
                    if (up >= count) {
                        // The run of equal hashes reaches the last entry, so the insertion point
                        // is size.
                        mid = this.size;
                        break;
                    }
                    Object candidate = scanValues[scanOrder[up]];
                    if (element == candidate) {
                        return up;
                    }
                    if (System.identityHashCode(candidate) != identityHashCode) {
                        mid = up;
                        break;
                    }
                    up++;
                }
                return -(mid + 1);
            }
        }
        // low is where the missing hash would be inserted.
        return -(low + 1);
    }

    /**
     * Adds scope to value's a_2 object, inserting value at its identity-hash position when it is
     * new; an empty holder skips the search and inserts at position 0.
     */
    public final void addScoped(Object value, Object scope) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(scope, "scope");
        int count = this.size;
        int[] order = (int[]) this.primary;
        Object[] values = (Object[]) this.secondary;
        a_2[] scopeSets = (a_2[]) this.tertiary;
        int index;
        a_2 scopeSet;
        if (count > 0) {
            index = indexOfIdentity(value);
            if (index >= 0) {
                scopeSet = scopesAt(index);
                scopeSet.add(scope);
                return;
            }
        } else {
            index = -1;
        }
        // a negative search result encodes the insertion point
        int insertAt = -(index + 1);
        if (count < order.length) {
            // Positions from size onward hold free slots, so order[count] is the next unused slot;
            // an a_2 object left there by a removal is reused.
            int slot = order[count];
            values[slot] = value;
            scopeSet = scopeSets[slot];
            if (scopeSet == null) {
                scopeSet = new a_2();
                scopeSets[slot] = scopeSet;
            }
            // a0_2.J0 runs on order only when the new position lies inside the occupied range,
            // before slot is written at insertAt.
            if (insertAt < count) {
                a0_2.J0(insertAt + 1, insertAt, count, order, order);
            }
            order[insertAt] = slot;
            this.size++;
        } else {
            // Full arrays double: at 50 entries the new length is 100, slots 0 to 49 are all in
            // use, so the new value takes slot 50 and newOrder lists 51 to 99 as free.
            int length = order.length * 2;
            a_2[] newScopeSets = (a_2[]) Arrays.copyOf(scopeSets, length);
            Intrinsics.checkNotNullExpressionValue(newScopeSets, "copyOf(this, newSize)");
            scopeSet = new a_2();
            newScopeSets[count] = scopeSet;
            Object[] copyOf = Arrays.copyOf(values, length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            copyOf[count] = value;
            int[] newOrder = new int[length];
            for (int i = count + 1; i < length; i++) {
                newOrder[i] = i;
            }
            if (insertAt < count) {
                a0_2.J0(insertAt + 1, insertAt, count, order, newOrder);
            }
            newOrder[insertAt] = count;
            if (insertAt > 0) {
                a0_2.M0(order, newOrder, insertAt, 6);
            }
            // The three fields are replaced only after the new arrays are filled, keeping value,
            // order and a_2 object aligned by slot.
            this.tertiary = newScopeSets;
            this.secondary = copyOf;
            this.primary = newOrder;
            this.size++;
        }
        // Reached both after reusing a slot and after growing; a value already present returned
        // earlier.
        scopeSet.add(scope);
    }

    /**
     * Takes a sorted position, not a slot, and fails through checkNotNull if that slot has no a_2
     * object.
     */
    public final a_2 scopesAt(int index) {
        a_2 scopeSet = ((a_2[]) this.tertiary)[((int[]) this.primary)[index]];
        Intrinsics.checkNotNull(scopeSet);
        return scopeSet;
    }

    /**
     * Removes scope from value's a_2 object; once its a field reads 0, the value leaves the sorted
     * range, its slot moves to order[count - 1] as a free slot and its value is cleared, while the
     * a_2 object stays for reuse. Returns the remove result, or false when value is absent.
     */
    public final boolean removeScoped(Object value, Object scope) {
        Intrinsics.checkNotNullParameter(value, "value");
        int index = indexOfIdentity(value);
        int[] order = (int[]) this.primary;
        a_2[] scopeSets = (a_2[]) this.tertiary;
        Object[] values = (Object[]) this.secondary;
        int count = this.size;
        if (index >= 0) {
            int slot = order[index];
            a_2 scopeSet = scopeSets[slot];
            if (scopeSet == null) {
                return false;
            }
            boolean removed = scopeSet.remove(scope);
            if (scopeSet.a == 0) {
                int next = index + 1;
                if (next < count) {
                    a0_2.J0(index, next, count, order, order);
                }
                count--;
                order[count] = slot;
                values[slot] = null;
                this.size = count;
            }
            return removed;
        }
        return false;
    }

    /**
     * Removes scope from every entry and compacts in one pass: entries whose a field stays above 0
     * are swapped forward, keeping their relative identity-hash order, and the rest end up past
     * kept as free slots.
     */
    public final void removeScopeFromAll(Object scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        int[] order = (int[]) this.primary;
        a_2[] scopeSets = (a_2[]) this.tertiary;
        Object[] values = (Object[]) this.secondary;
        int count = this.size;
        int kept = 0;
        for (int i = 0; i < count; i++) {
            int slot = order[i];
            a_2 scopeSet = scopeSets[slot];
            Intrinsics.checkNotNull(scopeSet);
            scopeSet.remove(scope);
            if (scopeSet.a > 0) {
                if (kept != i) {
                    int swap = order[kept];
                    order[kept] = order[i];
                    order[i] = swap;
                }
                kept++;
            }
        }
        int oldCount = this.size;
        // Values of dropped entries are cleared so the holder no longer references them.
        for (int i = kept; i < oldCount; i++) {
            values[order[i]] = null;
        }
        this.size = kept;
    }

    /**
     * Resets every slot, including unused capacity: a_2 objects are cleared rather than discarded,
     * order returns to the identity permutation and values are nulled.
     */
    public final void clearAll() {
        a_2[] scopeSets = (a_2[]) this.tertiary;
        int[] order = (int[]) this.primary;
        Object[] values = (Object[]) this.secondary;
        int length = scopeSets.length;
        for (int i = 0; i < length; i++) {
            a_2 scopeSet = scopeSets[i];
            if (scopeSet != null) {
                scopeSet.clear();
            }
            order[i] = i;
            values[i] = null;
        }
        this.size = 0;
    }

    /**
     * Stores all five fields as given, with no checks.
     */
    public ObjectHolder(Object primary, Object secondary, Object tertiary, int size, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.size = size;
    }
}
