package kotlinx.serialization.internal;

/** The generated serializers' interface, GeneratedSerializer, under its shrunk name. */
public interface g0_2<T> extends GeneratedSerializer<T> {
}
