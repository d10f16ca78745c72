/*
 * Holds a fence payload of circle fences, polygon fences and two beacon lists, and carries
 * kotlinx.serialization serializers for it and for its nested Circle, Polygon and LatLng types.
 * Each type has a $serializer singleton whose descriptor lists the keys in element-index order.
 * Its deserialize loop decodes keys as they arrive, keeps each value in a local and ORs one bit
 * per element into the seen0 mask. The constructor then uses that mask to replace absent fields
 * with null or NaN, and it refuses a Circle or Polygon without fence_id. Serialize walks the same
 * indices in order and skips fields left at their absent value unless E on the structure encoder
 * returns true.
 */
package com.calreren.sdk.network.models;

import java.util.List;

import kotlin.text.i_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.d_2;

import ua.l_2;

import yf.k_2;

@Serializable
public final class JGOFencesModel {
    public static final Companion Companion = new Companion();
    /**
     * Four list serializers, one per descriptor element of the outer type: circles, polys, beacons
     * and beaconConfigs (indices 0 to 3). childSerializers, deserialize and serialize all index
     * into this one array, so its order must match the addElement order in $serializer. Slots 2
     * and 3 use the JGOBeacon and JGOBeaconConfig serializers, although the fields are typed
     * List<Object>.
     */
    public static final KSerializer[] listSerializers;
    /**
     * Each list is null when its key was missing from the decoded input. Null and empty lists
     * behave differently: hashCode counts null as 0 while an empty List hashes to 1, and serialize
     * writes an empty list but skips a null one unless E returns true.
     */
    public final List<Circle> circles;
    public final List<Polygon> polys;
    public final List<Object> beacons;
    public final List<Object> beaconConfigs;

    static {
        // Runs once when the class is loaded. Reading each nested $serializer.INSTANCE here forces
        // that serializer class to initialise first.
        listSerializers = new KSerializer[]{new d_2(Circle.$serializer.INSTANCE, 0), new d_2(Polygon.$serializer.INSTANCE, 0), new d_2(JGOBeacon.$serializer.INSTANCE, 0), new d_2(JGOBeaconConfig.$serializer.INSTANCE, 0)};
    }

    // Bit n of the mask is set when the n-th property was present in the input.
    public JGOFencesModel(int seen0, List<Circle> circles, List<Polygon> polys, List<Object> beacons, List<Object> beaconConfigs) {
        if ((seen0 & 0) != 0) {
            k_2.x0(seen0, 0, JGOFencesModel.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The mask bits are 1 for circles, 2 for polys, 4 for beacons and 8 for beaconConfigs,
        // matching descriptor indices 0 to 3. An unset bit stores null whatever argument was
        // passed, so a caller must set the bit to keep a list. Example: seen0 = 5 keeps circles
        // and beacons and nulls polys and beaconConfigs.
        if ((seen0 & 1) == 0) {
            this.circles = null;
        } else {
            this.circles = circles;
        }
        if ((seen0 & 2) == 0) {
            this.polys = null;
        } else {
            this.polys = polys;
        }
        if ((seen0 & 4) == 0) {
            this.beacons = null;
        } else {
            this.beacons = beacons;
        }
        if ((seen0 & 8) == 0) {
            this.beaconConfigs = null;
        } else {
            this.beaconConfigs = beaconConfigs;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JGOFencesModel)) {
            return false;
        }
        JGOFencesModel jGOFencesModel = (JGOFencesModel) other;
        if (!l_2.C(this.circles, jGOFencesModel.circles)) {
            return false;
        }
        if (!l_2.C(this.polys, jGOFencesModel.polys)) {
            return false;
        }
        if (!l_2.C(this.beacons, jGOFencesModel.beacons)) {
            return false;
        }
        return l_2.C(this.beaconConfigs, jGOFencesModel.beaconConfigs);
    }

    @Override
    public final int hashCode() {
        // Stays 0 when beaconConfigs is null, so the last term adds nothing in that case.
        int i = 0;
        List<Circle> list = this.circles;
        int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
        List<Polygon> list2 = this.polys;
        int iHashCode2 = (iHashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<Object> list3 = this.beacons;
        int iHashCode3 = (iHashCode2 + (list3 == null ? 0 : list3.hashCode())) * 31;
        List<Object> list4 = this.beaconConfigs;
        if (list4 != null) {
            i = list4.hashCode();
        }
        return iHashCode3 + i;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, and a null list prints as the text null.
        return "JGOFencesModel(circles=" + this.circles + ", polys=" + this.polys + ", beacons=" + this.beacons + ", beaconConfigs=" + this.beaconConfigs + ')';
    }

    /**
     * One circular fence with an optional center and radius, a required fence_id, and an optional
     * label, trigger and ttl. The trigger field is read and written under the key url.
     */
    @Serializable
    public static final class Circle {
        public static final Companion Companion = new Companion();
        public final LatLng center;
        /**
         * Kept as a boxed Integer so that a missing ttl (null) stays distinct from a ttl of 0.
         */
        public final Integer ttl;
        /**
         * A primitive with no absent state; the constructor refuses input that lacks it.
         */
        public final int fenceId;
        public final String label;
        /**
         * A primitive double cannot be null, so a missing radius is stored as NaN. That is why
         * serialize compares against NaN and equals uses Double.compare.
         */
        public final double radius;
        public final String trigger;

        /**
         * The mask bits are 1 for center, 2 for radius, 4 for fenceId, 8 for label, 16 for trigger
         * and 32 for ttl, matching descriptor indices 0 to 5.
         */
        public Circle(int seen0, LatLng center, double radius, int fenceId, String label, String trigger, Integer ttl) {
            // fence_id (bit value 4) is the one required element. Without it the k_2.x0 call runs
            // and throw null follows, so the constructor never returns normally. Example: seen0 =
            // 3 (center and radius only) gives 3 & 4 = 0 and fails here.
            if (4 != (seen0 & 4)) {
                k_2.x0(seen0, 4, JGOFencesModel.Circle.$serializer.INSTANCE.getDescriptor());
                throw null;
            }
            if ((seen0 & 1) == 0) {
                this.center = null;
            } else {
                this.center = center;
            }
            if ((seen0 & 2) == 0) {
                // NaN rather than 0.0 keeps a decoded zero radius apart from a missing one.
                this.radius = Double.NaN;
            } else {
                this.radius = radius;
            }
            // No mask test is needed, because the check at the top already guarantees bit 4.
            this.fenceId = fenceId;
            if ((seen0 & 8) == 0) {
                this.label = null;
            } else {
                this.label = label;
            }
            if ((seen0 & 16) == 0) {
                this.trigger = null;
            } else {
                this.trigger = trigger;
            }
            if ((seen0 & 32) == 0) {
                this.ttl = null;
            } else {
                this.ttl = ttl;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Circle)) {
                return false;
            }
            Circle circle = (Circle) other;
            if (!l_2.C(this.center, circle.center)) {
                return false;
            }
            // Double.compare makes two missing (NaN) radii equal, where == would not. It also
            // treats 0.0 and -0.0 as different.
            if (Double.compare(this.radius, circle.radius) != 0) {
                return false;
            }
            if (this.fenceId != circle.fenceId) {
                return false;
            }
            if (!l_2.C(this.label, circle.label)) {
                return false;
            }
            if (!l_2.C(this.trigger, circle.trigger)) {
                return false;
            }
            return l_2.C(this.ttl, circle.ttl);
        }

        @Override
        public final int hashCode() {
            int iHashCode = ((((this.center == null ? 0 : this.center.hashCode()) * 31 + Double.hashCode(this.radius)) * 31) + Integer.hashCode(this.fenceId)) * 31;
            String str = this.label;
            int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.trigger;
            int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
            Integer num = this.ttl;
            return iHashCode3 + (num != null ? num.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Prints the fields in descriptor order, showing a missing radius as NaN and missing
            // references as null.
            return "Circle(center=" + this.center + ", radius=" + this.radius + ", fenceId=" + this.fenceId + ", label=" + this.label + ", trigger=" + this.trigger + ", ttl=" + this.ttl + ')';
        }

        /**
         * The one shared serializer for Circle; it is reached through Companion.serializer() and
         * from the Circle lists in the outer type.
         */
        public static final class $serializer implements GeneratedSerializer<JGOFencesModel.Circle> {
            public static final int $stable = 0;
            public static final JGOFencesModel.Circle.$serializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // INSTANCE is assigned before the descriptor is built because the descriptor's
                // constructor receives this serializer.
                JGOFencesModel.Circle.$serializer companion = new JGOFencesModel.Circle.$serializer();
                INSTANCE = companion;
                // The element count 6 must equal the number of addElement calls below; their order
                // fixes the indices that deserialize and serialize switch on.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOFencesModel.Circle", companion, 6);
                pluginGeneratedSerialDescriptor.addElement("center", true);
                pluginGeneratedSerialDescriptor.addElement("radius", true);
                // false marks fence_id as the only non-optional element, matching the required bit
                // 4 in the Circle constructor.
                pluginGeneratedSerialDescriptor.addElement("fence_id", false);
                pluginGeneratedSerialDescriptor.addElement("label", true);
                // Index 4 holds the trigger field, under the key url.
                pluginGeneratedSerialDescriptor.addElement("url", true);
                pluginGeneratedSerialDescriptor.addElement("ttl", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                return new KSerializer[]{i_2.s0(JGOFencesModel.LatLng.$serializer.INSTANCE), DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, i_2.s0(StringSerializer.INSTANCE), i_2.s0(StringSerializer.INSTANCE), i_2.s0(IntSerializer.INSTANCE)};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return e7.b_2.h;
            }

            @Override
            public JGOFencesModel.Circle deserialize(Decoder decoder) {
                l_2.M(decoder, "decoder");
                SerialDescriptor pluginGeneratedSerialDescriptor = getDescriptor();
                structure.StructureDecoder compositeDecoderBeginStructure = new structure.StructureDecoder(decoder.beginStructure(pluginGeneratedSerialDescriptor));
                compositeDecoderBeginStructure.x();
                LatLng center = null;
                String label = null;
                String trigger = null;
                Integer ttl = null;
                // These placeholders reach the constructor when their keys never arrive. There the
                // unset bit turns radius into NaN, and a missing fenceId stops construction
                // entirely.
                double radius = 0.0;
                int fenceId = 0;
                int seen0 = 0;
                boolean running = true;
                while (running) {
                    int index = compositeDecoderBeginStructure.w(pluginGeneratedSerialDescriptor);
                    switch (index) {
                        // -1 is the only value that ends the loop.
                        case -1:
                            running = false;
                            break;
                        case 0:
                            center = (LatLng) compositeDecoderBeginStructure.y(pluginGeneratedSerialDescriptor, 0, LatLng.$serializer.INSTANCE, center);
                            // ORing leaves the mask unchanged if the same key appears again; the
                            // local simply takes the later result.
                            seen0 |= 1;
                            break;
                        case 1:
                            radius = compositeDecoderBeginStructure.B(pluginGeneratedSerialDescriptor, 1);
                            seen0 |= 2;
                            break;
                        case 2:
                            fenceId = compositeDecoderBeginStructure.o(pluginGeneratedSerialDescriptor, 2);
                            seen0 |= 4;
                            break;
                        case 3:
                            label = (String) compositeDecoderBeginStructure.y(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, label);
                            seen0 |= 8;
                            break;
                        case 4:
                            trigger = (String) compositeDecoderBeginStructure.y(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, trigger);
                            seen0 |= 16;
                            break;
                        case 5:
                            ttl = (Integer) compositeDecoderBeginStructure.y(pluginGeneratedSerialDescriptor, 5, IntSerializer.INSTANCE, ttl);
                            seen0 |= 32;
                            break;
                        // Any index outside 0 to 5 raises UnknownFieldException, which aborts the
                        // whole decode.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                compositeDecoderBeginStructure.a(pluginGeneratedSerialDescriptor);
                // Example: input with only fence_id and url yields seen0 = 4 | 16 = 20. The result
                // has the trigger set, radius NaN, and center, label and ttl null.
                return new Circle(seen0, center, radius, fenceId, label, trigger, ttl);
            }

            @Override
            public void serialize(Encoder encoder, JGOFencesModel.Circle value) {
                l_2.M(encoder, "encoder");
                l_2.M(value, "value");
                SerialDescriptor pluginGeneratedSerialDescriptor = getDescriptor();
                structure.StructureEncoder compositeEncoderBeginStructure = new structure.StructureEncoder(encoder.beginStructure(pluginGeneratedSerialDescriptor));
                boolean isInt = true;
                if (compositeEncoderBeginStructure.E(pluginGeneratedSerialDescriptor) || value.center != null) {
                    compositeEncoderBeginStructure.t(pluginGeneratedSerialDescriptor, 0, JGOFencesModel.LatLng.$serializer.INSTANCE, value.center);
                }
                // The comparison is true for every real radius, including 0.0, and false only for
                // NaN.
                if (compositeEncoderBeginStructure.E(pluginGeneratedSerialDescriptor) || Double.compare(value.radius, Double.NaN) != 0) {
                    compositeEncoderBeginStructure.A(pluginGeneratedSerialDescriptor, 1, value.radius);
                }
                // Written on every call, as the required element.
                compositeEncoderBeginStructure.n(2, value.fenceId, pluginGeneratedSerialDescriptor);
                if (compositeEncoderBeginStructure.E(pluginGeneratedSerialDescriptor) || value.label != null) {
                    compositeEncoderBeginStructure.t(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, value.label);
                }
                if (compositeEncoderBeginStructure.E(pluginGeneratedSerialDescriptor) || value.trigger != null) {
                    compositeEncoderBeginStructure.t(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, value.trigger);
                }
                // This is the same rule in inverted form: isInt becomes false only when E returns
                // false and ttl is null, so ttl follows the condition used for the other optional
                // fields.
                if (!compositeEncoderBeginStructure.E(pluginGeneratedSerialDescriptor) && value.ttl == null) {
                    isInt = false;
                }
                if (isInt) {
                    compositeEncoderBeginStructure.t(pluginGeneratedSerialDescriptor, 5, IntSerializer.INSTANCE, value.ttl);
                }
                compositeEncoderBeginStructure.a(pluginGeneratedSerialDescriptor);
            }
        }

        /**
         * Returns the shared INSTANCE, so every caller gets the same serializer the nested
         * references use.
         */
        public static final class Companion {
            public final KSerializer<JGOFencesModel.Circle> serializer() {
                return JGOFencesModel.Circle.$serializer.INSTANCE;
            }
        }
    }

    /**
     * A coordinate pair whose two values are both optional and become NaN when missing.
     */
    @Serializable
    public static final class LatLng {
        public static final Companion Companion = new Companion();
        public final double latitude;
        public final double longitude;

        /**
         * Bit 1 is latitude and bit 2 is longitude. Example: seen0 = 1 keeps latitude and sets
         * longitude to NaN.
         */
        public LatLng(int seen0, double latitude, double longitude) {
            if ((seen0 & 0) != 0) {
                k_2.x0(seen0, 0, JGOFencesModel.LatLng.$serializer.INSTANCE.getDescriptor());
                throw null;
            }
            if ((seen0 & 1) == 0) {
                this.latitude = Double.NaN;
            } else {
                this.latitude = latitude;
            }
            if ((seen0 & 2) == 0) {
                this.longitude = Double.NaN;
            } else {
                this.longitude = longitude;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LatLng)) {
                return false;
            }
            LatLng latLng = (LatLng) other;
            if (Double.compare(this.latitude, latLng.latitude) != 0) {
                return false;
            }
            return Double.compare(this.longitude, latLng.longitude) == 0;
        }

        @Override
        public final int hashCode() {
            return (Double.hashCode(this.latitude) * 31) + Double.hashCode(this.longitude);
        }

        @Override
        public final String toString() {
            return "LatLng(latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
        }

        public static final class $serializer implements GeneratedSerializer<JGOFencesModel.LatLng> {
            public static final int $stable = 0;
            public static final JGOFencesModel.LatLng.$serializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                JGOFencesModel.LatLng.$serializer companion = new JGOFencesModel.LatLng.$serializer();
                INSTANCE = companion;
                // Two elements, latitude at index 0 and longitude at index 1; neither is required.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOFencesModel.LatLng", companion, 2);
                pluginGeneratedSerialDescriptor.addElement("latitude", true);
                pluginGeneratedSerialDescriptor.addElement("longitude", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                // The same DoubleSerializer instance serves both indices.
                DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
                return new KSerializer[]{doubleSerializer, doubleSerializer};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return e7.b_2.h;
            }

            @Override
            public JGOFencesModel.LatLng deserialize(Decoder decoder) {
                l_2.M(decoder, "decoder");
                SerialDescriptor pluginGeneratedSerialDescriptor = getDescriptor();
                structure.StructureDecoder compositeDecoderBeginStructure = new structure.StructureDecoder(decoder.beginStructure(pluginGeneratedSerialDescriptor));
                compositeDecoderBeginStructure.x();
                // These 0.0 placeholders never survive for a missing key, because the constructor
                // stores NaN whenever the bit is unset.
                double latitude = 0.0d;
                double longitude = 0.0d;
                int seen0 = 0;
                boolean running = true;
                while (running) {
                    int index = compositeDecoderBeginStructure.w(pluginGeneratedSerialDescriptor);
                    if (index == -1) {
                        running = false;
                    } else if (index == 0) {
                        latitude = compositeDecoderBeginStructure.B(pluginGeneratedSerialDescriptor, 0);
                        seen0 |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        longitude = compositeDecoderBeginStructure.B(pluginGeneratedSerialDescriptor, 1);
                        seen0 |= 2;
                    }
                }
                compositeDecoderBeginStructure.a(pluginGeneratedSerialDescriptor);
                return new LatLng(seen0, latitude, longitude);
            }

            @Override
            public void serialize(Encoder encoder, JGOFencesModel.LatLng value) {
                l_2.M(encoder, "encoder");
                l_2.M(value, "value");
                SerialDescriptor pluginGeneratedSerialDescriptor = getDescriptor();
                structure.StructureEncoder compositeEncoderBeginStructure = new structure.StructureEncoder(encoder.beginStructure(pluginGeneratedSerialDescriptor));
                boolean z = true;
                if (compositeEncoderBeginStructure.E(pluginGeneratedSerialDescriptor) || Double.compare(value.latitude, Double.NaN) != 0) {
                    compositeEncoderBeginStructure.A(pluginGeneratedSerialDescriptor, 0, value.latitude);
                }
                // This is the inverted form of the latitude test: z turns false only when E
                // returns false and longitude is NaN.
                if (!compositeEncoderBeginStructure.E(pluginGeneratedSerialDescriptor) && Double.compare(value.longitude, Double.NaN) == 0) {
                    z = false;
                }
                if (z) {
                    compositeEncoderBeginStructure.A(pluginGeneratedSerialDescriptor, 1, value.longitude);
                }
                compositeEncoderBeginStructure.a(pluginGeneratedSerialDescriptor);
            }
        }

        public static final class Companion {
            public final KSerializer<JGOFencesModel.LatLng> serializer() {
                return JGOFencesModel.LatLng.$serializer.INSTANCE;
            }
        }
    }

    /**
     * A polygon fence with an optional point list, a required fence_id, and an optional label,
     * trigger (keyed as url) and ttl.
     */
    @Serializable
    public static final class Polygon {
        public static final Companion Companion = new Companion();
        /**
         * Slot 0 holds the serializer for the list of LatLng points. The four nulls line up with
         * indices 1 to 4, whose serializers are named inline, so only slot 0 is read.
         */
        public static final KSerializer[] pointsSerializers = {new d_2(JGOFencesModel.LatLng.$serializer.INSTANCE, 0), null, null, null, null};
        public final String label;
        public final int fenceId;
        public final String trigger;
        public final Integer ttl;
        public final List<LatLng> points;

        /**
         * The mask bits are 1 for points, 2 for fenceId, 4 for label, 8 for trigger and 16 for
         * ttl. These differ from Circle's values, where label is 8, because Polygon has no center
         * or radius.
         */
        public Polygon(int seen0, List<LatLng> points, int fenceId, String label, String trigger, Integer ttl) {
            // fence_id (bit value 2) is required. Example: seen0 = 1 (points only) gives 1 & 2 =
            // 0, so the k_2.x0 call and throw null follow, while seen0 = 3 passes.
            if (2 != (seen0 & 2)) {
                k_2.x0(seen0, 2, JGOFencesModel.Polygon.$serializer.INSTANCE.getDescriptor());
                throw null;
            }
            if ((seen0 & 1) == 0) {
                this.points = null;
            } else {
                this.points = points;
            }
            // Assigned without a mask test, because the check above already guarantees bit 2.
            this.fenceId = fenceId;
            if ((seen0 & 4) == 0) {
                this.label = null;
            } else {
                this.label = label;
            }
            if ((seen0 & 8) == 0) {
                this.trigger = null;
            } else {
                this.trigger = trigger;
            }
            if ((seen0 & 16) == 0) {
                this.ttl = null;
            } else {
                this.ttl = ttl;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Polygon)) {
                return false;
            }
            Polygon polygon = (Polygon) other;
            if (!l_2.C(this.points, polygon.points)) {
                return false;
            }
            if (this.fenceId != polygon.fenceId) {
                return false;
            }
            if (!l_2.C(this.label, polygon.label)) {
                return false;
            }
            if (!l_2.C(this.trigger, polygon.trigger)) {
                return false;
            }
            return l_2.C(this.ttl, polygon.ttl);
        }

        @Override
        public final int hashCode() {
            int iHashCode = (((this.points == null ? 0 : this.points.hashCode()) * 31) + Integer.hashCode(this.fenceId)) * 31;
            String str = this.label;
            int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.trigger;
            int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
            Integer num = this.ttl;
            return iHashCode3 + (num != null ? num.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Polygon(points=" + this.points + ", fenceId=" + this.fenceId + ", label=" + this.label + ", trigger=" + this.trigger + ", ttl=" + this.ttl + ')';
        }

        public static final class $serializer implements GeneratedSerializer<JGOFencesModel.Polygon> {
            public static final int $stable = 0;
            public static final JGOFencesModel.Polygon.$serializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                JGOFencesModel.Polygon.$serializer companion = new JGOFencesModel.Polygon.$serializer();
                INSTANCE = companion;
                // The element count 5 must equal the addElement calls below, whose order fixes the
                // indices used by deserialize and serialize.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOFencesModel.Polygon", companion, 5);
                pluginGeneratedSerialDescriptor.addElement("points", true);
                // The only non-optional element, matching the required bit 2 in the constructor.
                pluginGeneratedSerialDescriptor.addElement("fence_id", false);
                pluginGeneratedSerialDescriptor.addElement("label", true);
                // Index 3 holds the trigger field, under the key url.
                pluginGeneratedSerialDescriptor.addElement("url", true);
                pluginGeneratedSerialDescriptor.addElement("ttl", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                // Index 0 reuses pointsSerializers[0], so the point list has a single serializer
                // source shared with deserialize and serialize.
                return new KSerializer[]{i_2.s0(JGOFencesModel.Polygon.pointsSerializers[0]), IntSerializer.INSTANCE, i_2.s0(StringSerializer.INSTANCE), i_2.s0(StringSerializer.INSTANCE), i_2.s0(IntSerializer.INSTANCE)};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return e7.b_2.h;
            }

            @Override
            public JGOFencesModel.Polygon deserialize(Decoder decoder) {
                l_2.M(decoder, "decoder");
                SerialDescriptor pluginGeneratedSerialDescriptor = getDescriptor();
                structure.StructureDecoder compositeDecoderBeginStructure = new structure.StructureDecoder(decoder.beginStructure(pluginGeneratedSerialDescriptor));
                // The array is read once before the loop, and only slot 0 is used, for index 0.
                KSerializer[] kSerializerArr = JGOFencesModel.Polygon.pointsSerializers;
                compositeDecoderBeginStructure.x();
                List points = null;
                String label = null;
                String trigger = null;
                Integer ttl = null;
                int fenceId = 0;
                int seen0 = 0;
                boolean running = true;
                // Runs until w yields -1. Each known index decodes its value and ORs its bit, so a
                // repeated key leaves the mask unchanged.
                while (running) {
                    int index = compositeDecoderBeginStructure.w(pluginGeneratedSerialDescriptor);
                    if (index == -1) {
                        running = false;
                    } else if (index == 0) {
                        points = (List) compositeDecoderBeginStructure.y(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], points);
                        seen0 |= 1;
                    } else if (index == 1) {
                        fenceId = compositeDecoderBeginStructure.o(pluginGeneratedSerialDescriptor, 1);
                        seen0 |= 2;
                    } else if (index == 2) {
                        label = (String) compositeDecoderBeginStructure.y(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, label);
                        seen0 |= 4;
                    } else if (index == 3) {
                        trigger = (String) compositeDecoderBeginStructure.y(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, trigger);
                        seen0 |= 8;
                    } else {
                        // Indices above 4 raise UnknownFieldException.
                        if (index != 4) {
                            throw new UnknownFieldException(index);
                        }
                        ttl = (Integer) compositeDecoderBeginStructure.y(pluginGeneratedSerialDescriptor, 4, IntSerializer.INSTANCE, ttl);
                        seen0 |= 16;
                    }
                }
                compositeDecoderBeginStructure.a(pluginGeneratedSerialDescriptor);
                // Example: input with points and fence_id gives seen0 = 3, and label, trigger and
                // ttl stay null.
                return new Polygon(seen0, points, fenceId, label, trigger, ttl);
            }

            @Override
            public void serialize(Encoder encoder, JGOFencesModel.Polygon value) {
                l_2.M(encoder, "encoder");
                l_2.M(value, "value");
                SerialDescriptor pluginGeneratedSerialDescriptor = getDescriptor();
                structure.StructureEncoder compositeEncoderBeginStructure = new structure.StructureEncoder(encoder.beginStructure(pluginGeneratedSerialDescriptor));
                JGOFencesModel.Polygon.Companion companion = JGOFencesModel.Polygon.Companion;
                boolean z = true;
                if (compositeEncoderBeginStructure.E(pluginGeneratedSerialDescriptor) || value.points != null) {
                    compositeEncoderBeginStructure.t(pluginGeneratedSerialDescriptor, 0, JGOFencesModel.Polygon.pointsSerializers[0], value.points);
                }
                compositeEncoderBeginStructure.n(1, value.fenceId, pluginGeneratedSerialDescriptor);
                if (compositeEncoderBeginStructure.E(pluginGeneratedSerialDescriptor) || value.label != null) {
                    compositeEncoderBeginStructure.t(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, value.label);
                }
                if (compositeEncoderBeginStructure.E(pluginGeneratedSerialDescriptor) || value.trigger != null) {
                    compositeEncoderBeginStructure.t(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, value.trigger);
                }
                // This is the inverted test: z is false only when E returns false and ttl is null.
                if (!compositeEncoderBeginStructure.E(pluginGeneratedSerialDescriptor) && value.ttl == null) {
                    z = false;
                }
                if (z) {
                    compositeEncoderBeginStructure.t(pluginGeneratedSerialDescriptor, 4, IntSerializer.INSTANCE, value.ttl);
                }
                compositeEncoderBeginStructure.a(pluginGeneratedSerialDescriptor);
            }
        }

        /**
         * Returns the shared Polygon serializer INSTANCE.
         */
        public static final class Companion {
            public final KSerializer<JGOFencesModel.Polygon> serializer() {
                return JGOFencesModel.Polygon.$serializer.INSTANCE;
            }
        }
    }

    /**
     * The serializer for the outer payload; it ties the four list elements to the listSerializers
     * slots.
     */
    public static final class $serializer implements GeneratedSerializer<JGOFencesModel> {
        public static final int $stable = 0;
        public static final JGOFencesModel.$serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            JGOFencesModel.$serializer companion = new JGOFencesModel.$serializer();
            INSTANCE = companion;
            // Four elements, circles through beaconConfigs at indices 0 to 3.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOFencesModel", companion, 4);
            // All four elements are marked optional, so any subset of the keys, including none,
            // decodes.
            pluginGeneratedSerialDescriptor.addElement("circles", true);
            pluginGeneratedSerialDescriptor.addElement("polys", true);
            pluginGeneratedSerialDescriptor.addElement("beacons", true);
            pluginGeneratedSerialDescriptor.addElement("beaconConfigs", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Each slot of listSerializers is passed through i_2.s0 in index order 0 to 3.
            KSerializer[] kSerializerArr = JGOFencesModel.listSerializers;
            return new KSerializer[]{i_2.s0(kSerializerArr[0]), i_2.s0(kSerializerArr[1]), i_2.s0(kSerializerArr[2]), i_2.s0(kSerializerArr[3])};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e7.b_2.h;
        }

        @Override
        public JGOFencesModel deserialize(Decoder decoder) {
            l_2.M(decoder, "decoder");
            SerialDescriptor pluginGeneratedSerialDescriptor = getDescriptor();
            structure.StructureDecoder compositeDecoderBeginStructure = new structure.StructureDecoder(decoder.beginStructure(pluginGeneratedSerialDescriptor));
            KSerializer[] kSerializerArr = JGOFencesModel.listSerializers;
            compositeDecoderBeginStructure.x();
            List circles = null;
            List polys = null;
            List beacons = null;
            List beaconConfigs = null;
            int seen0 = 0;
            boolean running = true;
            while (running) {
                int index = compositeDecoderBeginStructure.w(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    circles = (List) compositeDecoderBeginStructure.y(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], circles);
                    seen0 |= 1;
                } else if (index == 1) {
                    polys = (List) compositeDecoderBeginStructure.y(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], polys);
                    seen0 |= 2;
                } else if (index == 2) {
                    beacons = (List) compositeDecoderBeginStructure.y(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2], beacons);
                    seen0 |= 4;
                } else {
                    // Indices above 3 raise UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    beaconConfigs = (List) compositeDecoderBeginStructure.y(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], beaconConfigs);
                    seen0 |= 8;
                }
            }
            compositeDecoderBeginStructure.a(pluginGeneratedSerialDescriptor);
            return new JGOFencesModel(seen0, circles, polys, beacons, beaconConfigs);
        }

        @Override
        public void serialize(Encoder encoder, JGOFencesModel value) {
            l_2.M(encoder, "encoder");
            l_2.M(value, "value");
            SerialDescriptor pluginGeneratedSerialDescriptor = getDescriptor();
            structure.StructureEncoder compositeEncoderBeginStructure = new structure.StructureEncoder(encoder.beginStructure(pluginGeneratedSerialDescriptor));
            JGOFencesModel.Companion companion = JGOFencesModel.Companion;
            boolean z = true;
            if (compositeEncoderBeginStructure.E(pluginGeneratedSerialDescriptor) || value.circles != null) {
                compositeEncoderBeginStructure.t(pluginGeneratedSerialDescriptor, 0, JGOFencesModel.listSerializers[0], value.circles);
            }
            if (compositeEncoderBeginStructure.E(pluginGeneratedSerialDescriptor) || value.polys != null) {
                compositeEncoderBeginStructure.t(pluginGeneratedSerialDescriptor, 1, JGOFencesModel.listSerializers[1], value.polys);
            }
            if (compositeEncoderBeginStructure.E(pluginGeneratedSerialDescriptor) || value.beacons != null) {
                compositeEncoderBeginStructure.t(pluginGeneratedSerialDescriptor, 2, JGOFencesModel.listSerializers[2], value.beacons);
            }
            // This is the inverted form for beaconConfigs: z becomes false only when E returns
            // false and the list is null.
            if (!compositeEncoderBeginStructure.E(pluginGeneratedSerialDescriptor) && value.beaconConfigs == null) {
                z = false;
            }
            if (z) {
                compositeEncoderBeginStructure.t(pluginGeneratedSerialDescriptor, 3, JGOFencesModel.listSerializers[3], value.beaconConfigs);
            }
            compositeEncoderBeginStructure.a(pluginGeneratedSerialDescriptor);
        }
    }

    /**
     * Returns the shared outer serializer INSTANCE, which in turn reaches the Circle and Polygon
     * serializers through listSerializers.
     */
    public static final class Companion {
        public final KSerializer<JGOFencesModel> serializer() {
            return JGOFencesModel.$serializer.INSTANCE;
        }
    }
}
