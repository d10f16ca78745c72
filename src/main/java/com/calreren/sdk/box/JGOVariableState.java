/*
 * Pairs a ValueModel with a long lastUpdated as an immutable BoxInstanceState that
 * kotlinx.serialization stores under the serial name "variable". Code builds instances with the
 * two-argument constructor. The nested $serializer encodes value through ValueModelSerializer as
 * element 0 and lastUpdated as long element 1. When decoding, it reads elements in any order and
 * sets one bit per element in a mask. It passes the mask to the int-first constructor, which
 * throws if either element is missing. Companion.serializer() returns the single serializer
 * instance.
 */
package com.calreren.sdk.box;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.serialization.ValueModel;
import app.serialization.ValueModelSerializer;

@Serializable
public final class JGOVariableState extends BoxInstanceState {

  public static final Companion Companion = new Companion();

  public final ValueModel value;

  public final long lastUpdated;

  /**
   * Decoding constructor: bit 1 of seen1 is value and bit 2 is lastUpdated. Example: input with
   * only lastUpdated gives seen1 = 2, and 2 & 3 = 2, not 3, so the missing-field exception is
   * raised.
   */
  public JGOVariableState(int seen1, ValueModel value, long lastUpdated) {
    super();
    // Throws unless every required field was decoded
    if (3 != (seen1 & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
    }
    this.value = value;
    this.lastUpdated = lastUpdated;
  }

  /**
   * Direct constructor; no presence check is done here.
   */
  public JGOVariableState(ValueModel value, long lastUpdated) {
    super(0);
    this.value = value;
    this.lastUpdated = lastUpdated;
  }

  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof JGOVariableState)) return false;
    JGOVariableState other = (JGOVariableState) obj;
    // Intrinsics.areEqual compares with equals and also treats two nulls as equal.
    if (!Intrinsics.areEqual(value, other.value)) return false;
    if (lastUpdated != other.lastUpdated) return false;
    return true;
  }

  public int hashCode() {
    // Long.hashCode folds the high 32 bits into the low ones. Example: lastUpdated = 5 contributes
    // 5, giving value.hashCode() * 31 + 5.
    return value.hashCode() * 31 + Long.hashCode(lastUpdated);
  }

  @Override
  public String toString() {
    return "JGOVariableState(value="
           + value
           + ", lastUpdated="
           + lastUpdated
           + ")";
  }

  public static final class Companion {

    public KSerializer<JGOVariableState> serializer() {
      return $serializer.INSTANCE;
    }
  }

  /**
   * Stateless serializer reached through INSTANCE; element indexes 0 and 1 must stay in step
   * across the descriptor, childSerializers, deserialize and serialize.
   */
  public static final class $serializer implements GeneratedSerializer<JGOVariableState> {

    public static final int $stable = 0;

    public static final $serializer INSTANCE = new $serializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
      // Serial name "variable" with 2 elements. INSTANCE is initialized before this block because
      // it is declared earlier.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("variable", INSTANCE, 2);
      // false marks each element as required; the bitmask check in the decoding constructor
      // enforces this.
      serialDescriptor.addElement("value", false);
      serialDescriptor.addElement("lastUpdated", false);
      descriptor = serialDescriptor;
    }

    private $serializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // Index 0 uses ValueModelSerializer and index 1 uses the long serializer, matching the
      // descriptor order.
      return new KSerializer<?>[] {ValueModelSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public JGOVariableState deserialize(Decoder decoder) {
      // seen1 tracks which elements have been read. value starts null and lastUpdated starts at 0
      // only as placeholders until the constructor's check passes.
      int seen1 = 0;
      ValueModel value = null;
      int done_p = 1;
      final SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      composite.decodeSequentially();
      long lastUpdated = 0L;
      while (done_p != 0) {
        // Yields each element index as the format supplies it, or -1 at the end of the structure.
        int index = composite.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            done_p = 0;
            break;
          case 0:
            // The current value is passed as the previous value, so a repeated element 0 is
            // decoded with the earlier result available to the serializer.
            value = (ValueModel) composite.decodeSerializableElement(descriptor, 0, ValueModelSerializer.INSTANCE, value);
            seen1 |= 1;
            break;
          case 1:
            lastUpdated = composite.decodeLongElement(descriptor, 1);
            seen1 |= 2;
            break;
          default:
            // Indexes beyond 1 are not declared by the descriptor, so decoding stops with an
            // exception.
            throw new UnknownFieldException(index);
        }
      }
      composite.endStructure(descriptor);
      return new JGOVariableState(seen1, value, lastUpdated);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, JGOVariableState value) {
      final SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Companion companion = JGOVariableState.Companion;
      // The model goes through ValueModelSerializer as a nested element rather than as a
      // primitive.
      composite.encodeSerializableElement(descriptor, 0, ValueModelSerializer.INSTANCE, value.value);
      composite.encodeLongElement(descriptor, 1, value.lastUpdated);
      composite.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
