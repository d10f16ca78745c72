/*
 * Holds three immutable floats, x, y and zoom, as a BoxInstanceState and serializes them with
 * kotlinx.serialization under the serial name "panzoom". Code builds instances with the
 * three-float constructor. The nested $serializer writes x, y and zoom as float elements 0, 1 and
 * 2. When decoding, it reads them in any order and sets bits 1, 2 and 4 of a mask as each one
 * arrives. It hands the mask to the int-first constructor, which throws unless all three bits are
 * set. Companion.serializer() returns the single serializer instance.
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
public final class JGOZoomableImageBoxState extends BoxInstanceState {

  public static final Companion Companion = new Companion();

  public final float x;

  public final float y;

  public final float zoom;

  /**
   * Decoding constructor with mask 7 covering three fields. Example: input with x and zoom but no
   * y gives seen1 = 1 | 4 = 5, and 5 & 7 = 5, not 7, so the missing-field exception is raised.
   */
  public JGOZoomableImageBoxState(int seen1, float x, float y, float zoom) {
    super();
    // Throws unless every required field was decoded
    if (7 != (seen1 & 7)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
    }
    this.x = x;
    this.y = y;
    this.zoom = zoom;
  }

  /**
   * Direct constructor; it takes all three values and makes no presence check.
   */
  public JGOZoomableImageBoxState(float x, float y, float zoom) {
    super(0);
    this.x = x;
    this.y = y;
    this.zoom = zoom;
  }

  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof JGOZoomableImageBoxState)) return false;
    JGOZoomableImageBoxState other = (JGOZoomableImageBoxState) obj;
    // Float.compare makes NaN equal to itself and distinguishes 0.0f from -0.0f, which keeps
    // equals consistent with the bit-based hashCode.
    if (Float.compare(x, other.x) != 0) return false;
    if (Float.compare(y, other.y) != 0) return false;
    if (Float.compare(zoom, other.zoom) != 0) return false;
    return true;
  }

  public int hashCode() {
    // Example: x = 0f, y = 0f and zoom = 1f give (0 * 31 + 0) * 31 + 1065353216 = 1065353216.
    return (Float.floatToIntBits(x) * 31 + Float.floatToIntBits(y)) * 31 + Float.floatToIntBits(zoom);
  }

  @Override
  public String toString() {
    return "JGOZoomableImageBoxState(x="
           + x
           + ", y="
           + y
           + ", zoom="
           + zoom
           + ")";
  }

  public static final class Companion {

    public KSerializer<JGOZoomableImageBoxState> serializer() {
      return $serializer.INSTANCE;
    }
  }

  /**
   * Stateless serializer shared through INSTANCE; indexes 0, 1 and 2 mean x, y and zoom throughout
   * the descriptor, childSerializers, deserialize and serialize.
   */
  public static final class $serializer implements GeneratedSerializer<JGOZoomableImageBoxState> {

    public static final int $stable = 0;

    public static final $serializer INSTANCE = new $serializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
      // Serial name "panzoom" with 3 elements. INSTANCE is already set because its static field
      // precedes this block.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("panzoom", INSTANCE, 3);
      // false marks each element as required; the bitmask check in the decoding constructor
      // enforces this.
      serialDescriptor.addElement("x", false);
      serialDescriptor.addElement("y", false);
      serialDescriptor.addElement("zoom", false);
      descriptor = serialDescriptor;
    }

    private $serializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // Three float serializers, one per element index.
      return new KSerializer<?>[] {FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE};
    }

    @Override
    public JGOZoomableImageBoxState deserialize(Decoder decoder) {
      float zoom;
      // seen1 gathers one bit per element. All three floats start at 0f as placeholders, and the
      // constructor rejects any that were never decoded.
      int seen1 = 0;
      float x = 0.0f;
      float y = x;
      zoom = x;
      int done_p = 1;
      final SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      composite.decodeSequentially();
      while (done_p != 0) {
        // Gives the next element index in the order the input supplies, or -1 when the structure
        // ends.
        int index = composite.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            done_p = 0;
            break;
          case 0:
            x = composite.decodeFloatElement(descriptor, 0);
            seen1 |= 1;
            break;
          case 1:
            y = composite.decodeFloatElement(descriptor, 1);
            seen1 |= 2;
            break;
          case 2:
            zoom = composite.decodeFloatElement(descriptor, 2);
            // zoom uses bit value 4, the third bit, matching the mask 7 in the constructor.
            seen1 |= 4;
            break;
          default:
            // Any index above 2 is undeclared by the descriptor and aborts decoding.
            throw new UnknownFieldException(index);
        }
      }
      composite.endStructure(descriptor);
      return new JGOZoomableImageBoxState(seen1, x, y, zoom);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, JGOZoomableImageBoxState value) {
      final SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Writes all three elements every time, in index order.
      composite.encodeFloatElement(descriptor, 0, value.x);
      composite.encodeFloatElement(descriptor, 1, value.y);
      composite.encodeFloatElement(descriptor, 2, value.zoom);
      composite.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
