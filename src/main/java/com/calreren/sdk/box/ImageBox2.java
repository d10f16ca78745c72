/*
 * Builds an image node's attributes from its JGOImageBoxModel spec, with these defaults: natural
 * width and height 0, aspect ratio 1.0, position "left top", size NATURAL and repeat NONE. The
 * constructor seeds the natural size from a size repository keyed by the encoded source URL, so
 * layout can use it before any image loads. Later, the image layer reports the real size through
 * onNaturalSizeDetermined. getContentWidth and getContentHeight return that natural size only for
 * auto-sized bounds. resolveImageSource turns the source string into a QR-code source or an
 * encoded-URL source.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.AutoType;
import com.calreren.sdk.box.params.ComposedValueType;
import com.calreren.sdk.box.params.EnumParamParser;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.NumericTypes;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.JGOLogger;
import com.calreren.sdk.network.models.JGOImageBoxModel;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.HexColor;
import com.calreren.sdk.util.NamedColors;

import kotlin.text.Regex;

public abstract class ImageBox2 extends Box {
    public static final ImageBoxCompanion Companion = new ImageBoxCompanion();
    // Matches retina image names such as "name@2x.png".
    public static final Regex retinaSuffixRegex = new Regex(".+@(\\d\\.?\\d?)x\\.\\w+");
    /** The same pattern, as the image layer names it when it computes the image scale. */
    public static final Regex SCALE_REGEX = retinaSuffixRegex;
    public final NodeAttribute imagePosition;
    public final NodeAttribute imageRepeat;
    public final NodeAttribute imageSize;
    public final NodeAttribute imageSource;
    public final NodeAttribute naturalAspectRatio;
    public final NodeAttribute naturalHeight;
    public final NodeAttribute naturalWidth;
    public final NodeAttribute zoomable;

    public ImageBox2(BoxParameters params) {
        super(params);
        JGONodeAttributeKey jGONodeAttributeKey = JGONodeAttributeKey.IMAGEBOX_NATURAL_WIDTH;
        ComposedValueType composedValueType = NumericTypes.uintType;
        // The spec must be a JGOImageBoxModel; any other spec type makes this cast throw
        // ClassCastException.
        JGOImageBoxModel jGOImageBoxModel = (JGOImageBoxModel) params.spec;
        Integer num = jGOImageBoxModel.naturalWidth;
        // A spec without naturalWidth starts at 0, so an auto-sized box has zero content width
        // until a size is set.
        this.naturalWidth = coil.a_2.B(this, jGONodeAttributeKey, composedValueType, num != null ? num.intValue() : 0);
        JGONodeAttributeKey jGONodeAttributeKey2 = JGONodeAttributeKey.IMAGEBOX_NATURAL_HEIGHT;
        Integer num2 = jGOImageBoxModel.naturalHeight;
        this.naturalHeight = coil.a_2.B(this, jGONodeAttributeKey2, composedValueType, num2 != null ? num2.intValue() : 0);
        // The aspect ratio defaults to 1.0, passed through finiteDoubleType before it becomes the
        // attribute's default.
        this.naturalAspectRatio = coil.a_2.A(this, JGONodeAttributeKey.IMAGEBOX_NATURAL_ASPECT_RATIO, NumericTypes.finiteDoubleType.resolveType(Double.valueOf(1.0d)), ImageBox2Resolver.INSTANCE);
        this.zoomable = createAttr(jGOImageBoxModel.zoomable, JGONodeAttributeKey.IMAGEBOX_ZOOMABLE, com.bugsnag.android.j1_2.e, com.bugsnag.android.j1_2.e.i());
        com.google.android.gms.wearable.internal.h0_2 valueResolver = com.google.android.gms.wearable.internal.h0_2.c;
        this.imageSource = coil.a_2.v(this, jGOImageBoxModel.imgSrc, JGONodeAttributeKey.IMAGEBOX_IMAGE_SOURCE, valueResolver, null);
        this.imagePosition = coil.a_2.v(this, jGOImageBoxModel.imgPosition, JGONodeAttributeKey.IMAGEBOX_IMAGE_POSITION, valueResolver, "left top");
        JGONodeAttributeKey jGONodeAttributeKey3 = JGONodeAttributeKey.IMAGEBOX_IMAGE_SIZE;
        // Image-size strings are matched against each gravity's JSON value, and NATURAL is the
        // fallback; the parser's own default is also the attribute default.
        EnumParamParser enumParamParser = new EnumParamParser(JGOImageGravity.values(), (kotlin.jvm.functions.Function1<JGOImageGravity, String>) JGOImageGravity::getJsonValue, JGOImageGravity.NATURAL);
        this.imageSize = coil.a_2.v(this, jGOImageBoxModel.imgSize, jGONodeAttributeKey3, enumParamParser, enumParamParser.defaultValue());
        JGONodeAttributeKey jGONodeAttributeKey4 = JGONodeAttributeKey.IMAGEBOX_IMAGE_REPEAT;
        // Image repeat works the same way, with NONE as the fallback and the default.
        EnumParamParser enumParamParser2 = new EnumParamParser(JGOImageBox.ImageRepeat.values(), (kotlin.jvm.functions.Function1<JGOImageBox.ImageRepeat, String>) JGOImageBox.ImageRepeat::getJsonValue, JGOImageBox.ImageRepeat.NONE);
        this.imageRepeat = coil.a_2.v(this, jGOImageBoxModel.imgRepeat, jGONodeAttributeKey4, enumParamParser2, enumParamParser2.defaultValue());
        // The source is read once here, and the same string is used for the size lookup and then
        // written back below.
        String str = (String) this.imageSource.getCachedOrEval();
        // Use a cached natural size for the resolved image URL, if known.
        if (!(str == null || str.length() == 0)) {
            // The lookup key is the encoded URL, the same form resolveImageSource wraps in
            // ImageSourceUrl, so sizes stored for a loaded image match here.
            String resolvedUrl = this.params.scene.context.urlFactory.encodeUrl(str);
            ImageSize mCoreProps = this.params.scene.context.imageSizeRepository.getSize(resolvedUrl);
            if (mCoreProps != null) {
                // With a stored size, an auto-sized box gets its real dimensions on first layout
                // instead of 0 by 0.
                setNaturalSize(mCoreProps.width, mCoreProps.height);
            }
        }
        this.imageSource.set(str);
    }

    @Override // com.calreren.sdk.box.Box
    public BoxInstanceState createInstanceState() {
        return super.createInstanceState();
    }

    @Override // com.calreren.sdk.box.Box
    public final boolean isNotBlankLink() {
        // Image boxes report true here whatever their source.
        return true;
    }

    @Override // com.calreren.sdk.box.Box
    public final float getContentHeight(JGOContentSize size, ParseStack context) {
        ua.l_2.M(size, "size");
        ua.l_2.M(context, "context");
        SizeSpec sizeSpec = boundsAttrs.height.expression;
        // When the height expression's type is AutoType and naturalHeight is 300, this returns
        // 300.0f. With no expression or any other type, it returns 0.0f. The value is cut to an
        // int before it widens to float.
        return (sizeSpec != null ? sizeSpec.getType() : null) instanceof AutoType ? ((Number) this.naturalHeight.evaluate(context)).intValue() : 0.0f;
    }

    @Override // com.calreren.sdk.box.Box
    public final float getContentWidth(JGOContentSize size, ParseStack context) {
        ua.l_2.M(size, "size");
        ua.l_2.M(context, "context");
        SizeSpec sizeSpec = boundsAttrs.width.expression;
        return (sizeSpec != null ? sizeSpec.getType() : null) instanceof AutoType ? ((Number) this.naturalWidth.evaluate(context)).intValue() : 0.0f;
    }

    @Override // com.calreren.sdk.box.Box
    public final HexColor getTheme(ParseStack context) {
        // Image boxes never supply a theme colour of their own.
        return NamedColors.TRANSPARENT;
    }

    @Override // com.calreren.sdk.box.Box
    public final void dispose() {
        // A second dispose call returns here, so Box.dispose runs once.
        if (this.disposed) {
            return;
        }
        super.dispose();
    }

    public final ImageSource resolveImageSource() {
        String str = (String) this.imageSource.getCachedOrEval();
        // A null source, or one the first check rejects, resolves to no image source at all.
        if (str == null || kotlin.text.o_2.w2(str)) {
            return null;
        }
        // "joingoqr" sources describe a generated QR code: text plus width and height parameters.
        if (kotlin.text.o_2.D2(str, "joingoqr", false)) {
            io.ktor.http.Url url = io.ktor.http.r_2.b(str);
            String encodedPath = (String) url.getEncodedPath();
            if (encodedPath.startsWith("/")) {
                encodedPath = encodedPath.substring(1);
            }
            String str2;
            try {
                // A plus sign is turned into "%2B" first, so decoding keeps it as "+" instead of a
                // space: "a+b%20c" becomes "a+b c". If decoding fails, the raw path is used.
                str2 = java.net.URLDecoder.decode(encodedPath.replace("+", "%2B"), "UTF-8");
            } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
                str2 = encodedPath;
            }
            // QR text that the check rejects is reported as a content error, and no image is
            // shown.
            if (kotlin.text.o_2.w2(str2)) {
                AppLogger logger = this.params.scene.context.logger;
                logger.report(JGOLogger.ReportedError.Severity.CONTENT, new RuntimeException("text required for joingoqr:///"));
                return null;
            }
            io.ktor.util.StringValues query = url.getParameters();
            String str3 = query.get("width");
            Integer width = str3 != null ? kotlin.text.n_2.o2(str3) : null;
            String str4 = query.get("height");
            Integer height = str4 != null ? kotlin.text.n_2.o2(str4) : null;
            // Both width and height must come out as Integers. If either query parameter is
            // missing or fails conversion, a content error is logged and null is returned.
            if (width == null || height == null) {
                AppLogger logger = this.params.scene.context.logger;
                logger.report(JGOLogger.ReportedError.Severity.CONTENT, new RuntimeException("width and height required for joingoqr:///"));
                return null;
            }
            // The decoded text and the pixel size go into EmptyImageSource, which carries no URL.
            return new EmptyImageSource(str2, width.intValue(), height.intValue());
        }
        // Every other source is treated as a URL and passed through the scene's URL encoding.
        return new ImageSourceUrl(this.params.scene.context.urlFactory.encodeUrl(str));
    }

    @Override // com.calreren.sdk.box.Box
    public NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
        ua.l_2.M(attrKey, "attrKey");
        switch (attrKey) {
            case IMAGEBOX_NATURAL_WIDTH:
                return this.naturalWidth;
            case IMAGEBOX_NATURAL_HEIGHT:
                return this.naturalHeight;
            case IMAGEBOX_NATURAL_ASPECT_RATIO:
                return this.naturalAspectRatio;
            case IMAGEBOX_ZOOMABLE:
                return this.zoomable;
            case IMAGEBOX_IMAGE_SOURCE:
                return this.imageSource;
            case IMAGEBOX_IMAGE_POSITION:
                return this.imagePosition;
            case IMAGEBOX_IMAGE_SIZE:
                return this.imageSize;
            case IMAGEBOX_IMAGE_REPEAT:
                return this.imageRepeat;
            default:
                // Keys other than the eight image keys fall back to Box's own attributes.
                return super.findAttribute(attrKey);
        }
    }

    /** The image layer reports the loaded image's size (SceneBoxLayout, TraySceneBox). */
    public final void onNaturalSizeDetermined(int width, int height) {
        setNaturalSize(width, height);
    }

    /**
     * After dispose, updates are dropped, so a late size report from the image layer changes
     * nothing; width is set before height.
     */
    public final void setNaturalSize(int width, int height) {
        if (this.disposed) {
            return;
        }
        this.naturalWidth.set(Integer.valueOf(width));
        this.naturalHeight.set(Integer.valueOf(height));
    }
}
