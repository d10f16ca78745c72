/*
 * Wraps a library SerialDescriptor so the primitive serializers can hand out this type instead.
 * Each SerialDescriptor query is passed straight through to the wrapped descriptor, which also
 * decides equality, hashing and text.
 */
package kotlinx.serialization.internal;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * The descriptor of a custom serializer that writes one primitive value (PrimitiveSerialDescriptor),
 * as made by descriptors.j_2.a(name, kind). Every member hands on to the library's descriptor.
 */
public final class j1_2 implements SerialDescriptor {

    /**
     * Set once in the constructor and never replaced, so every answer this wrapper gives stays
     * fixed for its lifetime.
     */
    private final SerialDescriptor descriptor;

    public j1_2(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public String getSerialName() {
        return descriptor.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return descriptor.getKind();
    }

    @Override
    public boolean isNullable() {
        return descriptor.isNullable();
    }

    @Override
    public boolean isInline() {
        return descriptor.isInline();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return descriptor.getAnnotations();
    }

    @Override
    public int getElementsCount() {
        return descriptor.getElementsCount();
    }

    /**
     * Out-of-range indices and unknown names are handled by the wrapped descriptor; this wrapper
     * adds no checks of its own.
     */
    @Override
    public String getElementName(int index) {
        return descriptor.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return descriptor.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return descriptor.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return descriptor.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return descriptor.isElementOptional(index);
    }

    /**
     * Two wrappers are equal when their wrapped descriptors are equal. Any other object is
     * compared with the wrapped descriptor directly, so a wrapper can equal a plain library
     * descriptor; whether that descriptor also equals the wrapper is up to the library's equals.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof j1_2) {
            return descriptor.equals(((j1_2) other).descriptor);
        }
        return descriptor.equals(other);
    }

    /**
     * Uses the wrapped descriptor's hash, so objects that equals matches (wrappers or the plain
     * descriptor) also hash alike.
     */
    @Override
    public int hashCode() {
        return descriptor.hashCode();
    }

    @Override
    public String toString() {
        return descriptor.toString();
    }
}
