/*
 * Immutable font request of family names, weight, style, variant and size, and its mapping onto
 * font descriptors. toAssets turns each family name into a descriptor adjusted by the requested
 * weight and style; resolveFont picks the first of those whose family has a known category, and
 * otherwise builds one from the first family name. Equality and hashing cover all five fields.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.assets.JGOFontCategory;
import com.calreren.sdk.assets.JGOFontCategoryLookup;
import com.calreren.sdk.assets.JGOFontDescriptor;
import com.calreren.sdk.assets.JGOFontDescriptorFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class FontParams {
    public static final FontParamsCompanion Companion = new FontParamsCompanion();
    /**
     * Fallback with no families, NORMAL weight and style, NONE variant and size zero.
     */
    public static final FontParams DEFAULT = new FontParams(EmptyList.INSTANCE, JGOFontParams$FontWeight.NORMAL, JGOFontParams$FontStyle.NORMAL, JGOFontParams$FontVariant.NONE, 0);
    public final JGOFontParams$FontStyle style;
    public final List<String> family;
    public final int size;
    public final JGOFontParams$FontVariant variant;
    public final JGOFontParams$FontWeight weight;

    public FontParams(List<String> family, JGOFontParams$FontWeight weight, JGOFontParams$FontStyle style, JGOFontParams$FontVariant variant, int size) {
        Intrinsics.checkNotNullParameter(family, "family");
        Intrinsics.checkNotNullParameter(weight, "weight");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(variant, "variant");
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.variant = variant;
        this.size = size;
    }

    /**
     * Families are tried in list order and the first known category wins; for ["A", "B"] with only
     * B known, B's adjusted descriptor is returned.
     */
    public final JGOFontDescriptor resolveFont() {
        // prefer the first family that maps to a known font category
        Object obj;
        boolean matchesKey;
        // Checks the descriptors produced by toAssets, so their weight and italic flag already
        // reflect the request.
        final Iterator iterator = toAssets().iterator();
        while (true) {
            if (iterator.hasNext()) {
                obj = iterator.next();
                final JGOFontDescriptor assetDesc = (JGOFontDescriptor) obj;
                assetDesc.getClass();
                JGOFontCategory.Companion.getClass();
                if (JGOFontCategoryLookup.fromFamily(assetDesc.family) != JGOFontCategory.UNKNOWN) {
                    matchesKey = true;
                } else {
                    matchesKey = false;
                }

                if (!matchesKey) {
                    continue;
                }
            } else {
                // No descriptor matched, so obj is null and the fallback below runs.
                obj = null;
            }
            break;
        }
        final JGOFontDescriptor matchingDesc = (JGOFontDescriptor) obj;
        if (matchingDesc != null) {
            return matchingDesc;
        } else {
            // otherwise derive a descriptor from the first family name
            final String firstFamily = (String) kotlin.collections.s_2.x1(this.family);

            final JGOFontDescriptor fileResource ;
            String family;
            if (firstFamily != null) {
                JGOFontDescriptor.Companion.getClass();
                fileResource = JGOFontDescriptorFactory.fromFilename(firstFamily);
            } else {
                fileResource = null;
            }
            if (firstFamily != null) {
                family = firstFamily;
            } else {
                family = "";
            }

            // The weight from the file descriptor wins unless it is null or NORMAL; either of
            // those falls back to the requested weight.
            JGOFontParams$FontWeight weight ;
            if (fileResource != null) {
                weight = fileResource.weight;
                if (weight != null) {
                    if (weight != JGOFontParams$FontWeight.NORMAL) {
                        matchesKey = true;
                    } else {
                        matchesKey = false;
                    }

                    if (!matchesKey) {
                        weight = null;
                    }

                    if (weight == null) {
                        weight = this.weight;
                    }
                } else {
                    weight = this.weight;
                }
            } else {
                weight = this.weight;
            }
            // Italic if either the file descriptor or the requested style says so; with an empty
            // family list only the style counts.
            if ((fileResource != null && fileResource.italic) || this.style == JGOFontParams$FontStyle.ITALIC) {
                matchesKey = true;
            } else {
                matchesKey = false;
            }

            return new JGOFontDescriptor(family, weight, matchesKey);
        }
    }

    /**
     * Builds descriptors in two passes: one per family name from its filename, then a copy with
     * weight and italic merged from the request. The result has one entry per family, in the same
     * order.
     */
    public final ArrayList<JGOFontDescriptor> toAssets() {
        final List<String> list = this.family;
        final List<JGOFontDescriptor> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        final Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            final String familyName = it.next();
            JGOFontDescriptor.Companion.getClass();
            arrayList.add(JGOFontDescriptorFactory.fromFilename(familyName));
        }
        final ArrayList<JGOFontDescriptor> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator<JGOFontDescriptor> it2 = arrayList.iterator();
        while (it2.hasNext()) {
            JGOFontDescriptor desc = it2.next();
            boolean italic;
            JGOFontParams$FontWeight weight = desc.weight;
            // a NORMAL weight from the descriptor defers to the requested weight
            if (weight == JGOFontParams$FontWeight.NORMAL) {
                weight = null;
            }
            if (weight == null) {
                weight = this.weight;
            }
            // Italic can only be added, never removed: an ITALIC request makes every descriptor
            // italic, while any other style keeps each descriptor's own flag.
            if (desc.italic || this.style == JGOFontParams$FontStyle.ITALIC) {
                italic = true;
            } else {
                italic = false;
            }

            // The family stored is the descriptor's family, not the original name string.
            arrayList2.add(new JGOFontDescriptor(desc.family, weight, italic));
        }
        return arrayList2;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("JGOFontParams(family=");
        sb.append(this.family);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", variant=");
        sb.append(this.variant);
        sb.append(", size=");
        return android.support.v4.media.b_2.n(sb, this.size, ')');
    }

    public final int hashCode() {
        // Standard 31-multiplier hash over family, weight, style, variant and size, matching the
        // fields equals compares.
        return (((((((this.family.hashCode() * 31) + this.weight.hashCode()) * 31) + this.style.hashCode()) * 31) + this.variant.hashCode()) * 31) + this.size;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontParams)) {
            return false;
        }
        final FontParams fontParams = (FontParams) other;
        // Enums compare by identity and the family list by element equality, so lists with the
        // same names in the same order are equal.
        if (!Intrinsics.areEqual(this.family, fontParams.family) || this.weight != fontParams.weight || this.style != fontParams.style || this.variant != fontParams.variant || this.size != fontParams.size) {
            return false;
        }
        return true;
    }
}
