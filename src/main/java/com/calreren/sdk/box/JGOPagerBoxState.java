/*
 * Holds an immutable page number, serialized under the name "pager" as a single int element at
 * index 0. deserialize sets bit 0 of a mask when it reads that element and hands the mask to the
 * two-argument constructor. That constructor raises a missing-field error if the bit is clear.
 * equals, hashCode and toString all depend on page alone.
 */
package com.calreren.sdk.box;

import checks.KotlinChecks;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;
import serializers.SerializerArrays;
import structure.StructureDecoder;
import structure.StructureEncoder;

@kotlinx.serialization.Serializable
public final class JGOPagerBoxState extends BoxInstanceState {
  public final int page;
  public static final Companion Companion =
      new Companion();

  public JGOPagerBoxState(int page) {
    super(0);
    this.page = page;
  }

  /**
   * Called from deserialize with the bitmask of decoded elements. If "page" is absent, seen stays
   * 0, (0 & 1)=0 fails the check, and the missing-field error is raised with mask 0, required mask
   * 1 and this descriptor.
   */
  public JGOPagerBoxState(
      int seen,
      int page) {
    super();
    if ((seen & 1) == 1) {
      this.page = page;
    } else {
      SerializationErrors.throwMissingFieldException(
          seen,
          1,
          $serializer.INSTANCE.getDescriptor());
      throw null;
    }
  }

  @Override
  public final String toString() {
    return "JGOPagerBoxState(page=" + this.page + ')';
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the int itself, so page 4 hashes to 4, which matches the page
    // comparison in equals.
    return Integer.hashCode(this.page);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof JGOPagerBoxState) {
      return this.page == ((JGOPagerBoxState) other).page;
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
      return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public JGOPagerBoxState deserialize(Decoder decoder) {
      KotlinChecks.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor desc = getDescriptor();
      StructureDecoder composite = new StructureDecoder(decoder.beginStructure(desc));
      composite.decodeSequentially();
      boolean reading = true;
      // page starts at 0 only as a placeholder; it is not treated as a real page unless bit 0 of
      // seen ends up set.
      int page = 0;
      int seen = 0;
      // Loops until the decoder reports -1. Index 0 reads the page, a repeated key overwrites the
      // earlier value, and any other index throws UnknownFieldException.
      while (reading) {
        int index = composite.decodeElementIndex(desc);
        if (index == -1) {
          reading = false;
        } else if (index == 0) {
          page = composite.decodeIntElement(desc, 0);
          seen |= 1;
        } else {
          throw new UnknownFieldException(index);
        }
      }
      composite.endStructure(desc);
      return new JGOPagerBoxState(seen, page);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return SerializerArrays.EMPTY;
    }

    private $serializer() {
    }

    static {
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("pager", INSTANCE, 1);
      // false makes "page" a required element, which matches the mask check in the constructor.
      pluginGeneratedSerialDescriptor.addElement("page", false);
      descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public void serialize(Encoder encoder, JGOPagerBoxState value) {
      KotlinChecks.checkNotNullParameter(encoder, "encoder");
      KotlinChecks.checkNotNullParameter(value, "value");
      SerialDescriptor desc = getDescriptor();
      StructureEncoder composite = new StructureEncoder(encoder.beginStructure(desc));
      // Writes page at index 0 on every call, so output from this serializer always decodes with
      // seen=1.
      composite.encodeIntElement(0, value.page, desc);
      composite.endStructure(desc);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (JGOPagerBoxState) value);
    }
  }

  public static final class Companion {
    /**
     * Returns the shared serializer singleton.
     */
    public final KSerializer serializer() {
      return $serializer.INSTANCE;
    }
  }
}
