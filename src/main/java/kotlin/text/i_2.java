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

    /**
     * Reads the file behind uri for an upload: its MIME type (null when unknown) and its bytes.
     * A "data:" URI is decoded from its payload (base64 when marked so); "content:" and "file:"
     * URIs are read through the app's content resolver; anything else is a path on the
     * environment's file system. Read failures are thrown. base64 is the app's codec (coil.a_2);
     * its decoding is the standard alphabet, which android.util.Base64 reads the same way.
     */
    public static kotlin.Pair<String, byte[]> o0(String uri, com.calreren.sdk.infra.AppDispatcherScope environment, Object base64) throws java.io.IOException {
        if (uri.startsWith("data:")) {
            int comma = uri.indexOf(',');
            if (comma < 0) {
                throw new java.io.IOException("Malformed data URI");
            }
            String header = uri.substring(5, comma);
            String payload = uri.substring(comma + 1);
            String mimeType = header.split(";", -1)[0];
            byte[] bytes = header.endsWith(";base64")
                    ? android.util.Base64.decode(payload, android.util.Base64.DEFAULT)
                    : android.net.Uri.decode(payload).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            return new kotlin.Pair<>(mimeType.isEmpty() ? null : mimeType, bytes);
        }
        String extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(uri);
        String guessedType = extension == null || extension.isEmpty()
                ? null
                : android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(java.util.Locale.ROOT));
        android.net.Uri parsed = android.net.Uri.parse(uri);
        String scheme = parsed.getScheme();
        if ("content".equals(scheme) || "file".equals(scheme)) {
            android.content.ContentResolver resolver = environment.appContext.getContentResolver();
            String mimeType = resolver.getType(parsed);
            try (java.io.InputStream in = resolver.openInputStream(parsed)) {
                if (in == null) {
                    throw new java.io.FileNotFoundException(uri);
                }
                return new kotlin.Pair<>(mimeType != null ? mimeType : guessedType, kotlin.io.ByteStreamsKt.readBytes(in));
            }
        }
        try (okio.BufferedSource source = okio.Okio.buffer(environment.fileSystem.source(okio.Path.get(uri)))) {
            return new kotlin.Pair<>(guessedType, source.readByteArray());
        }
    }
}
