/*
 * Holds an immutable boolean playing and int currentTime as a BoxInstanceState that
 * kotlinx.serialization stores under the serial name "video". Code builds instances with the
 * two-argument constructor. The nested $serializer writes playing as boolean element 0 and
 * currentTime as int element 1. When decoding, it accepts either order and records each element
 * read in a bitmask. The int-first constructor then checks that mask and throws when either field
 * is missing.
 */
package com.calreren.sdk.box;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class JGOVideoBoxState extends BoxInstanceState {

  public static final Companion Companion = new Companion();

  public final boolean playing;

  public final int currentTime;

  /**
   * Decoding constructor: bit 1 of seen1 is playing and bit 2 is currentTime. Example: seen1 = 1
   * gives 1 & 3 = 1, so a missing-field exception is raised for currentTime.
   */
  public JGOVideoBoxState(int seen1, boolean playing, int currentTime) {
    super();
    // Throws unless every required field was decoded
    if (3 != (seen1 & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
    }
    this.playing = playing;
    this.currentTime = currentTime;
  }

  /**
   * Direct constructor; both values are given, so there is no presence check.
   */
  public JGOVideoBoxState(boolean playing, int currentTime) {
    super(0);
    this.playing = playing;
    this.currentTime = currentTime;
  }

  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof JGOVideoBoxState)) return false;
    JGOVideoBoxState other = (JGOVideoBoxState) obj;
    if (playing != other.playing) return false;
    if (currentTime != other.currentTime) return false;
    return true;
  }

  public int hashCode() {
    // 1231 and 1237 are the same values Boolean.hashCode uses. Example: playing = true and
    // currentTime = 10 give 1231 * 31 + 10 = 38171.
    return (playing ? 1231 : 1237) * 31 + Integer.hashCode(currentTime);
  }

  @Override
  public String toString() {
    return "JGOVideoBoxState(playing="
           + playing
           + ", currentTime="
           + currentTime
           + ")";
  }

  public static final class Companion {

    public KSerializer<JGOVideoBoxState> serializer() {
      return $serializer.INSTANCE;
    }
  }

  /**
   * Stateless serializer shared through INSTANCE; element order 0 = playing, 1 = currentTime is
   * fixed by the descriptor and followed by every method here.
   */
  public static final class $serializer implements GeneratedSerializer<JGOVideoBoxState> {

    public static final int $stable = 0;

    public static final $serializer INSTANCE = new $serializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
      // Serial name "video" with 2 elements. INSTANCE was assigned earlier in static
      // initialization, so passing it here is valid.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("video", INSTANCE, 2);
      // false marks the element as required, which the decoding constructor enforces.
      serialDescriptor.addElement("playing", false);
      serialDescriptor.addElement("currentTime", false);
      descriptor = serialDescriptor;
    }

    private $serializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // Serializers are listed in index order: boolean for playing, int for currentTime.
      return new KSerializer<?>[] {BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public JGOVideoBoxState deserialize(Decoder decoder) {
      int currentTime;
      // playing = false and currentTime = 0 are placeholders; a field left at its placeholder is
      // caught by the seen1 check.
      int seen1 = 0;
      boolean playing = false;
      int done_p = 1;
      currentTime = 0;
      final SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      composite.decodeSequentially();
      while (done_p != 0) {
        // Returns the next element index in input order, or -1 once there are no more elements.
        int index = composite.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            done_p = 0;
            break;
          case 0:
            playing = composite.decodeBooleanElement(descriptor, 0);
            seen1 |= 1;
            break;
          case 1:
            currentTime = composite.decodeIntElement(descriptor, 1);
            seen1 |= 2;
            break;
          default:
            // Indexes other than 0 and 1 are not part of this descriptor.
            throw new UnknownFieldException(index);
        }
      }
      composite.endStructure(descriptor);
      return new JGOVideoBoxState(seen1, playing, currentTime);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, JGOVideoBoxState value) {
      final SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Both elements are always written, in index order.
      composite.encodeBooleanElement(descriptor, 0, value.playing);
      composite.encodeIntElement(descriptor, 1, value.currentTime);
      composite.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
