/*
 * Holds an immutable scroll position made of an int item position and a float offset, serialized
 * under the name "replicator". position is at index 0 and offset at index 1. deserialize builds a
 * two-bit mask of the elements it read and passes it to the three-argument constructor, which
 * accepts only a mask with both bits set. equals and hashCode compare the float by its bit
 * pattern, so they agree for NaN and signed zero.
 */
package com.calreren.sdk.box;

import checks.KotlinChecks;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;
import serializers.SerializerArrays;
import structure.StructureDecoder;
import structure.StructureEncoder;

@kotlinx.serialization.Serializable
public final class JGORecyclingReplicatorBoxState extends BoxInstanceState {
  public final int position;
  public final float offset;
  public static final Companion Companion =
      new Companion();

  public JGORecyclingReplicatorBoxState(
      int position,
      float offset) {
    super(0);
    this.position = position;
    this.offset = offset;
  }

  /**
   * Bit 1 of seen marks position and bit 2 marks offset, and both are required. For example, input
   * with only offset gives seen=2, and (2 & 3)=2 is not 3, so the missing-field error is raised
   * with mask 2 against required mask 3.
   */
  public JGORecyclingReplicatorBoxState(
      int seen,
      int position,
      float offset) {
    super();
    if ((seen & 3) == 3) {
      this.position = position;
      this.offset = offset;
    } else {
      SerializationErrors.throwMissingFieldException(
          seen,
          3,
          $serializer.INSTANCE.getDescriptor());
      throw null;
    }
  }

  @Override
  public final String toString() {
    return "JGORecyclingReplicatorBoxState(position=" + this.position + ", offset=" + this.offset + ')';
  }

  @Override
  public final int hashCode() {
    // Example: position=1 and offset=0.0f give 0 + 1*31 = 31. With offset=-0.0f the bits differ,
    // and so does the hash, just as Float.compare in equals treats the two as unequal.
    return Float.floatToIntBits(this.offset) + (Integer.hashCode(this.position) * 31);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof JGORecyclingReplicatorBoxState) {
      JGORecyclingReplicatorBoxState state = (JGORecyclingReplicatorBoxState) other;
      // Float.compare makes NaN equal to NaN and -0.0f unequal to 0.0f, which matches the
      // floatToIntBits hashing above.
      if (this.position != state.position || Float.compare(this.offset, state.offset) != 0) {
        return false;
      }
      return true;
    }
    return false;
  }

  public static final class $serializer
      implements GeneratedSerializer {
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final $serializer INSTANCE = new $serializer();
    public static final int $stable = 0;

    @Override
    public KSerializer[] childSerializers() {
      return new KSerializer[]{IntSerializer.INSTANCE, FloatSerializer.INSTANCE};
    }

    @Override
    public JGORecyclingReplicatorBoxState deserialize(Decoder decoder) {
      KotlinChecks.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor desc = getDescriptor();
      StructureDecoder composite = new StructureDecoder(decoder.beginStructure(desc));
      composite.decodeSequentially();
      boolean reading = true;
      int position = 0;
      float offset = 0.0f;
      int seen = 0;
      // Elements may come in any order, and each one ORs in its own bit. A repeated key overwrites
      // the earlier value, and an index other than 0 or 1 throws UnknownFieldException.
      while (reading) {
        int index = composite.decodeElementIndex(desc);
        if (index == -1) {
          reading = false;
        } else if (index == 0) {
          position = composite.decodeIntElement(desc, 0);
          seen |= 1;
        } else if (index == 1) {
          offset = composite.decodeFloatElement(desc, 1);
          seen |= 2;
        } else {
          throw new UnknownFieldException(index);
        }
      }
      composite.endStructure(desc);
      return new JGORecyclingReplicatorBoxState(seen, position, offset);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return SerializerArrays.EMPTY;
    }

    private $serializer() {
    }

    static {
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("replicator", INSTANCE, 2);
      // Registration order fixes the indexes, position as 0 and offset as 1, which deserialize and
      // serialize both rely on.
      pluginGeneratedSerialDescriptor.addElement("position", false);
      pluginGeneratedSerialDescriptor.addElement("offset", false);
      descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public void serialize(Encoder encoder, JGORecyclingReplicatorBoxState value) {
      KotlinChecks.checkNotNullParameter(encoder, "encoder");
      KotlinChecks.checkNotNullParameter(value, "value");
      SerialDescriptor desc = getDescriptor();
      StructureEncoder composite = new StructureEncoder(encoder.beginStructure(desc));
      // Both elements are written on every call, so anything serialized here decodes with seen=3
      // and passes the constructor check.
      composite.encodeIntElement(0, value.position, desc);
      composite.encodeFloatElement(desc, 1, value.offset);
      composite.endStructure(desc);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (JGORecyclingReplicatorBoxState) value);
    }
  }

  public static final class Companion {
    public final KSerializer serializer() {
      return $serializer.INSTANCE;
    }
  }
}
