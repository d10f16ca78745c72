/*
 * Converts an action box model to and from kotlinx.serialization structures, adding one
 * ActionModel element, actionHandler, to the elements handled by JGOAbstractBoxModel. The nested
 * $serializer owns a 56-element descriptor, and its element order is the contract shared by the
 * descriptor, the deserialize switch, childSerializers, fieldSerializers and the constructor's
 * parameter list, so moving one element means moving it in all of them. Deserialization reads
 * elements in whatever order the decoder yields them into locals and records each one as a bit in
 * two int masks. It then hands the masks and values to the constructor, which forwards all but the
 * last value to JGOAbstractBoxModel and keeps actionHandler only when its bit is set.
 * Serialization passes the value to JGOAbstractBoxModel.writeSelf first and then writes element 55
 * here.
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
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.d_2;

import ua.l_2;

import yf.k_2;

/**
 * The only state this class stores itself is actionHandler; the other 55 descriptor elements are
 * passed straight to the JGOAbstractBoxModel constructor.
 */
@Serializable
public final class JGOActionBoxModel extends JGOAbstractBoxModel {
    /**
     * Both the static serializer() and Companion.serializer() end at $serializer.INSTANCE, so
     * callers get the same singleton either way.
     */
    public static final Companion Companion = new Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOActionBoxModel> serializer() {
        // The cast is unchecked because Companion.serializer() is declared with the raw
        // KSerializer type.
        return (KSerializer<JGOActionBoxModel>) Companion.serializer();
    }

    /**
     * Null when the "actionHandler" element was absent from the input, because the constructor
     * ignores the argument unless bit 23 of seen2 is set.
     */
    public final ActionModel actionHandler;

    /**
     * Has one slot per descriptor element (56 in all), but only slot 54 is filled; it is built
     * from JGOAbstractBoxModel.Companion.serializer() and is the serializer for "children". Both
     * deserialize and childSerializers read slot 54 from here, so the slot index must stay equal
     * to the position of "children" in the descriptor. The null slots are not read by the code in
     * this class.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new d_2(JGOAbstractBoxModel.Companion.serializer(), 0), null
    };

    /**
     * Parameters follow descriptor order. Bit i of seen1 marks element i for elements 0 to 31, and
     * bit i-32 of seen2 marks element i for elements 32 to 55. For example, "columnSpan" (element
     * 32) is bit 0 of seen2.
     */
    public JGOActionBoxModel(int seen1, int seen2, JGOBoxType type, String boxId, String name, ValueModel accessibilityLabel, ValueModel visible, ValueModel opacity, ValueModel pressConfirmation, ValueModel pressConfirmationMessage, ValueModel pressConfirmationNoLabel, ValueModel pressConfirmationYesLabel, ValueModel bgColor, ValueModel fgColor, ValueModel blur, ValueModel scrollX, ValueModel scrollY, ValueModel pressable, ValueModel scrollable, ValueModel scrollDirection, ValueModel top, ValueModel left, ValueModel width, ValueModel height, ValueModel paddingLeft, ValueModel paddingRight, ValueModel paddingTop, ValueModel paddingBottom, ValueModel marginLeft, ValueModel marginRight, ValueModel marginTop, ValueModel marginBottom, ValueModel grow, ValueModel alignSelf, ValueModel columnSpan, ValueModel rowSpan, ValueModel borderLeft, ValueModel borderTop, ValueModel borderRight, ValueModel borderBottom, ValueModel borderColorLeft, ValueModel borderColorTop, ValueModel borderColorRight, ValueModel borderColorBottom, ValueModel roundedCornerTopLeft, ValueModel roundedCornerTopRight, ValueModel roundedCornerBottomLeft, ValueModel roundedCornerBottomRight, ValueModel elevation, ActionModel actionModel, ActionModel pressHandler2, ValueModel fontSize, ValueModel fontFamily, ValueModel fontWeight, ValueModel fontStyle, ValueModel fontVariant, List list, ActionModel actionHandler) {
        // Both masks go to the superclass together with every value except actionHandler, so the
        // superclass sees the same presence bits that deserialize collected.
        super(seen1, seen2, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, actionModel, pressHandler2, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, list);
        // No field is required, so the required masks are all zero
        if (((seen1 & 0) != 0) | (!((seen2 & 0) == 0))) {
            // Receives the collected masks, the required masks and the descriptor; the throw after
            // it means construction never continues once this branch is entered.
            k_2.w0(new int[]{seen1, seen2}, new int[]{0, 0}, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // 8388608 is 1 << 23, which is the seen2 bit for element 55 (55 - 32 = 23). When the bit
        // is clear the field becomes null even if a non-null argument was passed.
        if ((seen2 & 8388608) == 0) {
            this.actionHandler = null;
        } else {
            this.actionHandler = actionHandler;
        }
    }

    /**
     * Holds the serializer accessor for the model; it returns the singleton rather than creating a
     * new serializer on each call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that builds JGOActionBoxModel instances from a Decoder and writes them
     * to an Encoder, driven by one shared static descriptor.
     */
    public static final class $serializer implements GeneratedSerializer {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // Static initializers run in textual order, so this block runs after the INSTANCE
            // field is assigned and the descriptor receives a non-null serializer. Declaring
            // INSTANCE below this block would pass null. The serial name is the class's fully
            // qualified name, and 56 is the element count that the addElement calls below must
            // reach.
            PluginGeneratedSerialDescriptor $this$apply = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOActionBoxModel", $serializer.INSTANCE, 56);
            // Each element's index is the order of its addElement call, starting at 0 with "type",
            // and the true flag marks every element as optional. That is why the decoder may omit
            // any key and the matching local stays null.
            $this$apply.addElement("type", true);
            $this$apply.addElement("boxId", true);
            $this$apply.addElement("name", true);
            $this$apply.addElement("accessibilityLabel", true);
            $this$apply.addElement("visible", true);
            $this$apply.addElement("opacity", true);
            $this$apply.addElement("pressConfirmation", true);
            $this$apply.addElement("pressConfirmationMessage", true);
            $this$apply.addElement("pressConfirmationNoLabel", true);
            $this$apply.addElement("pressConfirmationYesLabel", true);
            $this$apply.addElement("bgColor", true);
            $this$apply.addElement("fgColor", true);
            $this$apply.addElement("blur", true);
            $this$apply.addElement("scrollX", true);
            $this$apply.addElement("scrollY", true);
            $this$apply.addElement("pressable", true);
            $this$apply.addElement("scrollable", true);
            $this$apply.addElement("scrollDirection", true);
            $this$apply.addElement("top", true);
            $this$apply.addElement("left", true);
            $this$apply.addElement("width", true);
            $this$apply.addElement("height", true);
            $this$apply.addElement("paddingLeft", true);
            $this$apply.addElement("paddingRight", true);
            $this$apply.addElement("paddingTop", true);
            $this$apply.addElement("paddingBottom", true);
            $this$apply.addElement("marginLeft", true);
            $this$apply.addElement("marginRight", true);
            $this$apply.addElement("marginTop", true);
            $this$apply.addElement("marginBottom", true);
            $this$apply.addElement("grow", true);
            $this$apply.addElement("alignSelf", true);
            $this$apply.addElement("columnSpan", true);
            $this$apply.addElement("rowSpan", true);
            $this$apply.addElement("borderLeft", true);
            $this$apply.addElement("borderTop", true);
            $this$apply.addElement("borderRight", true);
            $this$apply.addElement("borderBottom", true);
            $this$apply.addElement("borderColorLeft", true);
            $this$apply.addElement("borderColorTop", true);
            $this$apply.addElement("borderColorRight", true);
            $this$apply.addElement("borderColorBottom", true);
            $this$apply.addElement("roundedCornerTopLeft", true);
            $this$apply.addElement("roundedCornerTopRight", true);
            $this$apply.addElement("roundedCornerBottomLeft", true);
            $this$apply.addElement("roundedCornerBottomRight", true);
            $this$apply.addElement("elevation", true);
            // Elements 47 and 48 are read into the locals pressHandler and secondaryPressHandler,
            // and the constructor receives them as actionModel and pressHandler2. The serial names
            // come only from this list.
            $this$apply.addElement("pressHandler", true);
            $this$apply.addElement("secondaryPressHandler", true);
            $this$apply.addElement("fontSize", true);
            $this$apply.addElement("fontFamily", true);
            $this$apply.addElement("fontWeight", true);
            $this$apply.addElement("fontStyle", true);
            $this$apply.addElement("fontVariant", true);
            // Element 54 is the only ValueModel-free collection; its serializer comes from
            // fieldSerializers[54] rather than from a shared singleton.
            $this$apply.addElement("children", true);
            // Element 55 is the last index; its presence bit is 1 << 23 in seen2, and it is the
            // element the constructor stores on this class.
            $this$apply.addElement("actionHandler", true);
            descriptor = $this$apply;
        }

        /**
         * Private, so INSTANCE is the only instance.
         */
        private $serializer() {
        }

        @Override
        public JGOActionBoxModel deserialize(Decoder decoder) {
            l_2.M(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            // Every later read, and the final call after the loop, goes through this wrapper
            // around the structure opened on the descriptor.
            structure.StructureDecoder input = new structure.StructureDecoder(decoder.beginStructure(descriptor2));
            // Only slot 54 of this array is read below, for "children".
            KSerializer[] kSerializerArr = JGOActionBoxModel.fieldSerializers;
            input.x();
            // Every local starts null, and the masks start at zero. An element that never appears
            // therefore reaches the constructor as null with its bit clear.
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
            ActionModel actionHandler = null;
            // seen1 flags fields 0-31, seen2 flags fields 32-55
            int seen1 = 0;
            int seen2 = 0;
            // The loop runs until the decoder yields -1, so elements can arrive in any order.
            boolean notDone = true;
            while (notDone) {
                // The returned index selects the case. -1 ends the loop, 0 to 55 match descriptor
                // positions, and anything else falls to the default case.
                int index = input.w(descriptor2);
                switch (index) {
                    case -1:
                        notDone = false;
                        continue;
                    case 0:
                        // Only elements 0 and 54 are read through input.q, and they are the two
                        // whose serializers childSerializers leaves unwrapped by i_2.s0. Every
                        // other element goes through input.y.
                        type = (JGOBoxType) input.q(descriptor2, 0, BoxTypeSerializer.instance, type);
                        seen1 |= 1;
                        continue;
                    case 1:
                        // Each read passes the current local as its last argument. A repeated key
                        // is read again with the earlier value supplied, and OR-ing its bit a
                        // second time leaves the mask unchanged.
                        boxId = (String) input.y(descriptor2, 1, StringSerializer.INSTANCE, boxId);
                        seen1 |= 2;
                        continue;
                    case 2:
                        name = (String) input.y(descriptor2, 2, StringSerializer.INSTANCE, name);
                        seen1 |= 4;
                        continue;
                    case 3:
                        accessibilityLabel = (ValueModel) input.y(descriptor2, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
                        seen1 |= 8;
                        continue;
                    case 4:
                        visible = (ValueModel) input.y(descriptor2, 4, ValueModelSerializer.INSTANCE, visible);
                        seen1 |= 16;
                        continue;
                    case 5:
                        opacity = (ValueModel) input.y(descriptor2, 5, ValueModelSerializer.INSTANCE, opacity);
                        seen1 |= 32;
                        continue;
                    case 6:
                        pressConfirmation = (ValueModel) input.y(descriptor2, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                        seen1 |= 64;
                        continue;
                    case 7:
                        pressConfirmationMessage = (ValueModel) input.y(descriptor2, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                        seen1 |= 128;
                        continue;
                    case 8:
                        pressConfirmationNoLabel = (ValueModel) input.y(descriptor2, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                        seen1 |= 256;
                        continue;
                    case 9:
                        pressConfirmationYesLabel = (ValueModel) input.y(descriptor2, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                        seen1 |= 512;
                        continue;
                    case 10:
                        bgColor = (ValueModel) input.y(descriptor2, 10, ValueModelSerializer.INSTANCE, bgColor);
                        seen1 |= 1024;
                        continue;
                    case 11:
                        fgColor = (ValueModel) input.y(descriptor2, 11, ValueModelSerializer.INSTANCE, fgColor);
                        seen1 |= 2048;
                        continue;
                    case 12:
                        blur = (ValueModel) input.y(descriptor2, 12, ValueModelSerializer.INSTANCE, blur);
                        seen1 |= 4096;
                        continue;
                    case 13:
                        scrollX = (ValueModel) input.y(descriptor2, 13, ValueModelSerializer.INSTANCE, scrollX);
                        seen1 |= 8192;
                        continue;
                    case 14:
                        scrollY = (ValueModel) input.y(descriptor2, 14, ValueModelSerializer.INSTANCE, scrollY);
                        seen1 |= 16384;
                        continue;
                    case 15:
                        pressable = (ValueModel) input.y(descriptor2, 15, ValueModelSerializer.INSTANCE, pressable);
                        seen1 |= 32768;
                        continue;
                    case 16:
                        scrollable = (ValueModel) input.y(descriptor2, 16, ValueModelSerializer.INSTANCE, scrollable);
                        seen1 |= 65536;
                        continue;
                    case 17:
                        scrollDirection = (ValueModel) input.y(descriptor2, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                        seen1 |= 131072;
                        continue;
                    case 18:
                        top = (ValueModel) input.y(descriptor2, 18, ValueModelSerializer.INSTANCE, top);
                        seen1 |= 262144;
                        continue;
                    case 19:
                        left = (ValueModel) input.y(descriptor2, 19, ValueModelSerializer.INSTANCE, left);
                        seen1 |= 524288;
                        continue;
                    case 20:
                        width = (ValueModel) input.y(descriptor2, 20, ValueModelSerializer.INSTANCE, width);
                        seen1 |= 1048576;
                        continue;
                    case 21:
                        height = (ValueModel) input.y(descriptor2, 21, ValueModelSerializer.INSTANCE, height);
                        seen1 |= 2097152;
                        continue;
                    case 22:
                        paddingLeft = (ValueModel) input.y(descriptor2, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                        seen1 |= 4194304;
                        continue;
                    case 23:
                        paddingRight = (ValueModel) input.y(descriptor2, 23, ValueModelSerializer.INSTANCE, paddingRight);
                        seen1 |= 8388608;
                        continue;
                    case 24:
                        paddingTop = (ValueModel) input.y(descriptor2, 24, ValueModelSerializer.INSTANCE, paddingTop);
                        seen1 |= 16777216;
                        continue;
                    case 25:
                        paddingBottom = (ValueModel) input.y(descriptor2, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                        seen1 |= 33554432;
                        continue;
                    case 26:
                        marginLeft = (ValueModel) input.y(descriptor2, 26, ValueModelSerializer.INSTANCE, marginLeft);
                        seen1 |= 67108864;
                        continue;
                    case 27:
                        marginRight = (ValueModel) input.y(descriptor2, 27, ValueModelSerializer.INSTANCE, marginRight);
                        seen1 |= 134217728;
                        continue;
                    case 28:
                        marginTop = (ValueModel) input.y(descriptor2, 28, ValueModelSerializer.INSTANCE, marginTop);
                        seen1 |= 268435456;
                        continue;
                    case 29:
                        marginBottom = (ValueModel) input.y(descriptor2, 29, ValueModelSerializer.INSTANCE, marginBottom);
                        seen1 |= 536870912;
                        continue;
                    case 30:
                        grow = (ValueModel) input.y(descriptor2, 30, ValueModelSerializer.INSTANCE, grow);
                        seen1 |= 1073741824;
                        continue;
                    case 31:
                        alignSelf = (ValueModel) input.y(descriptor2, 31, ValueModelSerializer.INSTANCE, alignSelf);
                        // Integer.MIN_VALUE is 1 << 31, bit 31, which is the last element that
                        // fits in seen1.
                        seen1 |= Integer.MIN_VALUE;
                        continue;
                    case 32:
                        columnSpan = (ValueModel) input.y(descriptor2, 32, ValueModelSerializer.INSTANCE, columnSpan);
                        // Element 32 starts the second mask at bit 0, so element n sets bit n - 32
                        // here.
                        seen2 |= 1;
                        continue;
                    case 33:
                        rowSpan = (ValueModel) input.y(descriptor2, 33, ValueModelSerializer.INSTANCE, rowSpan);
                        seen2 |= 2;
                        continue;
                    case 34:
                        borderLeft = (ValueModel) input.y(descriptor2, 34, ValueModelSerializer.INSTANCE, borderLeft);
                        seen2 |= 4;
                        continue;
                    case 35:
                        borderTop = (ValueModel) input.y(descriptor2, 35, ValueModelSerializer.INSTANCE, borderTop);
                        seen2 |= 8;
                        continue;
                    case 36:
                        borderRight = (ValueModel) input.y(descriptor2, 36, ValueModelSerializer.INSTANCE, borderRight);
                        seen2 |= 16;
                        continue;
                    case 37:
                        borderBottom = (ValueModel) input.y(descriptor2, 37, ValueModelSerializer.INSTANCE, borderBottom);
                        seen2 |= 32;
                        continue;
                    case 38:
                        borderColorLeft = (ValueModel) input.y(descriptor2, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
                        seen2 |= 64;
                        continue;
                    case 39:
                        borderColorTop = (ValueModel) input.y(descriptor2, 39, ValueModelSerializer.INSTANCE, borderColorTop);
                        seen2 |= 128;
                        continue;
                    case 40:
                        borderColorRight = (ValueModel) input.y(descriptor2, 40, ValueModelSerializer.INSTANCE, borderColorRight);
                        seen2 |= 256;
                        continue;
                    case 41:
                        borderColorBottom = (ValueModel) input.y(descriptor2, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
                        seen2 |= 512;
                        continue;
                    case 42:
                        roundedCornerTopLeft = (ValueModel) input.y(descriptor2, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
                        seen2 |= 1024;
                        continue;
                    case 43:
                        roundedCornerTopRight = (ValueModel) input.y(descriptor2, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
                        seen2 |= 2048;
                        continue;
                    case 44:
                        roundedCornerBottomLeft = (ValueModel) input.y(descriptor2, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
                        seen2 |= 4096;
                        continue;
                    case 45:
                        roundedCornerBottomRight = (ValueModel) input.y(descriptor2, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
                        seen2 |= 8192;
                        continue;
                    case 46:
                        elevation = (ValueModel) input.y(descriptor2, 46, ValueModelSerializer.INSTANCE, elevation);
                        seen2 |= 16384;
                        continue;
                    case 47:
                        // ActionModel elements 47, 48 and 55 share ActionModelSerializer.instance,
                        // the same serializer that serialize uses for element 55.
                        pressHandler = (ActionModel) input.y(descriptor2, 47, ActionModelSerializer.instance, pressHandler);
                        seen2 |= 32768;
                        continue;
                    case 48:
                        secondaryPressHandler = (ActionModel) input.y(descriptor2, 48, ActionModelSerializer.instance, secondaryPressHandler);
                        seen2 |= 65536;
                        continue;
                    case 49:
                        fontSize = (ValueModel) input.y(descriptor2, 49, ValueModelSerializer.INSTANCE, fontSize);
                        seen2 |= 131072;
                        continue;
                    case 50:
                        fontFamily = (ValueModel) input.y(descriptor2, 50, ValueModelSerializer.INSTANCE, fontFamily);
                        seen2 |= 262144;
                        continue;
                    case 51:
                        fontWeight = (ValueModel) input.y(descriptor2, 51, ValueModelSerializer.INSTANCE, fontWeight);
                        seen2 |= 524288;
                        continue;
                    case 52:
                        fontStyle = (ValueModel) input.y(descriptor2, 52, ValueModelSerializer.INSTANCE, fontStyle);
                        seen2 |= 1048576;
                        continue;
                    case 53:
                        fontVariant = (ValueModel) input.y(descriptor2, 53, ValueModelSerializer.INSTANCE, fontVariant);
                        seen2 |= 2097152;
                        continue;
                    case 54:
                        // Reads with fieldSerializers[54], the same serializer that
                        // childSerializers returns for this index.
                        children = (List) input.q(descriptor2, 54, kSerializerArr[54], children);
                        seen2 |= 4194304;
                        continue;
                    case 55:
                        actionHandler = (ActionModel) input.y(descriptor2, 55, ActionModelSerializer.instance, actionHandler);
                        // 8388608 = 1 << 23, the bit the constructor tests before it keeps
                        // actionHandler.
                        seen2 |= 8388608;
                        continue;
                    default:
                        // Any index other than -1 or 0 to 55 ends decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // Called once, only after the -1 case has ended the loop; serialize makes the matching
            // call on its output at the end.
            input.a(descriptor2);
            // Arguments are in descriptor order with the masks first, matching the constructor's
            // parameter list position for position.
            return new JGOActionBoxModel(seen1, seen2, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, actionHandler);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the single static descriptor, which is built once when the class
            // initializes.
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = JGOActionBoxModel.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            ValueModelSerializer valueModelSerializer = ValueModelSerializer.INSTANCE;
            ActionModelSerializer actionModelSerializer = ActionModelSerializer.instance;
            // Count check: this line gives indices 0 to 2, the eleven rows of four give 3 to 46,
            // the pair gives the ActionModel elements 47 and 48, the next four give 49 to 52, and
            // the last row gives 53, 54 (children) and 55 (actionHandler).
            return new KSerializer[]{BoxTypeSerializer.instance, i_2.s0(stringSerializer), i_2.s0(stringSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(actionModelSerializer), i_2.s0(actionModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), kSerializerArr[54], i_2.s0(actionModelSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e7.b_2.h;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge from the untyped interface method; an argument that is not a
            // JGOActionBoxModel fails the cast with ClassCastException.
            serialize(encoder, (JGOActionBoxModel) obj);
        }

        public void serialize(Encoder encoder, JGOActionBoxModel value) {
            l_2.M(encoder, "encoder");
            l_2.M(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            // Later writes go through this wrapper around the structure opened on the same
            // descriptor that deserialize uses.
            structure.StructureEncoder output = new structure.StructureEncoder(encoder.beginStructure(descriptor2));
            Companion companion = JGOActionBoxModel.Companion;
            // Runs before element 55 is written, so whatever writeSelf emits for the value comes
            // earlier in the same structure, matching the descriptor order in which actionHandler
            // is last.
            JGOAbstractBoxModel.writeSelf(value, output, descriptor2);
            // Element 55 is written when this check on the descriptor is true or when
            // actionHandler is non-null. A null handler is therefore skipped unless the check
            // returns true.
            boolean leftCheck = output.E(descriptor2);
            ActionModel rightCheck = value.actionHandler;
            if (leftCheck || rightCheck != null) {
                // Uses index 55 and ActionModelSerializer.instance, the same index and serializer
                // that deserialize reads with, so the written value round-trips.
                output.t(descriptor2, 55, ActionModelSerializer.instance, rightCheck);
            }
            // Called after the last element is written.
            output.a(descriptor2);
        }
    }
}
