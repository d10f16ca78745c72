/*
 * Picks the kotlinx.serialization strategy that decodes a box from its type name into a concrete
 * JGOAbstractBoxModel subclass. The name is first mapped to a JGOBoxType, then a when expression
 * chooses the model serializer. Several box types share one model class. JsonSerialization
 * registers this object as the polymorphic default deserializer for JGOAbstractBoxModel, so the
 * JSON decoder calls it with the discriminator value it reads for each box.
 */
package com.calreren.sdk.parsers

import com.calreren.sdk.box.params.JGOBoxType
import com.calreren.sdk.network.models.JGOAbstractBoxModel
import com.calreren.sdk.network.models.JGOActionBoxModel
import com.calreren.sdk.network.models.JGOAnnulusBoxModel
import com.calreren.sdk.network.models.JGOBarcodeBoxModel
import com.calreren.sdk.network.models.JGOEmbedBoxModel
import com.calreren.sdk.network.models.JGOFlexBoxModel
import com.calreren.sdk.network.models.JGOFormFieldBoxModel
import com.calreren.sdk.network.models.JGOGradientBoxModel
import com.calreren.sdk.network.models.JGOImageBoxModel
import com.calreren.sdk.network.models.JGOIncludeBoxModel
import com.calreren.sdk.network.models.JGOLayoutBoxModel
import com.calreren.sdk.network.models.JGOLoadingBoxModel
import com.calreren.sdk.network.models.JGOLottieBoxModel
import com.calreren.sdk.network.models.JGOPDFBoxModel
import com.calreren.sdk.network.models.JGOPagerBoxModel
import com.calreren.sdk.network.models.JGORadialGradientBoxModel
import com.calreren.sdk.network.models.JGOReplicatorBoxModel
import com.calreren.sdk.network.models.JGOSignatureBoxModel
import com.calreren.sdk.network.models.JGOSliderBoxModel
import com.calreren.sdk.network.models.JGOSubmitBoxModel
import com.calreren.sdk.network.models.JGOSwipeBoxModel
import com.calreren.sdk.network.models.JGOSwitchBoxModel
import com.calreren.sdk.network.models.JGOTextBoxModel
import com.calreren.sdk.network.models.JGOTextFieldBoxModel
import com.calreren.sdk.network.models.JGOTimerBoxModel
import com.calreren.sdk.network.models.JGOVideoBoxModel
import com.calreren.sdk.network.models.JGOWebviewBoxModel
import kotlinx.serialization.DeserializationStrategy

/**
 * As a function type, the object can be handed straight to polymorphicDefaultDeserializer. The
 * name is null when the decoded JSON object has no type discriminator.
 */
internal object BoxSerializerResolver: (String?) -> DeserializationStrategy<JGOAbstractBoxModel> {
    override fun invoke(name: String?): DeserializationStrategy<JGOAbstractBoxModel> {
        // What comes back for a null or unrecognised name is decided by fromName alone. This
        // method adds no fallback of its own.
        val type = JGOBoxType.fromName(name)
        // The when is used as the return value and has no else branch, so it must name every
        // JGOBoxType value. A new type fails to compile until it gets a case here.
        return when (type) {
            JGOBoxType.IMAGE -> JGOImageBoxModel.serializer()
            JGOBoxType.TEXT -> JGOTextBoxModel.serializer()
            JGOBoxType.INCLUDE -> JGOIncludeBoxModel.serializer()
            JGOBoxType.REPLICATOR -> JGOReplicatorBoxModel.serializer()
            // Scrolling and non-scrolling replicators decode into the same model class, so the
            // class alone does not tell them apart.
            JGOBoxType.NON_SCROLLING_REPLICATOR -> JGOReplicatorBoxModel.serializer()
            JGOBoxType.GRADIENT -> JGOGradientBoxModel.serializer()
            JGOBoxType.RADIAL_GRADIENT -> JGORadialGradientBoxModel.serializer()
            JGOBoxType.ANNULUS -> JGOAnnulusBoxModel.serializer()
            JGOBoxType.FLEX -> JGOFlexBoxModel.serializer()
            // Both flex variants share JGOFlexBoxModel, as the replicator and box pairs share
            // their models.
            JGOBoxType.NON_SCROLLING_FLEX -> JGOFlexBoxModel.serializer()
            JGOBoxType.PAGER -> JGOPagerBoxModel.serializer()
            JGOBoxType.BARCODE -> JGOBarcodeBoxModel.serializer()
            JGOBoxType.WEBVIEW -> JGOWebviewBoxModel.serializer()
            JGOBoxType.PDF -> JGOPDFBoxModel.serializer()
            JGOBoxType.TIMER -> JGOTimerBoxModel.serializer()

            // Hidden fields decode with the base form-field model. Text fields and text areas
            // share the richer text-field model.
            JGOBoxType.HIDDENFIELD -> JGOFormFieldBoxModel.serializer()
            JGOBoxType.TEXTFIELD -> JGOTextFieldBoxModel.serializer()
            JGOBoxType.TEXTAREA -> JGOTextFieldBoxModel.serializer()
            JGOBoxType.SUBMITBUTTON -> JGOSubmitBoxModel.serializer()

            // Pull, shake and hardware-button triggers carry no model of their own and use the
            // generic action model. Swipe is the only trigger here with a dedicated class.
            JGOBoxType.PULL -> JGOActionBoxModel.serializer()
            JGOBoxType.SHAKE -> JGOActionBoxModel.serializer()
            JGOBoxType.HW_BTN -> JGOActionBoxModel.serializer()
            JGOBoxType.SWIPE -> JGOSwipeBoxModel.serializer()

            JGOBoxType.VIDEO -> JGOVideoBoxModel.serializer()
            JGOBoxType.BOX -> JGOLayoutBoxModel.serializer()
            // Plain and non-scrolling boxes both become JGOLayoutBoxModel.
            JGOBoxType.NON_SCROLLING_BOX -> JGOLayoutBoxModel.serializer()
            JGOBoxType.SLIDER -> JGOSliderBoxModel.serializer()
            JGOBoxType.SWITCH -> JGOSwitchBoxModel.serializer()
            JGOBoxType.LOADING -> JGOLoadingBoxModel.serializer()
            JGOBoxType.SIGNATURE -> JGOSignatureBoxModel.serializer()
            JGOBoxType.LOTTIE -> JGOLottieBoxModel.serializer()

            JGOBoxType.EMBED -> JGOEmbedBoxModel.serializer()
        }
    }
}
