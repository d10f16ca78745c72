/*
 * Holds one field name that encoders write values under; of builds one from a firebase-encoders
 * descriptor by copying its name only.
 */
package app.encoders;

/** A field's name as encoders write it (firebase-encoders' FieldDescriptor.getName()). */
public final class FieldDescriptor {
    public final String name;

    public FieldDescriptor(String name) {
        this.name = name;
    }

    public static FieldDescriptor of(com.google.firebase.encoders.FieldDescriptor descriptor) {
        return new FieldDescriptor(descriptor.getName());
    }

    @Override
    public String toString() {
        // Shows just the name, e.g. FieldDescriptor{name=key}.
        return "FieldDescriptor{name=" + name + "}";
    }
}
