package com.calreren.sdk.network.models;

import app.serialization.ActionModel;
import app.serialization.ActionModelSerializer;
import app.serialization.BoxTypeSerializer;
import app.serialization.ValueModel;
import app.serialization.ValueModelSerializer;

import com.calreren.sdk.box.params.JGOBoxType;

import java.util.List;

import kotlin.text.i_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.d_2;

import yf.k_2;

/**
 * A timer box carries every common box property from JGOAbstractBoxModel plus duration, repeat and
 * doneHandler. Each of these three is null when its key is missing from the payload.
 */
@Serializable
public final class JGOTimerBoxModel extends JGOAbstractBoxModel {
    public static final Companion Companion = new Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOTimerBoxModel> serializer() {
        return (KSerializer<JGOTimerBoxModel>) Companion.serializer();
    }
    /**
     * There is one slot per descriptor element, 58 in all. Only slot 54, children, holds an entry
     * here, built around JGOAbstractBoxModel's serializer. The other slots are null, and their
     * serializers are built inline in childSerializers instead.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new d_2(JGOAbstractBoxModel.Companion.serializer(), 0), null, null, null};
    public final ValueModel duration;
    /**
     * Declared between duration and repeat, but doneHandler is the last element (57) in the
     * descriptor, after repeat (56). Encoding and decoding follow the descriptor order.
     */
    public final ActionModel doneHandler;
    public final ValueModel repeat;

    /**
     * i and i2 are presence masks. Bit n of i marks descriptor element n for indices 0 to 31, and
     * bit n of i2 marks element 32 + n for indices 32 to 57. The remaining arguments follow
     * descriptor order. Both masks and the first 55 values, type through children, go unchanged to
     * the superclass; only the last three are handled here.
     */
    public JGOTimerBoxModel(int i, int i2, JGOBoxType jGOBoxType, String str, String str2, ValueModel valueModel,
            ValueModel valueModel2, ValueModel valueModel3, ValueModel valueModel4, ValueModel valueModel5,
            ValueModel valueModel6, ValueModel valueModel7, ValueModel valueModel8, ValueModel valueModel9,
            ValueModel valueModel10, ValueModel valueModel11, ValueModel valueModel12, ValueModel valueModel13,
            ValueModel valueModel14, ValueModel valueModel15, ValueModel valueModel16, ValueModel valueModel17,
            ValueModel valueModel18, ValueModel valueModel19, ValueModel valueModel20, ValueModel valueModel21,
            ValueModel valueModel22, ValueModel valueModel23, ValueModel valueModel24, ValueModel valueModel25,
            ValueModel valueModel26, ValueModel valueModel27, ValueModel valueModel28, ValueModel valueModel29,
            ValueModel valueModel30, ValueModel valueModel31, ValueModel valueModel32, ValueModel valueModel33,
            ValueModel valueModel34, ValueModel valueModel35, ValueModel valueModel36, ValueModel valueModel37,
            ValueModel valueModel38, ValueModel valueModel39, ValueModel valueModel40, ValueModel valueModel41,
            ValueModel valueModel42, ValueModel valueModel43, ValueModel valueModel44, ActionModel actionModel,
            ActionModel actionModel2, ValueModel valueModel45, ValueModel valueModel46, ValueModel valueModel47,
            ValueModel valueModel48, ValueModel valueModel49, List list, ValueModel valueModel50,
            ValueModel valueModel51, ActionModel actionModel3) {
        super(i, i2, jGOBoxType, str, str2, valueModel, valueModel2, valueModel3, valueModel4, valueModel5, valueModel6,
                valueModel7, valueModel8, valueModel9, valueModel10, valueModel11, valueModel12, valueModel13,
                valueModel14, valueModel15, valueModel16, valueModel17, valueModel18, valueModel19, valueModel20,
                valueModel21, valueModel22, valueModel23, valueModel24, valueModel25, valueModel26, valueModel27,
                valueModel28, valueModel29, valueModel30, valueModel31, valueModel32, valueModel33, valueModel34,
                valueModel35, valueModel36, valueModel37, valueModel38, valueModel39, valueModel40, valueModel41,
                valueModel42, valueModel43, valueModel44, actionModel, actionModel2, valueModel45, valueModel46,
                valueModel47, valueModel48, valueModel49, list);
        // Default for doneHandler when its presence bit is clear.
        ActionModel actionModel4 = null;
        // Missing-field check; no field of this model is required
        if ((((0 & i) != 0 ? 1 : 0) | ((i2 & 0) == 0 ? 0 : 1)) != 0) {
            k_2.w0(new int[]{i, i2}, new int[]{0, 0}, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 23 of i2 stands for descriptor element 55, duration: 55 − 32 = 23, and 1 << 23 =
        // 8388608. When the bit is clear the key was absent, so the field stays null whatever was
        // passed in valueModel50.
        if ((i2 & 8388608) == 0) {
            this.duration = null;
        } else {
            this.duration = valueModel50;
        }
        // Bit 24 of i2 (1 << 24 = 16777216) stands for element 56, repeat. When it is clear,
        // repeat stays null and valueModel51 is ignored.
        if ((i2 & 16777216) == 0) {
            this.repeat = null;
        } else {
            this.repeat = valueModel51;
        }
        // Bit 25 of i2 (1 << 25 = 33554432) stands for element 57, doneHandler. When it is clear,
        // the handler is the null held in actionModel4.
        this.doneHandler = (i2 & 33554432) != 0 ? actionModel3 : actionModel4;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        static {
            // INSTANCE is created before the descriptor because the descriptor constructor takes
            // the serializer itself.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of the addElement calls fixes each key's index. The deserialize switch,
            // the presence bits, childSerializers, slot 54 of fieldSerializers and the constructor
            // parameter order all rely on those indices. Inserting or moving a key shifts every
            // later index, so all of them must change together. The count 58 must equal the number
            // of elements added.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOTimerBoxModel", serializer, 58);
            // Every element is added with true, which marks it optional, so a payload may leave
            // out any key, type included.
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("boxId", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("accessibilityLabel", true);
            pluginGeneratedSerialDescriptor.addElement("visible", true);
            pluginGeneratedSerialDescriptor.addElement("opacity", true);
            pluginGeneratedSerialDescriptor.addElement("pressConfirmation", true);
            pluginGeneratedSerialDescriptor.addElement("pressConfirmationMessage", true);
            pluginGeneratedSerialDescriptor.addElement("pressConfirmationNoLabel", true);
            pluginGeneratedSerialDescriptor.addElement("pressConfirmationYesLabel", true);
            pluginGeneratedSerialDescriptor.addElement("bgColor", true);
            pluginGeneratedSerialDescriptor.addElement("fgColor", true);
            pluginGeneratedSerialDescriptor.addElement("blur", true);
            pluginGeneratedSerialDescriptor.addElement("scrollX", true);
            pluginGeneratedSerialDescriptor.addElement("scrollY", true);
            pluginGeneratedSerialDescriptor.addElement("pressable", true);
            pluginGeneratedSerialDescriptor.addElement("scrollable", true);
            pluginGeneratedSerialDescriptor.addElement("scrollDirection", true);
            pluginGeneratedSerialDescriptor.addElement("top", true);
            pluginGeneratedSerialDescriptor.addElement("left", true);
            pluginGeneratedSerialDescriptor.addElement("width", true);
            pluginGeneratedSerialDescriptor.addElement("height", true);
            pluginGeneratedSerialDescriptor.addElement("paddingLeft", true);
            pluginGeneratedSerialDescriptor.addElement("paddingRight", true);
            pluginGeneratedSerialDescriptor.addElement("paddingTop", true);
            pluginGeneratedSerialDescriptor.addElement("paddingBottom", true);
            pluginGeneratedSerialDescriptor.addElement("marginLeft", true);
            pluginGeneratedSerialDescriptor.addElement("marginRight", true);
            pluginGeneratedSerialDescriptor.addElement("marginTop", true);
            pluginGeneratedSerialDescriptor.addElement("marginBottom", true);
            pluginGeneratedSerialDescriptor.addElement("grow", true);
            pluginGeneratedSerialDescriptor.addElement("alignSelf", true);
            pluginGeneratedSerialDescriptor.addElement("columnSpan", true);
            pluginGeneratedSerialDescriptor.addElement("rowSpan", true);
            pluginGeneratedSerialDescriptor.addElement("borderLeft", true);
            pluginGeneratedSerialDescriptor.addElement("borderTop", true);
            pluginGeneratedSerialDescriptor.addElement("borderRight", true);
            pluginGeneratedSerialDescriptor.addElement("borderBottom", true);
            pluginGeneratedSerialDescriptor.addElement("borderColorLeft", true);
            pluginGeneratedSerialDescriptor.addElement("borderColorTop", true);
            pluginGeneratedSerialDescriptor.addElement("borderColorRight", true);
            pluginGeneratedSerialDescriptor.addElement("borderColorBottom", true);
            pluginGeneratedSerialDescriptor.addElement("roundedCornerTopLeft", true);
            pluginGeneratedSerialDescriptor.addElement("roundedCornerTopRight", true);
            pluginGeneratedSerialDescriptor.addElement("roundedCornerBottomLeft", true);
            pluginGeneratedSerialDescriptor.addElement("roundedCornerBottomRight", true);
            pluginGeneratedSerialDescriptor.addElement("elevation", true);
            pluginGeneratedSerialDescriptor.addElement("pressHandler", true);
            pluginGeneratedSerialDescriptor.addElement("secondaryPressHandler", true);
            pluginGeneratedSerialDescriptor.addElement("fontSize", true);
            pluginGeneratedSerialDescriptor.addElement("fontFamily", true);
            pluginGeneratedSerialDescriptor.addElement("fontWeight", true);
            pluginGeneratedSerialDescriptor.addElement("fontStyle", true);
            pluginGeneratedSerialDescriptor.addElement("fontVariant", true);
            pluginGeneratedSerialDescriptor.addElement("children", true);
            pluginGeneratedSerialDescriptor.addElement("duration", true);
            pluginGeneratedSerialDescriptor.addElement("repeat", true);
            pluginGeneratedSerialDescriptor.addElement("doneHandler", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e7.b_2.h;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slot 54 is taken from fieldSerializers, so the children entry reported here is the
            // same instance deserialize uses for index 54.
            KSerializer[] kSerializerArr = fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow descriptor order. Type (index 0) and children (index 54) are the only
            // ones not wrapped in i_2.s0. This matches deserialize, where those two indices are
            // read with q and every other index with y.
            KSerializer[] kSerializerArr2 = {BoxTypeSerializer.instance, i_2.s0(stringSerializer), i_2.s0(stringSerializer),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ActionModelSerializer.instance), i_2.s0(ActionModelSerializer.instance),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    kSerializerArr[54],
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ActionModelSerializer.instance)};
            return kSerializerArr2;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The loop runs until c2.w returns -1. Each index from 0 to 57 stores its value and sets
         * its presence bit, and any other index throws UnknownFieldException. The result is built
         * through the mask-taking constructor, so a key never seen leaves its field null.
         */
        @Override
        public JGOTimerBoxModel deserialize(Decoder decoder) {
            Decoder decoder2 = decoder;
            ua.l_2.M(decoder2, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            structure.StructureDecoder c2 = new structure.StructureDecoder(decoder2.beginStructure(descriptor2));
            KSerializer[] kSerializerArr = JGOTimerBoxModel.fieldSerializers;
            c2.x();
            boolean z = true;
            // i2 collects presence bits for indices 32 to 57, and i3 for indices 0 to 31. The
            // names are swapped relative to the constructor, whose first mask argument is i3.
            int i2 = 0;
            int i3 = 0;
            JGOBoxType jGOBoxType = null;
            String str = null;
            String str2 = null;
            ValueModel valueModel = null;
            ValueModel valueModel2 = null;
            ValueModel valueModel3 = null;
            ValueModel valueModel4 = null;
            ValueModel valueModel5 = null;
            ValueModel valueModel6 = null;
            ValueModel valueModel7 = null;
            ValueModel valueModel8 = null;
            ValueModel valueModel9 = null;
            ValueModel valueModel10 = null;
            ValueModel valueModel11 = null;
            ValueModel valueModel12 = null;
            ValueModel valueModel13 = null;
            ValueModel valueModel14 = null;
            ValueModel valueModel15 = null;
            ValueModel valueModel16 = null;
            ValueModel valueModel17 = null;
            ValueModel valueModel18 = null;
            ValueModel valueModel19 = null;
            ValueModel valueModel20 = null;
            ValueModel valueModel21 = null;
            ValueModel valueModel22 = null;
            ValueModel valueModel23 = null;
            ValueModel valueModel24 = null;
            ValueModel valueModel25 = null;
            ValueModel valueModel26 = null;
            ValueModel valueModel27 = null;
            ValueModel valueModel28 = null;
            ValueModel valueModel29 = null;
            ValueModel valueModel30 = null;
            ValueModel valueModel31 = null;
            ValueModel valueModel32 = null;
            ValueModel valueModel33 = null;
            ValueModel valueModel34 = null;
            ValueModel valueModel35 = null;
            ValueModel valueModel36 = null;
            ValueModel valueModel37 = null;
            ValueModel valueModel38 = null;
            ValueModel valueModel39 = null;
            ValueModel valueModel40 = null;
            ValueModel valueModel41 = null;
            ValueModel valueModel42 = null;
            ValueModel valueModel43 = null;
            ValueModel valueModel44 = null;
            ActionModel actionModel = null;
            ActionModel actionModel2 = null;
            ValueModel valueModel45 = null;
            ValueModel valueModel46 = null;
            ValueModel valueModel47 = null;
            ValueModel valueModel48 = null;
            ValueModel valueModel49 = null;
            List list = null;
            ValueModel valueModel50 = null;
            ValueModel valueModel51 = null;
            ActionModel actionModel3 = null;
            while (z) {
                KSerializer[] kSerializerArr2 = kSerializerArr;
                int w = c2.w(descriptor2);
                switch (w) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // A repeated key sets the same bit again, and the variable keeps the
                        // latest value returned.
                        jGOBoxType = (JGOBoxType) c2.q(descriptor2, 0, BoxTypeSerializer.instance, jGOBoxType);
                        i3 |= 1;
                        break;
                    case 1:
                        str = (String) c2.y(descriptor2, 1, StringSerializer.INSTANCE, str);
                        i3 |= 2;
                        break;
                    case 2:
                        str2 = (String) c2.y(descriptor2, 2, StringSerializer.INSTANCE, str2);
                        i3 |= 4;
                        break;
                    case 3:
                        valueModel = (ValueModel) c2.y(descriptor2, 3, ValueModelSerializer.INSTANCE, valueModel);
                        i3 |= 8;
                        break;
                    case 4:
                        valueModel2 = (ValueModel) c2.y(descriptor2, 4, ValueModelSerializer.INSTANCE, valueModel2);
                        i3 |= 16;
                        break;
                    case 5:
                        valueModel3 = (ValueModel) c2.y(descriptor2, 5, ValueModelSerializer.INSTANCE, valueModel3);
                        i3 |= 32;
                        break;
                    case 6:
                        valueModel4 = (ValueModel) c2.y(descriptor2, 6, ValueModelSerializer.INSTANCE, valueModel4);
                        i3 |= 64;
                        break;
                    case 7:
                        valueModel5 = (ValueModel) c2.y(descriptor2, 7, ValueModelSerializer.INSTANCE, valueModel5);
                        i3 |= 128;
                        break;
                    case 8:
                        valueModel6 = (ValueModel) c2.y(descriptor2, 8, ValueModelSerializer.INSTANCE, valueModel6);
                        i3 |= 256;
                        break;
                    case 9:
                        valueModel7 = (ValueModel) c2.y(descriptor2, 9, ValueModelSerializer.INSTANCE, valueModel7);
                        i3 |= 512;
                        break;
                    case 10:
                        valueModel8 = (ValueModel) c2.y(descriptor2, 10, ValueModelSerializer.INSTANCE, valueModel8);
                        i3 |= 1024;
                        break;
                    case 11:
                        valueModel9 = (ValueModel) c2.y(descriptor2, 11, ValueModelSerializer.INSTANCE, valueModel9);
                        i3 |= 2048;
                        break;
                    case 12:
                        valueModel10 = (ValueModel) c2.y(descriptor2, 12, ValueModelSerializer.INSTANCE, valueModel10);
                        i3 |= 4096;
                        break;
                    case 13:
                        valueModel11 = (ValueModel) c2.y(descriptor2, 13, ValueModelSerializer.INSTANCE, valueModel11);
                        i3 |= 8192;
                        break;
                    case 14:
                        valueModel12 = (ValueModel) c2.y(descriptor2, 14, ValueModelSerializer.INSTANCE, valueModel12);
                        i3 |= 16384;
                        break;
                    case 15:
                        valueModel13 = (ValueModel) c2.y(descriptor2, 15, ValueModelSerializer.INSTANCE, valueModel13);
                        i3 |= 32768;
                        break;
                    case 16:
                        valueModel14 = (ValueModel) c2.y(descriptor2, 16, ValueModelSerializer.INSTANCE, valueModel14);
                        i3 |= 65536;
                        break;
                    case 17:
                        valueModel15 = (ValueModel) c2.y(descriptor2, 17, ValueModelSerializer.INSTANCE, valueModel15);
                        i3 |= 131072;
                        break;
                    case 18:
                        valueModel16 = (ValueModel) c2.y(descriptor2, 18, ValueModelSerializer.INSTANCE, valueModel16);
                        i3 |= 262144;
                        break;
                    case 19:
                        valueModel17 = (ValueModel) c2.y(descriptor2, 19, ValueModelSerializer.INSTANCE, valueModel17);
                        i3 |= 524288;
                        break;
                    case 20:
                        valueModel18 = (ValueModel) c2.y(descriptor2, 20, ValueModelSerializer.INSTANCE, valueModel18);
                        i3 |= 1048576;
                        break;
                    case 21:
                        valueModel19 = (ValueModel) c2.y(descriptor2, 21, ValueModelSerializer.INSTANCE, valueModel19);
                        i3 |= 2097152;
                        break;
                    case 22:
                        valueModel20 = (ValueModel) c2.y(descriptor2, 22, ValueModelSerializer.INSTANCE, valueModel20);
                        i3 |= 4194304;
                        break;
                    case 23:
                        valueModel21 = (ValueModel) c2.y(descriptor2, 23, ValueModelSerializer.INSTANCE, valueModel21);
                        i3 |= 8388608;
                        break;
                    case 24:
                        valueModel22 = (ValueModel) c2.y(descriptor2, 24, ValueModelSerializer.INSTANCE, valueModel22);
                        i3 |= 16777216;
                        break;
                    case 25:
                        valueModel23 = (ValueModel) c2.y(descriptor2, 25, ValueModelSerializer.INSTANCE, valueModel23);
                        i3 |= 33554432;
                        break;
                    case 26:
                        valueModel24 = (ValueModel) c2.y(descriptor2, 26, ValueModelSerializer.INSTANCE, valueModel24);
                        i3 |= 67108864;
                        break;
                    case 27:
                        valueModel25 = (ValueModel) c2.y(descriptor2, 27, ValueModelSerializer.INSTANCE, valueModel25);
                        i3 |= 134217728;
                        break;
                    case 28:
                        valueModel26 = (ValueModel) c2.y(descriptor2, 28, ValueModelSerializer.INSTANCE, valueModel26);
                        i3 |= 268435456;
                        break;
                    case 29:
                        valueModel27 = (ValueModel) c2.y(descriptor2, 29, ValueModelSerializer.INSTANCE, valueModel27);
                        i3 |= 536870912;
                        break;
                    case 30:
                        valueModel28 = (ValueModel) c2.y(descriptor2, 30, ValueModelSerializer.INSTANCE, valueModel28);
                        i3 |= 1073741824;
                        break;
                    case 31:
                        valueModel29 = (ValueModel) c2.y(descriptor2, 31, ValueModelSerializer.INSTANCE, valueModel29);
                        // alignSelf, element 31, uses the top bit of i3. Since 1 << 31 equals
                        // Integer.MIN_VALUE, i3 turns negative whenever alignSelf is present. The
                        // constructor tests single bits only, so the sign does not matter.
                        i3 |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        valueModel30 = (ValueModel) c2.y(descriptor2, 32, ValueModelSerializer.INSTANCE, valueModel30);
                        // columnSpan, index 32, starts the second mask at bit 0.
                        i2 |= 1;
                        break;
                    case 33:
                        valueModel31 = (ValueModel) c2.y(descriptor2, 33, ValueModelSerializer.INSTANCE, valueModel31);
                        i2 |= 2;
                        break;
                    case 34:
                        valueModel32 = (ValueModel) c2.y(descriptor2, 34, ValueModelSerializer.INSTANCE, valueModel32);
                        i2 |= 4;
                        break;
                    case 35:
                        valueModel33 = (ValueModel) c2.y(descriptor2, 35, ValueModelSerializer.INSTANCE, valueModel33);
                        i2 |= 8;
                        break;
                    case 36:
                        valueModel34 = (ValueModel) c2.y(descriptor2, 36, ValueModelSerializer.INSTANCE, valueModel34);
                        i2 |= 16;
                        break;
                    case 37:
                        valueModel35 = (ValueModel) c2.y(descriptor2, 37, ValueModelSerializer.INSTANCE, valueModel35);
                        i2 |= 32;
                        break;
                    case 38:
                        valueModel36 = (ValueModel) c2.y(descriptor2, 38, ValueModelSerializer.INSTANCE, valueModel36);
                        i2 |= 64;
                        break;
                    case 39:
                        valueModel37 = (ValueModel) c2.y(descriptor2, 39, ValueModelSerializer.INSTANCE, valueModel37);
                        i2 |= 128;
                        break;
                    case 40:
                        valueModel38 = (ValueModel) c2.y(descriptor2, 40, ValueModelSerializer.INSTANCE, valueModel38);
                        i2 |= 256;
                        break;
                    case 41:
                        valueModel39 = (ValueModel) c2.y(descriptor2, 41, ValueModelSerializer.INSTANCE, valueModel39);
                        i2 |= 512;
                        break;
                    case 42:
                        valueModel40 = (ValueModel) c2.y(descriptor2, 42, ValueModelSerializer.INSTANCE, valueModel40);
                        i2 |= 1024;
                        break;
                    case 43:
                        valueModel41 = (ValueModel) c2.y(descriptor2, 43, ValueModelSerializer.INSTANCE, valueModel41);
                        i2 |= 2048;
                        break;
                    case 44:
                        valueModel42 = (ValueModel) c2.y(descriptor2, 44, ValueModelSerializer.INSTANCE, valueModel42);
                        i2 |= 4096;
                        break;
                    case 45:
                        valueModel43 = (ValueModel) c2.y(descriptor2, 45, ValueModelSerializer.INSTANCE, valueModel43);
                        i2 |= 8192;
                        break;
                    case 46:
                        valueModel44 = (ValueModel) c2.y(descriptor2, 46, ValueModelSerializer.INSTANCE, valueModel44);
                        i2 |= 16384;
                        break;
                    case 47:
                        actionModel = (ActionModel) c2.y(descriptor2, 47, ActionModelSerializer.instance, actionModel);
                        i2 |= 32768;
                        break;
                    case 48:
                        actionModel2 = (ActionModel) c2.y(descriptor2, 48, ActionModelSerializer.instance, actionModel2);
                        i2 |= 65536;
                        break;
                    case 49:
                        valueModel45 = (ValueModel) c2.y(descriptor2, 49, ValueModelSerializer.INSTANCE, valueModel45);
                        i2 |= 131072;
                        break;
                    case 50:
                        valueModel46 = (ValueModel) c2.y(descriptor2, 50, ValueModelSerializer.INSTANCE, valueModel46);
                        i2 |= 262144;
                        break;
                    case 51:
                        valueModel47 = (ValueModel) c2.y(descriptor2, 51, ValueModelSerializer.INSTANCE, valueModel47);
                        i2 |= 524288;
                        break;
                    case 52:
                        valueModel48 = (ValueModel) c2.y(descriptor2, 52, ValueModelSerializer.INSTANCE, valueModel48);
                        i2 |= 1048576;
                        break;
                    case 53:
                        valueModel49 = (ValueModel) c2.y(descriptor2, 53, ValueModelSerializer.INSTANCE, valueModel49);
                        i2 |= 2097152;
                        break;
                    case 54:
                        // Children is the only element read with the serializer from
                        // fieldSerializers rather than one named inline.
                        list = (List) c2.q(descriptor2, 54, kSerializerArr2[54], list);
                        i2 |= 4194304;
                        break;
                    case 55:
                        valueModel50 = (ValueModel) c2.y(descriptor2, 55, ValueModelSerializer.INSTANCE, valueModel50);
                        i2 |= 8388608;
                        break;
                    case 56:
                        valueModel51 = (ValueModel) c2.y(descriptor2, 56, ValueModelSerializer.INSTANCE, valueModel51);
                        i2 |= 16777216;
                        break;
                    case 57:
                        actionModel3 = (ActionModel) c2.y(descriptor2, 57, ActionModelSerializer.instance, actionModel3);
                        i2 |= 33554432;
                        break;
                    // Any index not declared in the descriptor ends decoding with an exception;
                    // only -1 leaves the loop normally.
                    default:
                        throw new UnknownFieldException(w);
                }
                kSerializerArr = kSerializerArr2;
            }
            c2.a(descriptor2);
            // i3 (indices 0 to 31) goes first and i2 (indices 32 to 57) second, matching the
            // constructor's i and i2.
            return new JGOTimerBoxModel(i3, i2, jGOBoxType, str, str2, valueModel, valueModel2, valueModel3, valueModel4,
                    valueModel5, valueModel6, valueModel7, valueModel8, valueModel9, valueModel10, valueModel11,
                    valueModel12, valueModel13, valueModel14, valueModel15, valueModel16, valueModel17, valueModel18,
                    valueModel19, valueModel20, valueModel21, valueModel22, valueModel23, valueModel24, valueModel25,
                    valueModel26, valueModel27, valueModel28, valueModel29, valueModel30, valueModel31, valueModel32,
                    valueModel33, valueModel34, valueModel35, valueModel36, valueModel37, valueModel38, valueModel39,
                    valueModel40, valueModel41, valueModel42, valueModel43, valueModel44, actionModel, actionModel2,
                    valueModel45, valueModel46, valueModel47, valueModel48, valueModel49, list, valueModel50,
                    valueModel51, actionModel3);
        }

        /**
         * Inherited elements 0 to 54 are written through write$Self, then the three timer elements
         * 55 to 57 in descriptor order. A null field is skipped unless c2.E returns true for the
         * descriptor. A skipped key comes back as null on decode, because its presence bit stays
         * clear.
         */
        public void serialize(Encoder encoder, JGOTimerBoxModel jGOTimerBoxModel) {
            Encoder encoder2 = encoder;
            JGOTimerBoxModel jGOTimerBoxModel2 = jGOTimerBoxModel;
            ua.l_2.M(encoder2, "encoder");
            ua.l_2.M(jGOTimerBoxModel2, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            structure.StructureEncoder c2 = new structure.StructureEncoder(encoder2.beginStructure(descriptor2));
            Companion companion = JGOTimerBoxModel.Companion;
            // The inherited part is written first, so the timer keys follow it in descriptor
            // order.
            JGOAbstractBoxModel.writeSelf(jGOTimerBoxModel, c2, descriptor2);
            // c2.E is queried again before each of the three fields rather than once for all of
            // them.
            boolean E = c2.E(descriptor2);
            ValueModel valueModel = jGOTimerBoxModel2.duration;
            if (E || valueModel != null) {
                c2.t(descriptor2, 55, ValueModelSerializer.INSTANCE, valueModel);
            }
            boolean E2 = c2.E(descriptor2);
            ValueModel valueModel2 = jGOTimerBoxModel2.repeat;
            if (E2 || valueModel2 != null) {
                c2.t(descriptor2, 56, ValueModelSerializer.INSTANCE, valueModel2);
            }
            boolean E3 = c2.E(descriptor2);
            ActionModel actionModel = jGOTimerBoxModel2.doneHandler;
            if (E3 || actionModel != null) {
                c2.t(descriptor2, 57, ActionModelSerializer.instance, actionModel);
            }
            c2.a(descriptor2);
        }

        /**
         * Bridge for the untyped interface method. Passing anything other than a JGOTimerBoxModel
         * fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (JGOTimerBoxModel) o);
        }
    }

    /**
     * Every call returns the single $serializer.INSTANCE, so all callers share one serializer and
     * one descriptor.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
