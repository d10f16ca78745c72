package com.talrolin.systems.cardlessconnect.sdk.events;

/*
 * STAND-IN for the talrolin cardless-connect SDK (vendor, not served by any registry): only the
 * members the project calls. The wire layout of the phone-to-reader messages is not in the
 * project: toBytes writes this stand-in's own layout, below.
 */

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A message the phone sends to the reader (SessionController.sendMessage frames it as
 * [sequence][toBytes()][ack]). name is the session code the reader gave, attached once the
 * reader asked for it.
 *
 * toBytes: the message code (fields()[0], one byte), then each further field: a String (null as
 * empty) as one length byte and its UTF-8 bytes, a boolean or Integer as one byte, a Long as 8
 * bytes big-endian; last the name as a String.
 */
public abstract class SessionKey {
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The message code and the fields, in the order toBytes writes them. */
    protected abstract Object[] fields();

    /** The message body on the wire. */
    public byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object field : fields()) {
            write(out, field);
        }
        write(out, name);
        return out.toByteArray();
    }

    /** The key material the version 5 session is established with: the message itself (the card-in event). */
    public byte[] getKey() {
        return toBytes();
    }

    private static void write(ByteArrayOutputStream out, Object field) {
        if (field instanceof Boolean) {
            out.write((Boolean) field ? 1 : 0);
        } else if (field instanceof Integer) {
            out.write((Integer) field);
        } else if (field instanceof Long) {
            long value = (Long) field;
            for (int shift = 56; shift >= 0; shift -= 8) {
                out.write((int) (value >>> shift));
            }
        } else {
            byte[] text = field == null ? new byte[0] : ((String) field).getBytes(StandardCharsets.UTF_8);
            out.write(text.length);
            out.write(text, 0, text.length);
        }
    }
}
