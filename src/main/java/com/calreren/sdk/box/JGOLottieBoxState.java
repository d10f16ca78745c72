/*
 * Holds an immutable pair, a play count and a float progress, serialized under the name "lottie"
 * with plays at index 0 and progress at index 1. deserialize gathers the elements into a two-bit
 * mask and passes it to the three-argument constructor. That constructor keeps the values only
 * when both bits are set. equals and hashCode both handle the float by its bit pattern, so they
 * stay consistent.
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
public final class JGOLottieBoxState extends BoxInstanceState {
  public final int plays;
  public final float progress;
  public static final Companion Companion =
      new Companion();

  public JGOLottieBoxState(
      int plays,
      float progress) {
    super(0);
    this.plays = plays;
    this.progress = progress;
  }

  /**
   * Both low bits of seen must be set: 1 marks plays and 2 marks progress. For example, input
   * holding only plays gives seen=1, and (1 & 3)=1 is not 3, so the missing-field error is raised
   * with mask 1 against required mask 3.
   */
  public JGOLottieBoxState(
      int seen,
      int plays,
      float progress) {
    super();
    if ((seen & 3) == 3) {
      this.plays = plays;
      this.progress = progress;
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
    return "JGOLottieBoxState(plays=" + this.plays + ", progress=" + this.progress + ')';
  }

  @Override
  public final int hashCode() {
    // Example: plays=2 and progress=0.0f give 0 + 2*31 = 62. floatToIntBits tells 0.0f from -0.0f,
    // which matches equals, where Float.compare also treats them as different.
    return Float.floatToIntBits(this.progress) + (Integer.hashCode(this.plays) * 31);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof JGOLottieBoxState) {
      JGOLottieBoxState state = (JGOLottieBoxState) other;
      // Float.compare, rather than ==, makes NaN equal to NaN and makes 0.0f differ from -0.0f,
      // which keeps equals in line with hashCode.
      if (this.plays != state.plays || Float.compare(this.progress, state.progress) != 0) {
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
    public JGOLottieBoxState deserialize(Decoder decoder) {
      KotlinChecks.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor desc = getDescriptor();
      StructureDecoder composite = new StructureDecoder(decoder.beginStructure(desc));
      composite.decodeSequentially();
      // These zero defaults are only placeholders; the constructor rejects them unless the
      // matching bit of seen was set.
      float progress = 0.0f;
      boolean reading = true;
      int seen = 0;
      int plays = 0;
      // Input order does not matter, because each index sets its own bit. A key repeated in the
      // input overwrites the earlier value, and an index above 1 throws UnknownFieldException.
      while (reading) {
        int index = composite.decodeElementIndex(desc);
        if (index == -1) {
          reading = false;
        } else if (index == 0) {
          plays = composite.decodeIntElement(desc, 0);
          seen |= 1;
        } else if (index == 1) {
          progress = composite.decodeFloatElement(desc, 1);
          seen |= 2;
        } else {
          throw new UnknownFieldException(index);
        }
      }
      composite.endStructure(desc);
      return new JGOLottieBoxState(seen, plays, progress);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return SerializerArrays.EMPTY;
    }

    private $serializer() {
    }

    static {
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("lottie", INSTANCE, 2);
      // Element indexes follow the order of these addElement calls and must match the indexes 0
      // and 1 used in deserialize and serialize.
      pluginGeneratedSerialDescriptor.addElement("plays", false);
      pluginGeneratedSerialDescriptor.addElement("progress", false);
      descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public void serialize(Encoder encoder, JGOLottieBoxState value) {
      KotlinChecks.checkNotNullParameter(encoder, "encoder");
      KotlinChecks.checkNotNullParameter(value, "value");
      SerialDescriptor desc = getDescriptor();
      StructureEncoder composite = new StructureEncoder(encoder.beginStructure(desc));
      // Both elements are written on every call, so anything this serializer produces decodes with
      // seen=3.
      composite.encodeIntElement(0, value.plays, desc);
      composite.encodeFloatElement(desc, 1, value.progress);
      composite.endStructure(desc);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (JGOLottieBoxState) value);
    }
  }

  public static final class Companion {
    public final KSerializer serializer() {
      return $serializer.INSTANCE;
    }
  }
}
