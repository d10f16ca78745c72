/*
 * Models a timer box that can be serialized, and builds it from decoded input. The 55 elements
 * shared with other boxes (type, ids, layout, style, handlers, children) go to the
 * JGOAbstractBoxModel constructor, and this class adds duration, repeat and doneHandler. The
 * nested $serializer builds one 58-element descriptor. Its element indices tie together the
 * deserialize switch, the seen0/seen1 presence bits tested in the constructor, and the indices
 * written by serialize. deserialize reads keys in any order into locals and records one bit per
 * key. It then hands both masks and all values to the constructor, which keeps a timer field only
 * when its bit is set. serialize passes the shared elements to JGOAbstractBoxModel.writeSelf and
 * then writes elements 55 to 57 itself.
 */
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

@Serializable
public final class JGOTimerBoxModel extends JGOAbstractBoxModel {
    /**
     * Holds no state; its serializer() returns $serializer.INSTANCE, and the static serializer()
     * below forwards to it.
     */
    public static final Companion Companion = new Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOTimerBoxModel> serializer() {
        // Companion.serializer() is declared with the raw KSerializer type, so this cast only
        // supplies the generic type; the object returned is $serializer.INSTANCE.
        return (KSerializer<JGOTimerBoxModel>) Companion.serializer();
    }
    /**
     * Has one slot per descriptor element, 58 in all, indexed like the descriptor. Only slot 54,
     * children, holds a serializer, built from JGOAbstractBoxModel's serializer. childSerializers
     * and case 54 of deserialize both read that slot, and the null slots are never read because
     * those elements get their serializers inline.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new d_2(JGOAbstractBoxModel.Companion.serializer(), 0), null, null, null};
    /**
     * Descriptor element 55. It is null when the key was absent from decoded input, and serialize
     * then writes it only if c2.E(descriptor2) returns true.
     */
    public final ValueModel duration;
    /**
     * Element 57 in the descriptor, although declared here before repeat; the constructor and
     * serialize go by descriptor index, so the order of these field declarations does not affect
     * what is read or written.
     */
    public final ActionModel doneHandler;
    /**
     * Element 56; like duration, it is null whenever its presence bit in seen1 is clear.
     */
    public final ValueModel repeat;

    /**
     * seen0 and seen1 are presence masks. Bit n of seen0 marks descriptor element n for indices 0 to 31, and
     * bit n of seen1 marks element 32 + n for indices 32 to 57. The remaining arguments follow
     * descriptor order. Both masks and the first 55 values, type through children, go unchanged to
     * the superclass; only the last three are handled here.
     */
    public JGOTimerBoxModel(int seen0, int seen1, JGOBoxType type, String boxId, String name, ValueModel accessibilityLabel,
            ValueModel visible, ValueModel opacity, ValueModel pressConfirmation, ValueModel pressConfirmationMessage,
            ValueModel pressConfirmationNoLabel, ValueModel pressConfirmationYesLabel, ValueModel bgColor, ValueModel fgColor,
            ValueModel blur, ValueModel scrollX, ValueModel scrollY, ValueModel pressable,
            ValueModel scrollable, ValueModel scrollDirection, ValueModel top, ValueModel left,
            ValueModel width, ValueModel height, ValueModel paddingLeft, ValueModel paddingRight,
            ValueModel paddingTop, ValueModel paddingBottom, ValueModel marginLeft, ValueModel marginRight,
            ValueModel marginTop, ValueModel marginBottom, ValueModel grow, ValueModel alignSelf,
            ValueModel columnSpan, ValueModel rowSpan, ValueModel borderLeft, ValueModel borderTop,
            ValueModel borderRight, ValueModel borderBottom, ValueModel borderColorLeft, ValueModel borderColorTop,
            ValueModel borderColorRight, ValueModel borderColorBottom, ValueModel roundedCornerTopLeft, ValueModel roundedCornerTopRight,
            ValueModel roundedCornerBottomLeft, ValueModel roundedCornerBottomRight, ValueModel elevation, ActionModel pressHandler,
            ActionModel secondaryPressHandler, ValueModel fontSize, ValueModel fontFamily, ValueModel fontWeight,
            ValueModel fontStyle, ValueModel fontVariant, List children, ValueModel duration,
            ValueModel repeat, ActionModel doneHandler) {
        // Receives both masks unchanged, including bits 23 to 25 of seen1, which belong to this
        // class's own elements; the three timer fields are assigned only after this call returns.
        super(seen0, seen1, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel,
                pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable,
                scrollable, scrollDirection, top, left, width, height, paddingLeft,
                paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom,
                grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight,
                borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight,
                roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily,
                fontWeight, fontStyle, fontVariant, children);
        // Missing-field check; no field of this model is required
        if ((((0 & seen0) != 0 ? 1 : 0) | ((seen1 & 0) == 0 ? 0 : 1)) != 0) {
            k_2.w0(new int[]{seen0, seen1}, new int[]{0, 0}, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 23 of seen1 stands for descriptor element 55, duration: 55 − 32 = 23, and 1 << 23 =
        // 8388608. When the bit is clear the key was absent, so the field stays null whatever was
        // passed as duration.
        if ((seen1 & 8388608) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        // Bit 24 of seen1 (1 << 24 = 16777216) stands for element 56, repeat. When it is clear,
        // this.repeat stays null and the repeat argument is ignored.
        if ((seen1 & 16777216) == 0) {
            this.repeat = null;
        } else {
            this.repeat = repeat;
        }
        // Bit 25 of seen1 (1 << 25 = 33554432) stands for element 57, doneHandler. When it is clear,
        // this.doneHandler stays null.
        this.doneHandler = (seen1 & 33554432) != 0 ? doneHandler : null;
    }

    /**
     * A singleton serializer for the timer model. Its descriptor, childSerializers, deserialize
     * and serialize all rely on one element numbering. Adding or moving an element therefore means
     * updating together the addElement list, the childSerializers array, fieldSerializers, the
     * switch cases, the mask constants and the constructor arguments.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        static {
            // The same object is published as INSTANCE and passed to the descriptor, so the
            // descriptor refers back to this singleton.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The string is the serial name and 58 is the element count, which must equal the
            // number of addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOTimerBoxModel", serializer, 58);
            // Every element is added with true, which marks it optional, so no key has to appear
            // in input. Numbering starts here at 0: type is element 0 and owns bit 0 of seen0.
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
            // children is element 54, the last one handed to the superclass; its serializer is
            // taken from fieldSerializers[54].
            pluginGeneratedSerialDescriptor.addElement("children", true);
            // The three elements this class adds sit at 55, 56 and 57; those indices are
            // hard-coded in the constructor masks, the switch cases and serialize.
            pluginGeneratedSerialDescriptor.addElement("duration", true);
            pluginGeneratedSerialDescriptor.addElement("repeat", true);
            pluginGeneratedSerialDescriptor.addElement("doneHandler", true);
            // The descriptor is published only once all 58 elements have been added.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e7.b_2.h;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The returned array is positional: entry n belongs to descriptor element n, so it
            // must stay in step with the addElement calls. Element 0, type, uses BoxTypeSerializer
            // as is, and element 54 takes fieldSerializers[54]; each of the other 56 entries is
            // wrapped in i_2.s0.
            KSerializer[] kSerializerArr = fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Layout by index: 0 type; 1 and 2 strings; 3 to 46 ValueModel; 47 and 48 ActionModel;
            // 49 to 53 ValueModel; 54 children; 55 and 56 ValueModel; 57 ActionModel.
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
            // A new array is built on every call.
            return kSerializerArr2;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the single descriptor built in the static block; deserialize and serialize
            // both fetch it through this method.
            return descriptor;
        }

        @Override
        public JGOTimerBoxModel deserialize(Decoder decoder) {
            ua.l_2.M(decoder, "decoder");
            // This one descriptor is passed to every c2 call below, so all element indices refer
            // to the same numbering.
            SerialDescriptor descriptor2 = getDescriptor();
            // The structure opened for this descriptor is wrapped once, and every read below goes
            // through c2.
            structure.StructureDecoder c2 = new structure.StructureDecoder(decoder.beginStructure(descriptor2));
            // Only entry 54 of this array is used, in case 54.
            KSerializer[] kSerializerArr = JGOTimerBoxModel.fieldSerializers;
            c2.x();
            // reading turns false only on index -1; otherwise the loop is left through the default
            // case's exception or an exception from a read call.
            boolean reading = true;
            // Both masks start at zero, so a key that is never read leaves its bit clear, and the
            // constructor then leaves the matching timer field null.
            int seen1 = 0;
            int seen0 = 0;
            // Each local starts null and stays null when its key is absent, so empty input reaches
            // the constructor with null values and both masks 0.
            JGOBoxType type = null;
            String boxId = null;
            String name = null;
            ValueModel accessibilityLabel = null;
            ValueModel visible = null;
            ValueModel opacity = null;
            ValueModel pressConfirmation = null;
            ValueModel pressConfirmationMessage = null;
            ValueModel pressConfirmationNoLabel = null;
            ValueModel pressConfirmationYesLabel = null;
            ValueModel bgColor = null;
            ValueModel fgColor = null;
            ValueModel blur = null;
            ValueModel scrollX = null;
            ValueModel scrollY = null;
            ValueModel pressable = null;
            ValueModel scrollable = null;
            ValueModel scrollDirection = null;
            ValueModel top = null;
            ValueModel left = null;
            ValueModel width = null;
            ValueModel height = null;
            ValueModel paddingLeft = null;
            ValueModel paddingRight = null;
            ValueModel paddingTop = null;
            ValueModel paddingBottom = null;
            ValueModel marginLeft = null;
            ValueModel marginRight = null;
            ValueModel marginTop = null;
            ValueModel marginBottom = null;
            ValueModel grow = null;
            ValueModel alignSelf = null;
            ValueModel columnSpan = null;
            ValueModel rowSpan = null;
            ValueModel borderLeft = null;
            ValueModel borderTop = null;
            ValueModel borderRight = null;
            ValueModel borderBottom = null;
            ValueModel borderColorLeft = null;
            ValueModel borderColorTop = null;
            ValueModel borderColorRight = null;
            ValueModel borderColorBottom = null;
            ValueModel roundedCornerTopLeft = null;
            ValueModel roundedCornerTopRight = null;
            ValueModel roundedCornerBottomLeft = null;
            ValueModel roundedCornerBottomRight = null;
            ValueModel elevation = null;
            ActionModel pressHandler = null;
            ActionModel secondaryPressHandler = null;
            ValueModel fontSize = null;
            ValueModel fontFamily = null;
            ValueModel fontWeight = null;
            ValueModel fontStyle = null;
            ValueModel fontVariant = null;
            List children = null;
            ValueModel duration = null;
            ValueModel repeat = null;
            ActionModel doneHandler = null;
            // Keys may arrive in any order, because each case writes only its own local and its
            // own bit.
            while (reading) {
                KSerializer[] kSerializerArr2 = kSerializerArr;
                // The returned index selects the case: -1 ends the loop, 0 to 57 are descriptor
                // elements, and any other value falls to default.
                int index = c2.w(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // type and children (case 54) are read with c2.q and all other elements
                        // with c2.y; these are the same two entries that childSerializers leaves
                        // unwrapped. Each read takes the current local as its last argument, and
                        // the result replaces that local.
                        type = (JGOBoxType) c2.q(descriptor2, 0, BoxTypeSerializer.instance, type);
                        // For elements below 32, bit n of seen0 marks element n: type is element
                        // 0, so 1 << 0 = 1.
                        seen0 |= 1;
                        break;
                    case 1:
                        boxId = (String) c2.y(descriptor2, 1, StringSerializer.INSTANCE, boxId);
                        // Each later case doubles the constant, so element 1 gives 2 and element 2
                        // gives 4. A repeated key sets the same bit again, which leaves the mask
                        // unchanged, while the local takes the newly read value.
                        seen0 |= 2;
                        break;
                    case 2:
                        name = (String) c2.y(descriptor2, 2, StringSerializer.INSTANCE, name);
                        seen0 |= 4;
                        break;
                    case 3:
                        accessibilityLabel = (ValueModel) c2.y(descriptor2, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
                        seen0 |= 8;
                        break;
                    case 4:
                        visible = (ValueModel) c2.y(descriptor2, 4, ValueModelSerializer.INSTANCE, visible);
                        seen0 |= 16;
                        break;
                    case 5:
                        opacity = (ValueModel) c2.y(descriptor2, 5, ValueModelSerializer.INSTANCE, opacity);
                        seen0 |= 32;
                        break;
                    case 6:
                        pressConfirmation = (ValueModel) c2.y(descriptor2, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                        seen0 |= 64;
                        break;
                    case 7:
                        pressConfirmationMessage = (ValueModel) c2.y(descriptor2, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                        seen0 |= 128;
                        break;
                    case 8:
                        pressConfirmationNoLabel = (ValueModel) c2.y(descriptor2, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                        seen0 |= 256;
                        break;
                    case 9:
                        pressConfirmationYesLabel = (ValueModel) c2.y(descriptor2, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                        seen0 |= 512;
                        break;
                    case 10:
                        bgColor = (ValueModel) c2.y(descriptor2, 10, ValueModelSerializer.INSTANCE, bgColor);
                        seen0 |= 1024;
                        break;
                    case 11:
                        fgColor = (ValueModel) c2.y(descriptor2, 11, ValueModelSerializer.INSTANCE, fgColor);
                        seen0 |= 2048;
                        break;
                    case 12:
                        blur = (ValueModel) c2.y(descriptor2, 12, ValueModelSerializer.INSTANCE, blur);
                        seen0 |= 4096;
                        break;
                    case 13:
                        scrollX = (ValueModel) c2.y(descriptor2, 13, ValueModelSerializer.INSTANCE, scrollX);
                        seen0 |= 8192;
                        break;
                    case 14:
                        scrollY = (ValueModel) c2.y(descriptor2, 14, ValueModelSerializer.INSTANCE, scrollY);
                        seen0 |= 16384;
                        break;
                    case 15:
                        pressable = (ValueModel) c2.y(descriptor2, 15, ValueModelSerializer.INSTANCE, pressable);
                        seen0 |= 32768;
                        break;
                    case 16:
                        scrollable = (ValueModel) c2.y(descriptor2, 16, ValueModelSerializer.INSTANCE, scrollable);
                        seen0 |= 65536;
                        break;
                    case 17:
                        scrollDirection = (ValueModel) c2.y(descriptor2, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                        seen0 |= 131072;
                        break;
                    case 18:
                        top = (ValueModel) c2.y(descriptor2, 18, ValueModelSerializer.INSTANCE, top);
                        seen0 |= 262144;
                        break;
                    case 19:
                        left = (ValueModel) c2.y(descriptor2, 19, ValueModelSerializer.INSTANCE, left);
                        seen0 |= 524288;
                        break;
                    case 20:
                        width = (ValueModel) c2.y(descriptor2, 20, ValueModelSerializer.INSTANCE, width);
                        seen0 |= 1048576;
                        break;
                    case 21:
                        height = (ValueModel) c2.y(descriptor2, 21, ValueModelSerializer.INSTANCE, height);
                        seen0 |= 2097152;
                        break;
                    case 22:
                        paddingLeft = (ValueModel) c2.y(descriptor2, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                        seen0 |= 4194304;
                        break;
                    case 23:
                        paddingRight = (ValueModel) c2.y(descriptor2, 23, ValueModelSerializer.INSTANCE, paddingRight);
                        // paddingRight, element 23, sets 8388608 in seen0. The same number marks
                        // duration in seen1, but the two masks are separate, so the bits never
                        // collide.
                        seen0 |= 8388608;
                        break;
                    case 24:
                        paddingTop = (ValueModel) c2.y(descriptor2, 24, ValueModelSerializer.INSTANCE, paddingTop);
                        seen0 |= 16777216;
                        break;
                    case 25:
                        paddingBottom = (ValueModel) c2.y(descriptor2, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                        seen0 |= 33554432;
                        break;
                    case 26:
                        marginLeft = (ValueModel) c2.y(descriptor2, 26, ValueModelSerializer.INSTANCE, marginLeft);
                        seen0 |= 67108864;
                        break;
                    case 27:
                        marginRight = (ValueModel) c2.y(descriptor2, 27, ValueModelSerializer.INSTANCE, marginRight);
                        seen0 |= 134217728;
                        break;
                    case 28:
                        marginTop = (ValueModel) c2.y(descriptor2, 28, ValueModelSerializer.INSTANCE, marginTop);
                        seen0 |= 268435456;
                        break;
                    case 29:
                        marginBottom = (ValueModel) c2.y(descriptor2, 29, ValueModelSerializer.INSTANCE, marginBottom);
                        seen0 |= 536870912;
                        break;
                    case 30:
                        grow = (ValueModel) c2.y(descriptor2, 30, ValueModelSerializer.INSTANCE, grow);
                        seen0 |= 1073741824;
                        break;
                    case 31:
                        alignSelf = (ValueModel) c2.y(descriptor2, 31, ValueModelSerializer.INSTANCE, alignSelf);
                        // alignSelf, element 31, uses the top bit of seen0. Since 1 << 31 equals
                        // Integer.MIN_VALUE, seen0 turns negative whenever alignSelf is present. The
                        // constructor tests single bits only, so the sign does not matter.
                        seen0 |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        columnSpan = (ValueModel) c2.y(descriptor2, 32, ValueModelSerializer.INSTANCE, columnSpan);
                        // From element 32 on, bits go into seen1 at position index − 32:
                        // columnSpan, element 32, uses bit 0, whose value is 1.
                        seen1 |= 1;
                        break;
                    case 33:
                        rowSpan = (ValueModel) c2.y(descriptor2, 33, ValueModelSerializer.INSTANCE, rowSpan);
                        seen1 |= 2;
                        break;
                    case 34:
                        borderLeft = (ValueModel) c2.y(descriptor2, 34, ValueModelSerializer.INSTANCE, borderLeft);
                        seen1 |= 4;
                        break;
                    case 35:
                        borderTop = (ValueModel) c2.y(descriptor2, 35, ValueModelSerializer.INSTANCE, borderTop);
                        seen1 |= 8;
                        break;
                    case 36:
                        borderRight = (ValueModel) c2.y(descriptor2, 36, ValueModelSerializer.INSTANCE, borderRight);
                        seen1 |= 16;
                        break;
                    case 37:
                        borderBottom = (ValueModel) c2.y(descriptor2, 37, ValueModelSerializer.INSTANCE, borderBottom);
                        seen1 |= 32;
                        break;
                    case 38:
                        borderColorLeft = (ValueModel) c2.y(descriptor2, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
                        seen1 |= 64;
                        break;
                    case 39:
                        borderColorTop = (ValueModel) c2.y(descriptor2, 39, ValueModelSerializer.INSTANCE, borderColorTop);
                        seen1 |= 128;
                        break;
                    case 40:
                        borderColorRight = (ValueModel) c2.y(descriptor2, 40, ValueModelSerializer.INSTANCE, borderColorRight);
                        seen1 |= 256;
                        break;
                    case 41:
                        borderColorBottom = (ValueModel) c2.y(descriptor2, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
                        seen1 |= 512;
                        break;
                    case 42:
                        roundedCornerTopLeft = (ValueModel) c2.y(descriptor2, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
                        seen1 |= 1024;
                        break;
                    case 43:
                        roundedCornerTopRight = (ValueModel) c2.y(descriptor2, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
                        seen1 |= 2048;
                        break;
                    case 44:
                        roundedCornerBottomLeft = (ValueModel) c2.y(descriptor2, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
                        seen1 |= 4096;
                        break;
                    case 45:
                        roundedCornerBottomRight = (ValueModel) c2.y(descriptor2, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
                        seen1 |= 8192;
                        break;
                    case 46:
                        elevation = (ValueModel) c2.y(descriptor2, 46, ValueModelSerializer.INSTANCE, elevation);
                        seen1 |= 16384;
                        break;
                    case 47:
                        pressHandler = (ActionModel) c2.y(descriptor2, 47, ActionModelSerializer.instance, pressHandler);
                        seen1 |= 32768;
                        break;
                    case 48:
                        secondaryPressHandler = (ActionModel) c2.y(descriptor2, 48, ActionModelSerializer.instance, secondaryPressHandler);
                        seen1 |= 65536;
                        break;
                    case 49:
                        fontSize = (ValueModel) c2.y(descriptor2, 49, ValueModelSerializer.INSTANCE, fontSize);
                        seen1 |= 131072;
                        break;
                    case 50:
                        fontFamily = (ValueModel) c2.y(descriptor2, 50, ValueModelSerializer.INSTANCE, fontFamily);
                        seen1 |= 262144;
                        break;
                    case 51:
                        fontWeight = (ValueModel) c2.y(descriptor2, 51, ValueModelSerializer.INSTANCE, fontWeight);
                        seen1 |= 524288;
                        break;
                    case 52:
                        fontStyle = (ValueModel) c2.y(descriptor2, 52, ValueModelSerializer.INSTANCE, fontStyle);
                        seen1 |= 1048576;
                        break;
                    case 53:
                        fontVariant = (ValueModel) c2.y(descriptor2, 53, ValueModelSerializer.INSTANCE, fontVariant);
                        seen1 |= 2097152;
                        break;
                    case 54:
                        // children, element 54: 54 − 32 = 22, and 1 << 22 = 4194304. Its
                        // serializer comes from entry 54 of the fieldSerializers copy.
                        children = (List) c2.q(descriptor2, 54, kSerializerArr2[54], children);
                        seen1 |= 4194304;
                        break;
                    case 55:
                        duration = (ValueModel) c2.y(descriptor2, 55, ValueModelSerializer.INSTANCE, duration);
                        // This constant must match the 8388608 the constructor tests for duration;
                        // if either one changes without the other, a present duration would be
                        // dropped to null.
                        seen1 |= 8388608;
                        break;
                    case 56:
                        repeat = (ValueModel) c2.y(descriptor2, 56, ValueModelSerializer.INSTANCE, repeat);
                        // repeat, element 56: 56 − 32 = 24, and 1 << 24 = 16777216, the value the
                        // constructor tests.
                        seen1 |= 16777216;
                        break;
                    case 57:
                        doneHandler = (ActionModel) c2.y(descriptor2, 57, ActionModelSerializer.instance, doneHandler);
                        // doneHandler, element 57: 57 − 32 = 25, and 1 << 25 = 33554432, as tested
                        // in the constructor.
                        seen1 |= 33554432;
                        break;
                    default:
                        // Any index outside -1 to 57 stops decoding with an UnknownFieldException
                        // carrying that index, and no model is returned.
                        throw new UnknownFieldException(index);
                }
                kSerializerArr = kSerializerArr2;
            }
            // Called once after the loop, with the descriptor that opened the structure. Example:
            // input holding only name and duration leaves seen0 = 4 (bit 2) and seen1 = 8388608
            // (bit 23), so the constructor keeps duration and sets repeat and doneHandler to null.
            c2.a(descriptor2);
            // seen0 (indices 0 to 31) goes first and seen1 (indices 32 to 57) second, matching the
            // constructor.
            return new JGOTimerBoxModel(seen0, seen1, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation,
                    pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX,
                    scrollY, pressable, scrollable, scrollDirection, top, left, width,
                    height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight,
                    marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft,
                    borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom,
                    roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler,
                    fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, duration,
                    repeat, doneHandler);
        }

        /**
         * Writes a timer model into one structure: JGOAbstractBoxModel.writeSelf handles the
         * elements passed to the superclass, and then elements 55, 56 and 57 are written here in
         * index order.
         */
        public void serialize(Encoder encoder, JGOTimerBoxModel value) {
            ua.l_2.M(encoder, "encoder");
            ua.l_2.M(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            // The encoder opened for this descriptor is wrapped once and shared by writeSelf and
            // the three writes below, so all elements go into the same structure.
            structure.StructureEncoder c2 = new structure.StructureEncoder(encoder.beginStructure(descriptor2));
            Companion companion = JGOTimerBoxModel.Companion;
            // Runs first, so the shared elements come before the timer elements.
            JGOAbstractBoxModel.writeSelf(value, c2, descriptor2);
            // Each timer field is written when c2.E(descriptor2) returns true or when the field is
            // non-null. A null field with a false result is left out; on reading, its bit then
            // stays clear and the field comes back as null.
            boolean E = c2.E(descriptor2);
            ValueModel duration = value.duration;
            if (E || duration != null) {
                // Index 55 and ValueModelSerializer must match descriptor element 55 and the
                // serializer childSerializers lists at that index.
                c2.t(descriptor2, 55, ValueModelSerializer.INSTANCE, duration);
            }
            // c2.E is asked again before each field rather than once, and each result decides only
            // that one field's write.
            boolean E2 = c2.E(descriptor2);
            ValueModel repeat = value.repeat;
            if (E2 || repeat != null) {
                c2.t(descriptor2, 56, ValueModelSerializer.INSTANCE, repeat);
            }
            boolean E3 = c2.E(descriptor2);
            ActionModel doneHandler = value.doneHandler;
            if (E3 || doneHandler != null) {
                // doneHandler uses ActionModelSerializer, as element 57 does in childSerializers,
                // unlike the two ValueModel fields above.
                c2.t(descriptor2, 57, ActionModelSerializer.instance, doneHandler);
            }
            // Called after the last element is written, matching the call at the end of
            // deserialize.
            c2.a(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Takes Object; the cast routes to the typed overload above and throws
            // ClassCastException for anything that is not a JGOTimerBoxModel.
            serialize(encoder, (JGOTimerBoxModel) o);
        }
    }

    /**
     * Gives access to the serializer singleton; its serializer() returns the raw type, which the
     * outer class's static serializer() casts.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
