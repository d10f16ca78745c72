package kotlin.text;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;

import com.calreren.sdk.infra.TimeSource;
import com.calreren.sdk.util.Duration;

import io.ktor.utils.io.core.Input;
import io.ktor.utils.io.core.InputArraysKt;

import kotlin.comparisons.ComparisonsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Small helpers from several libraries that were shrunk into one class: the nullable form of a
 * serializer, the current instant of a time source and the expression clock over it, null-safe
 * comparison, reading a ktor packet, and two compose node walks.
 */
public final class i_2 {

    private i_2() {
    }

    /** serializer.nullable: also reads and writes null. */
    public static KSerializer s0(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** The time source's current instant. */
    public static Duration P0(TimeSource timeSource) {
        return timeSource.markNow();
    }

    /** compareValues: null sorts before any value. */
    public static int V(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** Removes and returns the last element of the stack, or null when it is null or empty. */
    public static Object w(MutableVector stack) {
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        return stack.removeAt(stack.getSize() - 1);
    }

    /** The expression clock of owner, reading timeSource. */
    public static com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 Y(Object owner, TimeSource timeSource) {
        return new com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2(owner, timeSource);
    }

    /** readAvailable: up to length bytes into destination at offset; the count read, -1 at the end. */
    public static int U0(Input input, byte[] destination, int offset, int length) {
        return InputArraysKt.readAvailable(input, destination, offset, length);
    }

    /** requireLayoutNode: the layout node that the node is attached to. */
    public static LayoutNode Z0(DelegatableNode node) {
        return DelegatableNodeKt.requireLayoutNode(node);
    }
}
