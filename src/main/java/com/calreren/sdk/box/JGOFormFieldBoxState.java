/*
 * Holds a single nullable string and provides a kotlinx.serialization serializer for it under the
 * serial name "field". The $serializer reads elements until the decoder returns -1 and records
 * each element it sees in a bitmask. It passes that mask to the two-argument constructor, which
 * raises a missing-field error unless bit 0 is set. Equality and hashing look only at the string,
 * and toString keeps the string out of its output.
 */
package com.calreren.sdk.box;

import checks.KotlinChecks;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;
import serializers.SerializerArrays;
import structure.StructureDecoder;
import structure.StructureEncoder;

@kotlinx.serialization.Serializable
public final class JGOFormFieldBoxState extends BoxInstanceState {
  /**
   * May be null. hashCode maps null to 0, and both serialize and deserialize use the nullable
   * element calls, so null survives a round trip.
   */
  public final String value;
  public static final Companion Companion =
      new Companion();

  public JGOFormFieldBoxState(String value) {
    super(0);
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof JGOFormFieldBoxState) {
      return KotlinChecks.areEqual(this.value, ((JGOFormFieldBoxState) other).value);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    String str = this.value;
    return str == null ? 0 : str.hashCode();
  }

  @Override
  public final String toString() {
    // The field's value itself is never printed
    String str = this.value;
    // When the value is null or o_2.w2 holds for it, the superclass text is used; any other string
    // is replaced by a fixed placeholder.
    if (str == null || kotlin.text.o_2.w2(str)) {
      return super.toString();
    }
    return "JGOFormFieldBoxState(value=[REDACTED])";
  }

  /**
   * Called from deserialize. seen is the bitmask of decoded elements, with bit 0 standing for
   * "value". If the key is absent, seen is 0, (0 & 1) is not 1, and the missing-field error is
   * raised with mask 0, required mask 1 and this descriptor.
   */
  public JGOFormFieldBoxState(
      int seen,
      String value) {
    super();
    if ((seen & 1) == 1) {
      this.value = value;
    } else {
      SerializationErrors.throwMissingFieldException(
          seen,
          1,
          $serializer.INSTANCE.getDescriptor());
      throw null;
    }
  }

  public static final class $serializer
      implements GeneratedSerializer {
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final $serializer INSTANCE = new $serializer();
    public static final int $stable = 0;

    @Override
    public KSerializer[] childSerializers() {
      return new KSerializer[]{kotlin.text.i_2.s0(StringSerializer.INSTANCE)};
    }

    @Override
    public JGOFormFieldBoxState deserialize(Decoder decoder) {
      KotlinChecks.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor desc = getDescriptor();
      StructureDecoder composite = new StructureDecoder(decoder.beginStructure(desc));
      composite.decodeSequentially();
      boolean reading = true;
      int seen = 0;
      Object value = null;
      // Elements are taken in whatever order the decoder yields them. Index -1 ends the loop,
      // index 0 fills value, and any other index throws UnknownFieldException.
      while (reading) {
        int index = composite.decodeElementIndex(desc);
        if (index == -1) {
          reading = false;
        } else if (index == 0) {
          // A repeated key is decoded again, and its result replaces the earlier one; the bit is
          // already set, so seen stays 1.
          value = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value);
          seen |= 1;
        } else {
          throw new UnknownFieldException(index);
        }
      }
      composite.endStructure(desc);
      return new JGOFormFieldBoxState(seen, (String) value);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return SerializerArrays.EMPTY;
    }

    private $serializer() {
    }

    static {
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("field", INSTANCE, 1);
      // false marks the element as not optional, so the key has to appear even when its value is
      // null, or the constructor check fails.
      pluginGeneratedSerialDescriptor.addElement("value", false);
      descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public void serialize(Encoder encoder, JGOFormFieldBoxState value) {
      KotlinChecks.checkNotNullParameter(encoder, "encoder");
      KotlinChecks.checkNotNullParameter(value, "value");
      SerialDescriptor desc = getDescriptor();
      StructureEncoder composite = new StructureEncoder(encoder.beginStructure(desc));
      // The element is written on every call, null included, so output from serialize always sets
      // bit 0 when deserialize reads it back.
      composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.value);
      composite.endStructure(desc);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (JGOFormFieldBoxState) value);
    }
  }

  public static final class Companion {
    /**
     * Returns the shared singleton rather than creating a serializer.
     */
    public final KSerializer serializer() {
      return $serializer.INSTANCE;
    }
  }
}
