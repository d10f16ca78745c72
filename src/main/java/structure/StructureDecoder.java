/*
 * Hands every structure-reading call to one wrapped CompositeDecoder. The alias and one-letter
 * methods call the library-named methods, which alone touch the decoder, so a change to delegation
 * belongs in the library-named group. A deserializer reads in the library's order: it checks
 * decodeSequentially, or loops on decodeElementIndex until DECODE_DONE, reads each element by the
 * index it got, then calls endStructure once.
 */
package structure;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * The structure reader that generated deserializers use between beginStructure and endStructure.
 * It wraps the format's own CompositeDecoder (from Decoder.beginStructure) and hands every call on
 * to it. The decompiled models name its methods three ways: the library's names, readable aliases
 * (readElement, nextElementIndex...) and the shrunk one-letter names (x, w, y...); all are here.
 */
public class StructureDecoder {

    /**
     * Set once and never replaced; every method ends up calling it, so all the aliases share its
     * read position in the input.
     */
    private final CompositeDecoder decoder;

    /**
     * Takes the decoder that Decoder.beginStructure returned for this structure; nothing is
     * checked here, so a null decoder fails only at the first call.
     */
    public StructureDecoder(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    // ---- library names ----

    public boolean decodeSequentially() {
        // When true the format gives elements in descriptor order, so a caller may read indices 0
        // to n-1 directly without asking decodeElementIndex.
        return decoder.decodeSequentially();
    }

    /** The next element's index, CompositeDecoder.DECODE_DONE (-1) at the end. */
    public int decodeElementIndex(SerialDescriptor descriptor) {
        // A non-sequential caller loops on this and reads the element at each returned index
        // before asking again.
        return decoder.decodeElementIndex(descriptor);
    }

    /**
     * The primitive readers pass the index through unchanged; it must be the one just returned by
     * decodeElementIndex, or the next in order when reading sequentially.
     */
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeLongElement(descriptor, index);
    }

    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeFloatElement(descriptor, index);
    }

    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeDoubleElement(descriptor, index);
    }

    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public <T> T decodeSerializableElement(SerialDescriptor descriptor, int index,
            DeserializationStrategy<? extends T> deserializer, T previousValue) {
        // previousValue is the element's earlier decoded value, if any; the format may merge into
        // it instead of building a new one.
        return decoder.decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    public <T> T decodeNullableSerializableElement(SerialDescriptor descriptor, int index,
            DeserializationStrategy<? extends T> deserializer, T previousValue) {
        // Like decodeSerializableElement, but the format may return null for an explicit null in
        // the input.
        return decoder.decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    public void endStructure(SerialDescriptor descriptor) {
        // Comes last, with the same descriptor that opened the structure; formats use it to
        // consume the closing of the structure.
        decoder.endStructure(descriptor);
    }

    // ---- readable aliases ----

    public boolean readsSequentially() {
        // Goes through decodeSequentially rather than the decoder, so both names always agree.
        return decodeSequentially();
    }

    public int nextElementIndex(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    public <T> T readElement(SerialDescriptor descriptor, int index,
            DeserializationStrategy<? extends T> deserializer, T previousValue) {
        // readElement and decodeElement are one call under two names.
        return decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    public <T> T decodeElement(SerialDescriptor descriptor, int index,
            DeserializationStrategy<? extends T> deserializer, T previousValue) {
        return decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    public <T> T readNullableElement(SerialDescriptor descriptor, int index,
            DeserializationStrategy<? extends T> deserializer, T previousValue) {
        // readNullableElement and decodeNullableElement are likewise the same nullable read.
        return decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    public <T> T decodeNullableElement(SerialDescriptor descriptor, int index,
            DeserializationStrategy<? extends T> deserializer, T previousValue) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    public void end(SerialDescriptor descriptor) {
        // end is endStructure under another name; calling both would close the structure twice.
        endStructure(descriptor);
    }

    // ---- shrunk names ----

    /** decodeSequentially */
    public boolean x() {
        // Each one-letter method calls exactly the library-named method its comment gives and adds
        // no logic.
        return decodeSequentially();
    }

    /** decodeElementIndex */
    public int w(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    /** decodeBooleanElement */
    public boolean t(SerialDescriptor descriptor, int index) {
        return decodeBooleanElement(descriptor, index);
    }

    /** decodeIntElement */
    public int o(SerialDescriptor descriptor, int index) {
        return decodeIntElement(descriptor, index);
    }

    /** decodeLongElement */
    public long j(SerialDescriptor descriptor, int index) {
        return decodeLongElement(descriptor, index);
    }

    /** decodeDoubleElement */
    public double B(SerialDescriptor descriptor, int index) {
        return decodeDoubleElement(descriptor, index);
    }

    /** decodeStringElement */
    public String u(SerialDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    /** decodeSerializableElement */
    public <T> T q(SerialDescriptor descriptor, int index,
            DeserializationStrategy<? extends T> deserializer, T previousValue) {
        return decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    /** decodeNullableSerializableElement */
    public <T> T y(SerialDescriptor descriptor, int index,
            DeserializationStrategy<? extends T> deserializer, T previousValue) {
        // Unlike q, this path lets the format yield null for the element.
        return decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    /** endStructure */
    public void a(SerialDescriptor descriptor) {
        // Like end, this must come once, after the last element is read.
        endStructure(descriptor);
    }
}
