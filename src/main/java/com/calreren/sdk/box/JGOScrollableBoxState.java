/*
 * Holds two immutable float values, scrollX and scrollY, as a BoxInstanceState and serializes them
 * with kotlinx.serialization under the serial name "scrollable". Code builds instances with the
 * two-float constructor. The nested $serializer writes scrollX and scrollY as float elements 0 and
 * 1. When decoding, it accepts them in any order and records which ones arrived in a bitmask. It
 * passes that mask to the int-first constructor, which throws unless both were seen.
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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class JGOScrollableBoxState extends BoxInstanceState {

  public static final Companion Companion = new Companion();

  public final float scrollX;

  public final float scrollY;

  /**
   * Decoding constructor: bit 1 of seen1 marks scrollX and bit 2 marks scrollY. Example: seen1 = 1
   * gives 1 & 3 = 1, which is not 3, so a missing-field exception is raised.
   */
  public JGOScrollableBoxState(int seen1, float scrollX, float scrollY) {
    super();
    // Throws unless every required field was decoded
    if (3 != (seen1 & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
    }
    this.scrollX = scrollX;
    this.scrollY = scrollY;
  }

  /**
   * Direct constructor; no field check is needed because both values are supplied.
   */
  public JGOScrollableBoxState(float scrollX, float scrollY) {
    super(0);
    this.scrollX = scrollX;
    this.scrollY = scrollY;
  }

  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof JGOScrollableBoxState)) return false;
    JGOScrollableBoxState other = (JGOScrollableBoxState) obj;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
    // equals consistent with the floatToIntBits-based hashCode.
    if (Float.compare(scrollX, other.scrollX) != 0) return false;
    if (Float.compare(scrollY, other.scrollY) != 0) return false;
    return true;
  }

  public int hashCode() {
    // Example: scrollX = 0f and scrollY = 1f give 0 * 31 + 1065353216 = 1065353216.
    return Float.floatToIntBits(scrollX) * 31 + Float.floatToIntBits(scrollY);
  }

  @Override
  public String toString() {
    return "JGOScrollableBoxState(scrollX="
           + scrollX
           + ", scrollY="
           + scrollY
           + ")";
  }

  public static final class Companion {

    public KSerializer<JGOScrollableBoxState> serializer() {
      return $serializer.INSTANCE;
    }
  }

  /**
   * Stateless serializer shared through INSTANCE; the index order of its descriptor is the order
   * that serialize writes and deserialize expects.
   */
  public static final class $serializer implements GeneratedSerializer<JGOScrollableBoxState> {

    public static final int $stable = 0;

    public static final $serializer INSTANCE = new $serializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
      // INSTANCE is declared above this block, so it is already set when it is handed to the
      // descriptor. The 2 is the element count.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("scrollable", INSTANCE, 2);
      // false marks the element as required, which is why the decoding constructor checks its bit.
      serialDescriptor.addElement("scrollX", false);
      serialDescriptor.addElement("scrollY", false);
      descriptor = serialDescriptor;
    }

    private $serializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      return new KSerializer<?>[] {FloatSerializer.INSTANCE, FloatSerializer.INSTANCE};
    }

    @Override
    public JGOScrollableBoxState deserialize(Decoder decoder) {
      // seen1 gets one bit per decoded element. The zero floats are placeholders only, because the
      // constructor rejects any field left unset.
      int seen1 = 0;
      float scrollX = 0.0f;
      float scrollY = 0.0f;
      final SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      composite.decodeSequentially();
      int done_p = 1;
      while (done_p != 0) {
        // Returns element indexes in whatever order the input gives them, and -1 once the
        // structure is exhausted.
        int index = composite.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            done_p = 0;
            break;
          case 0:
            scrollX = composite.decodeFloatElement(descriptor, 0);
            seen1 |= 1;
            break;
          case 1:
            scrollY = composite.decodeFloatElement(descriptor, 1);
            seen1 |= 2;
            break;
          default:
            // Any index other than 0 or 1 is an element this descriptor does not declare.
            throw new UnknownFieldException(index);
        }
      }
      composite.endStructure(descriptor);
      return new JGOScrollableBoxState(seen1, scrollX, scrollY);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, JGOScrollableBoxState value) {
      final SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Writes both elements every time, in descriptor order.
      composite.encodeFloatElement(descriptor, 0, value.scrollX);
      composite.encodeFloatElement(descriptor, 1, value.scrollY);
      composite.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
