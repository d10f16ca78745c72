package com.calreren.sdk.network.models;

import app.serialization.ActionModel;
import app.serialization.ActionModelSerializer;
import app.serialization.BoxTypeSerializer;
import app.serialization.ValueModel;
import app.serialization.ValueModelSerializer;

import com.calreren.sdk.box.params.JGOBoxType;

import structure.StructureEncoder;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.d_2;
import kotlinx.serialization.internal.r1_2;

import util.Equality;

@kotlinx.serialization.Polymorphic
@Serializable
public abstract class JGOAbstractBoxModel {
    public static final JGOAbstractBoxModel$Companion Companion = new JGOAbstractBoxModel$Companion();

    /**
     * Final and assigned only in the constructors. BOX is the value used when none is given, and
     * it is also the value writeSelf omits.
     */
    public final JGOBoxType boxType;

    /**
     * label, caption and every boxModel field default to null. Null means the element is absent,
     * so it is left out of the output unless the format encodes defaults.
     */
    public String label;

    public String caption;

    /**
     * boxModel1 to boxModel49 hold ValueModel and boxModel50 and boxModel51 hold ActionModel. Each
     * type must match the serializer used at its index in writeSelf.
     */
    public ValueModel boxModel1;

    public ValueModel boxModel2;

    public ValueModel boxModel3;

    public ValueModel boxModel4;

    public ValueModel boxModel5;

    public ValueModel boxModel6;

    public ValueModel boxModel7;

    public ValueModel boxModel8;

    public ValueModel boxModel9;

    public ValueModel boxModel10;

    public ValueModel boxModel11;

    public ValueModel boxModel12;

    public ValueModel boxModel13;

    public ValueModel boxModel14;

    public ValueModel boxModel15;

    public ValueModel boxModel16;

    public ValueModel boxModel17;

    public ValueModel boxModel18;

    public ValueModel boxModel19;

    public ValueModel boxModel20;

    public ValueModel boxModel21;

    public ValueModel boxModel22;

    public ValueModel boxModel23;

    public ValueModel boxModel24;

    public ValueModel boxModel25;

    public ValueModel boxModel26;

    public ValueModel boxModel27;

    public ValueModel boxModel28;

    public ValueModel boxModel29;

    public ValueModel boxModel30;

    public ValueModel boxModel31;

    public ValueModel boxModel32;

    public ValueModel boxModel33;

    public ValueModel boxModel34;

    public ValueModel boxModel35;

    public ValueModel boxModel36;

    public ValueModel boxModel37;

    public ValueModel boxModel38;

    public ValueModel boxModel39;

    public ValueModel boxModel40;

    public ValueModel boxModel41;

    public ValueModel boxModel42;

    public ValueModel boxModel43;

    public ValueModel boxModel44;

    /**
     * boxModel50 and boxModel51 are declared between boxModel44 and boxModel45, so they take
     * serial indices 47 and 48. boxModel45 to boxModel49 follow at 49 to 53, which means the
     * numbers in the names are not the wire order. Moving these fields would shift every later
     * index and seen bit.
     */
    public ActionModel boxModel50;

    public ActionModel boxModel51;

    public ValueModel boxModel45;

    public ValueModel boxModel46;

    public ValueModel boxModel47;

    public ValueModel boxModel48;

    public ValueModel boxModel49;

    /**
     * Final and assigned by both constructors. It defaults to the empty list rather than null when
     * nothing is supplied, and writeSelf omits that default.
     */
    public final List extraModels;

    /**
     * No-arg construction gives the same state as decoding an object with no elements present:
     * boxType BOX, every nullable field null and extraModels empty.
     */
    public JGOAbstractBoxModel() {
        this.boxType = JGOBoxType.BOX;
        this.extraModels = EmptyList.INSTANCE;
    }

    // Deserialization constructor: each bit of seen0/seen1 marks whether the matching property was present.
    public JGOAbstractBoxModel(int seen0, int seen1, JGOBoxType boxType, String label, String caption, ValueModel boxModel1,
                        ValueModel boxModel2, ValueModel boxModel3, ValueModel boxModel4, ValueModel boxModel5,
                        ValueModel boxModel6, ValueModel boxModel7, ValueModel boxModel8, ValueModel boxModel9,
                        ValueModel boxModel10, ValueModel boxModel11, ValueModel boxModel12, ValueModel boxModel13,
                        ValueModel boxModel14, ValueModel boxModel15, ValueModel boxModel16, ValueModel boxModel17,
                        ValueModel boxModel18, ValueModel boxModel19, ValueModel boxModel20, ValueModel boxModel21,
                        ValueModel boxModel22, ValueModel boxModel23, ValueModel boxModel24, ValueModel boxModel25,
                        ValueModel boxModel26, ValueModel boxModel27, ValueModel boxModel28, ValueModel boxModel29,
                        ValueModel boxModel30, ValueModel boxModel31, ValueModel boxModel32, ValueModel boxModel33,
                        ValueModel boxModel34, ValueModel boxModel35, ValueModel boxModel36, ValueModel boxModel37,
                        ValueModel boxModel38, ValueModel boxModel39, ValueModel boxModel40, ValueModel boxModel41,
                        ValueModel boxModel42, ValueModel boxModel43, ValueModel boxModel44, ActionModel boxModel50,
                        ActionModel boxModel51, ValueModel boxModel45, ValueModel boxModel46, ValueModel boxModel47,
                        ValueModel boxModel48, ValueModel boxModel49, List extraModels)
    {

        // Bit n of seen0 belongs to element n, counted in field order: boxType is 0 (value 1),
        // label is 1 (value 2), caption is 2 (value 4) and boxModel1 is 3 (value 8). A missing
        // boxType falls back to BOX instead of failing. A parameter whose bit is clear is ignored
        // even if it is non-null.
        if ((seen0 & 1) == 0) {
            this.boxType = JGOBoxType.BOX;
        }
        else {
            this.boxType = boxType;
        }

        // label and caption, elements 1 and 2, are null when absent, the same value a new instance
        // starts with.
        if ((seen0 & 2) == 0) {
            this.label = null;
        }
        else {
            this.label = label;
        }

        if ((seen0 & 4) == 0) {
            this.caption = null;
        }
        else {
            this.caption = caption;
        }

        if ((seen0 & 8) == 0) {
            this.boxModel1 = null;
        }
        else {
            this.boxModel1 = boxModel1;
        }

        if ((seen0 & 16) == 0) {
            this.boxModel2 = null;
        }
        else {
            this.boxModel2 = boxModel2;
        }

        if ((seen0 & 32) == 0) {
            this.boxModel3 = null;
        }
        else {
            this.boxModel3 = boxModel3;
        }

        if ((seen0 & 64) == 0) {
            this.boxModel4 = null;
        }
        else {
            this.boxModel4 = boxModel4;
        }

        if ((seen0 & 128) == 0) {
            this.boxModel5 = null;
        }
        else {
            this.boxModel5 = boxModel5;
        }

        if ((seen0 & 256) == 0) {
            this.boxModel6 = null;
        }
        else {
            this.boxModel6 = boxModel6;
        }

        if ((seen0 & 512) == 0) {
            this.boxModel7 = null;
        }
        else {
            this.boxModel7 = boxModel7;
        }

        if ((seen0 & 1024) == 0) {
            this.boxModel8 = null;
        }
        else {
            this.boxModel8 = boxModel8;
        }

        if ((seen0 & 2048) == 0) {
            this.boxModel9 = null;
        }
        else {
            this.boxModel9 = boxModel9;
        }

        if ((seen0 & 4096) == 0) {
            this.boxModel10 = null;
        }
        else {
            this.boxModel10 = boxModel10;
        }

        if ((seen0 & 8192) == 0) {
            this.boxModel11 = null;
        }
        else {
            this.boxModel11 = boxModel11;
        }

        if ((seen0 & 16384) == 0) {
            this.boxModel12 = null;
        }
        else {
            this.boxModel12 = boxModel12;
        }

        if ((seen0 & 32768) == 0) {
            this.boxModel13 = null;
        }
        else {
            this.boxModel13 = boxModel13;
        }

        if ((seen0 & 65536) == 0) {
            this.boxModel14 = null;
        }
        else {
            this.boxModel14 = boxModel14;
        }

        if ((seen0 & 131072) == 0) {
            this.boxModel15 = null;
        }
        else {
            this.boxModel15 = boxModel15;
        }

        if ((seen0 & 262144) == 0) {
            this.boxModel16 = null;
        }
        else {
            this.boxModel16 = boxModel16;
        }

        if ((seen0 & 524288) == 0) {
            this.boxModel17 = null;
        }
        else {
            this.boxModel17 = boxModel17;
        }

        if ((seen0 & 1048576) == 0) {
            this.boxModel18 = null;
        }
        else {
            this.boxModel18 = boxModel18;
        }

        if ((seen0 & 2097152) == 0) {
            this.boxModel19 = null;
        }
        else {
            this.boxModel19 = boxModel19;
        }

        if ((seen0 & 4194304) == 0) {
            this.boxModel20 = null;
        }
        else {
            this.boxModel20 = boxModel20;
        }

        if ((seen0 & 8388608) == 0) {
            this.boxModel21 = null;
        }
        else {
            this.boxModel21 = boxModel21;
        }

        if ((seen0 & 16777216) == 0) {
            this.boxModel22 = null;
        }
        else {
            this.boxModel22 = boxModel22;
        }

        if ((seen0 & 33554432) == 0) {
            this.boxModel23 = null;
        }
        else {
            this.boxModel23 = boxModel23;
        }

        if ((seen0 & 67108864) == 0) {
            this.boxModel24 = null;
        }
        else {
            this.boxModel24 = boxModel24;
        }

        if ((seen0 & 134217728) == 0) {
            this.boxModel25 = null;
        }
        else {
            this.boxModel25 = boxModel25;
        }

        if ((seen0 & 268435456) == 0) {
            this.boxModel26 = null;
        }
        else {
            this.boxModel26 = boxModel26;
        }

        if ((seen0 & 536870912) == 0) {
            this.boxModel27 = null;
        }
        else {
            this.boxModel27 = boxModel27;
        }

        if ((seen0 & 1073741824) == 0) {
            this.boxModel28 = null;
        }
        else {
            this.boxModel28 = boxModel28;
        }

        // boxModel29 is element 31, the top bit of seen0. Integer.MIN_VALUE is 1 << 31, so this
        // test reads the sign bit.
        if ((Integer.MIN_VALUE & seen0) == 0) {
            this.boxModel29 = null;
        }
        else {
            this.boxModel29 = boxModel29;
        }

        // Elements 32 and up move to seen1, where element n uses bit n - 32. For example, element
        // 32 (boxModel30) is seen1 bit 0, value 1.
        if ((seen1 & 1) == 0) {
            this.boxModel30 = null;
        }
        else {
            this.boxModel30 = boxModel30;
        }

        if ((seen1 & 2) == 0) {
            this.boxModel31 = null;
        }
        else {
            this.boxModel31 = boxModel31;
        }

        if ((seen1 & 4) == 0) {
            this.boxModel32 = null;
        }
        else {
            this.boxModel32 = boxModel32;
        }

        if ((seen1 & 8) == 0) {
            this.boxModel33 = null;
        }
        else {
            this.boxModel33 = boxModel33;
        }

        if ((seen1 & 16) == 0) {
            this.boxModel34 = null;
        }
        else {
            this.boxModel34 = boxModel34;
        }

        if ((seen1 & 32) == 0) {
            this.boxModel35 = null;
        }
        else {
            this.boxModel35 = boxModel35;
        }

        if ((seen1 & 64) == 0) {
            this.boxModel36 = null;
        }
        else {
            this.boxModel36 = boxModel36;
        }

        if ((seen1 & 128) == 0) {
            this.boxModel37 = null;
        }
        else {
            this.boxModel37 = boxModel37;
        }

        if ((seen1 & 256) == 0) {
            this.boxModel38 = null;
        }
        else {
            this.boxModel38 = boxModel38;
        }

        if ((seen1 & 512) == 0) {
            this.boxModel39 = null;
        }
        else {
            this.boxModel39 = boxModel39;
        }

        if ((seen1 & 1024) == 0) {
            this.boxModel40 = null;
        }
        else {
            this.boxModel40 = boxModel40;
        }

        if ((seen1 & 2048) == 0) {
            this.boxModel41 = null;
        }
        else {
            this.boxModel41 = boxModel41;
        }

        if ((seen1 & 4096) == 0) {
            this.boxModel42 = null;
        }
        else {
            this.boxModel42 = boxModel42;
        }

        if ((seen1 & 8192) == 0) {
            this.boxModel43 = null;
        }
        else {
            this.boxModel43 = boxModel43;
        }

        if ((seen1 & 16384) == 0) {
            this.boxModel44 = null;
        }
        else {
            this.boxModel44 = boxModel44;
        }

        // boxModel50 is element 47, so it uses seen1 bit 15 (47 - 32 = 15, value 32768), directly
        // after boxModel44 at bit 14 (16384).
        if ((seen1 & 32768) == 0) {
            this.boxModel50 = null;
        }
        else {
            this.boxModel50 = boxModel50;
        }

        // boxModel51 is element 48, seen1 bit 16 (value 65536).
        if ((65536 & seen1) == 0) {
            this.boxModel51 = null;
        }
        else {
            this.boxModel51 = boxModel51;
        }

        // boxModel45 is element 49 and uses seen1 bit 17 (value 131072), not the slot its name
        // would suggest after boxModel44.
        if ((131072 & seen1) == 0) {
            this.boxModel45 = null;
        }
        else {
            this.boxModel45 = boxModel45;
        }

        if ((262144 & seen1) == 0) {
            this.boxModel46 = null;
        }
        else {
            this.boxModel46 = boxModel46;
        }

        if ((524288 & seen1) == 0) {
            this.boxModel47 = null;
        }
        else {
            this.boxModel47 = boxModel47;
        }

        if ((1048576 & seen1) == 0) {
            this.boxModel48 = null;
        }
        else {
            this.boxModel48 = boxModel48;
        }

        // boxModel49 is element 53, seen1 bit 21 (value 2097152), the last of the ValueModel
        // fields.
        if ((2097152 & seen1) == 0) {
            this.boxModel49 = null;
        }
        else {
            this.boxModel49 = boxModel49;
        }

        // extraModels is element 54, seen1 bit 22 (54 - 32 = 22, value 4194304). When absent it
        // becomes the empty list rather than null, matching the no-arg constructor.
        if ((seen1 & 4194304) == 0) {
            this.extraModels = EmptyList.INSTANCE;
        }
        else {
            this.extraModels = extraModels;
        }

    }

    // Writes each property that differs from its default, or every property when the format asks for defaults.
    public static final void writeSelf(JGOAbstractBoxModel self, StructureEncoder output,
                                       SerialDescriptor serialDesc) {

        // The defaults tested here (BOX, null and the empty list) must stay equal to the ones the
        // deserialization constructor fills in for absent elements. Otherwise a value skipped on
        // write would read back as something else.
        if (output.shouldEncodeElementDefault(serialDesc) || self.boxType != JGOBoxType.BOX) {
            // Element 0 uses the non-nullable encoder because boxType's default is BOX, not null.
            output.encodeSerializableElement(serialDesc, 0, BoxTypeSerializer.instance, self.boxType);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.label != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, r1_2.a, self.label);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.caption != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, r1_2.a, self.caption);
        }

        // boxModel1 is element 3 because boxType, label and caption take 0 to 2. Up to boxModel44,
        // each boxModel field's index is its number plus 2, so boxModel44 is 46.
        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel1 != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, ValueModelSerializer.instance, self.boxModel1);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel2 != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, ValueModelSerializer.instance, self.boxModel2);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel3 != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, ValueModelSerializer.instance, self.boxModel3);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel4 != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, ValueModelSerializer.instance, self.boxModel4);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel5 != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, ValueModelSerializer.instance, self.boxModel5);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel6 != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, ValueModelSerializer.instance, self.boxModel6);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel7 != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, ValueModelSerializer.instance, self.boxModel7);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel8 != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, ValueModelSerializer.instance, self.boxModel8);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel9 != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, ValueModelSerializer.instance, self.boxModel9);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel10 != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, ValueModelSerializer.instance, self.boxModel10);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel11 != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, ValueModelSerializer.instance, self.boxModel11);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel12 != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, ValueModelSerializer.instance, self.boxModel12);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel13 != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, ValueModelSerializer.instance, self.boxModel13);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel14 != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, ValueModelSerializer.instance, self.boxModel14);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel15 != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, ValueModelSerializer.instance, self.boxModel15);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel16 != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, ValueModelSerializer.instance, self.boxModel16);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel17 != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, ValueModelSerializer.instance, self.boxModel17);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel18 != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, ValueModelSerializer.instance, self.boxModel18);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel19 != null) {
            output.encodeNullableSerializableElement(serialDesc, 21, ValueModelSerializer.instance, self.boxModel19);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel20 != null) {
            output.encodeNullableSerializableElement(serialDesc, 22, ValueModelSerializer.instance, self.boxModel20);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel21 != null) {
            output.encodeNullableSerializableElement(serialDesc, 23, ValueModelSerializer.instance, self.boxModel21);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel22 != null) {
            output.encodeNullableSerializableElement(serialDesc, 24, ValueModelSerializer.instance, self.boxModel22);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel23 != null) {
            output.encodeNullableSerializableElement(serialDesc, 25, ValueModelSerializer.instance, self.boxModel23);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel24 != null) {
            output.encodeNullableSerializableElement(serialDesc, 26, ValueModelSerializer.instance, self.boxModel24);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel25 != null) {
            output.encodeNullableSerializableElement(serialDesc, 27, ValueModelSerializer.instance, self.boxModel25);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel26 != null) {
            output.encodeNullableSerializableElement(serialDesc, 28, ValueModelSerializer.instance, self.boxModel26);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel27 != null) {
            output.encodeNullableSerializableElement(serialDesc, 29, ValueModelSerializer.instance, self.boxModel27);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel28 != null) {
            output.encodeNullableSerializableElement(serialDesc, 30, ValueModelSerializer.instance, self.boxModel28);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel29 != null) {
            output.encodeNullableSerializableElement(serialDesc, 31, ValueModelSerializer.instance, self.boxModel29);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel30 != null) {
            output.encodeNullableSerializableElement(serialDesc, 32, ValueModelSerializer.instance, self.boxModel30);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel31 != null) {
            output.encodeNullableSerializableElement(serialDesc, 33, ValueModelSerializer.instance, self.boxModel31);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel32 != null) {
            output.encodeNullableSerializableElement(serialDesc, 34, ValueModelSerializer.instance, self.boxModel32);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel33 != null) {
            output.encodeNullableSerializableElement(serialDesc, 35, ValueModelSerializer.instance, self.boxModel33);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel34 != null) {
            output.encodeNullableSerializableElement(serialDesc, 36, ValueModelSerializer.instance, self.boxModel34);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel35 != null) {
            output.encodeNullableSerializableElement(serialDesc, 37, ValueModelSerializer.instance, self.boxModel35);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel36 != null) {
            output.encodeNullableSerializableElement(serialDesc, 38, ValueModelSerializer.instance, self.boxModel36);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel37 != null) {
            output.encodeNullableSerializableElement(serialDesc, 39, ValueModelSerializer.instance, self.boxModel37);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel38 != null) {
            output.encodeNullableSerializableElement(serialDesc, 40, ValueModelSerializer.instance, self.boxModel38);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel39 != null) {
            output.encodeNullableSerializableElement(serialDesc, 41, ValueModelSerializer.instance, self.boxModel39);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel40 != null) {
            output.encodeNullableSerializableElement(serialDesc, 42, ValueModelSerializer.instance, self.boxModel40);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel41 != null) {
            output.encodeNullableSerializableElement(serialDesc, 43, ValueModelSerializer.instance, self.boxModel41);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel42 != null) {
            output.encodeNullableSerializableElement(serialDesc, 44, ValueModelSerializer.instance, self.boxModel42);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel43 != null) {
            output.encodeNullableSerializableElement(serialDesc, 45, ValueModelSerializer.instance, self.boxModel43);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel44 != null) {
            output.encodeNullableSerializableElement(serialDesc, 46, ValueModelSerializer.instance, self.boxModel44);
        }

        // Index 47 holds an ActionModel and uses ActionModelSerializer, so the reading side must
        // decode that type at this index.
        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel50 != null) {
            output.encodeNullableSerializableElement(serialDesc, 47, ActionModelSerializer.instance, self.boxModel50);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel51 != null) {
            output.encodeNullableSerializableElement(serialDesc, 48, ActionModelSerializer.instance, self.boxModel51);
        }

        // After the two ActionModel elements, ValueModel indices resume at 49 for boxModel45 and
        // run to 53 for boxModel49.
        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel45 != null) {
            output.encodeNullableSerializableElement(serialDesc, 49, ValueModelSerializer.instance, self.boxModel45);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel46 != null) {
            output.encodeNullableSerializableElement(serialDesc, 50, ValueModelSerializer.instance, self.boxModel46);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel47 != null) {
            output.encodeNullableSerializableElement(serialDesc, 51, ValueModelSerializer.instance, self.boxModel47);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel48 != null) {
            output.encodeNullableSerializableElement(serialDesc, 52, ValueModelSerializer.instance, self.boxModel48);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.boxModel49 != null) {
            output.encodeNullableSerializableElement(serialDesc, 53, ValueModelSerializer.instance, self.boxModel49);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || !Equality.areEqual(self.extraModels, EmptyList.INSTANCE)) {
            // The list's element serializer comes from this class's own Companion, so each entry
            // is written through the same companion serializer in turn.
            output.encodeSerializableElement(serialDesc, 54, new d_2(Companion.serializer(), 0),
                    self.extraModels);
        }

    }

    // Lazily created serializer for this class.
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, JGOAbstractBoxModel$Companion$1.INSTANCE);
}
