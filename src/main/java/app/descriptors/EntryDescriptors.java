package app.descriptors;

import app.encoders.FieldDescriptor;

import java.nio.charset.Charset;

/** The fields of an encoded map entry: its key, then its value. */
public final class EntryDescriptors {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_FIELD = new FieldDescriptor("key");
    public static final FieldDescriptor VALUE_FIELD = new FieldDescriptor("value");

    private EntryDescriptors() {
    }
}
