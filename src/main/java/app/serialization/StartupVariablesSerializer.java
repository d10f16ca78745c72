/*
 * Decodes one string into a ReadOnlyPairList of (name, type) pairs. The comma-separated entries,
 * and then each entry's colon-separated pieces, pass through the same backward scan for the last
 * non-empty piece. The first piece of an entry becomes the name and the second selects the value
 * type. Absent text and empty results also end in a ReadOnlyPairList, so callers never receive
 * null.
 */
package app.serialization;

import com.calreren.sdk.monitor.JGOVariableValueType;
import com.calreren.sdk.monitor.ObjectValueType;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.a0_2;
import kotlin.collections.s_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.j1_2;

public final class StartupVariablesSerializer implements KSerializer<Object> {
    public static final StartupVariablesSerializer INSTANCE = new StartupVariablesSerializer();
    public static final j1_2 descriptor = kotlinx.serialization.descriptors.j_2.a("JGOStartupVariables",
            kotlinx.serialization.descriptors.e_2.i);

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        List trimmedEntries;
        List pairs;
        List trimmedParts;
        ua.l_2.M(decoder, "decoder");
        String text = decoder.decodeString();
        // When w2 holds for the decoded text, the text is treated as absent and the result is an
        // empty list.
        if (kotlin.text.o_2.w2(text)) {
            text = null;
        }
        if (text != null) {
            // Comma-separated "name:type" entries; trailing empty pieces are dropped
            List<String> entries = kotlin.text.p_2.a3(text, new String[]{","}, 0, 6);
            if (entries.isEmpty()) {
                trimmedEntries = EmptyList.INSTANCE;
            } else {
                ListIterator<String> listIterator = entries.listIterator(entries.size());
                while (true) {
                    // Scans from the end for the last non-empty piece. With pieces ["a:int", "b",
                    // ""] the scan skips index 2 and stops at "b"; nextIndex() is then 1, so O1
                    // receives 2. If every piece is empty, the loop runs out and EmptyList is
                    // used.
                    if (listIterator.hasPrevious()) {
                        if (listIterator.previous().length() != 0) {
                            trimmedEntries = s_2.O1(entries, listIterator.nextIndex() + 1);
                            break;
                        }
                    } else {
                        trimmedEntries = EmptyList.INSTANCE;
                        break;
                    }
                }
            }
            if (trimmedEntries != null) {
                Iterable<String> iterable = trimmedEntries;
                // H0's result only sets the initial capacity; skipped entries can leave this list
                // shorter than trimmedEntries.
                pairs = new ArrayList(a0_2.H0(iterable, 10));
                for (String str : iterable) {
                    List parts = kotlin.text.p_2.a3(str, new String[]{":"}, 0, 6);
                    if (parts.isEmpty()) {
                        trimmedParts = EmptyList.INSTANCE;
                    } else {
                        ListIterator<String> listIterator2 = parts.listIterator(parts.size());
                        while (true) {
                            if (listIterator2.hasPrevious()) {
                                if (listIterator2.previous().length() != 0) {
                                    trimmedParts = s_2.O1(parts, listIterator2.nextIndex() + 1);
                                    break;
                                }
                            } else {
                                trimmedParts = EmptyList.INSTANCE;
                                break;
                            }
                        }
                    }
                    // An entry with no non-empty piece adds no pair, so it drops out of the result
                    // instead of producing a blank name.
                    if (trimmedParts.isEmpty()) {
                        continue;
                    }
                    // Only pieces 0 and 1 are read, so anything after a second colon is ignored.
                    // l3 is applied to the name but not to the type piece.
                    String name = kotlin.text.p_2.l3((String) trimmedParts.get(0)).toString();
                    // A single piece gives ObjectValueType.INSTANCE; two or more pieces look up
                    // the second one through JGOVariableValueType.Name and use its getType().
                    pairs.add(new Pair(name, trimmedParts.size() > 1 ? JGOVariableValueType.Name.Companion.fromJsonName((String) trimmedParts.get(1)).getType() : ObjectValueType.INSTANCE));
                }
            } else {
                pairs = EmptyList.INSTANCE;
            }
        } else {
            pairs = EmptyList.INSTANCE;
        }
        return new ReadOnlyPairList(pairs);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReadOnlyPairList readOnlyPairList = (ReadOnlyPairList) obj;
        ua.l_2.M(encoder, "encoder");
        ua.l_2.M(readOnlyPairList, "value");
        throw new NotImplementedError();
    }
}
