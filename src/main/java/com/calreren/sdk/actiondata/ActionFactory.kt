/*
 * Turns an ActionModel into runtime objects. createAction picks how the token after index i is
 * resolved: a string that BoxValueParser accepts gets a lazily evaluated resolver bound to the
 * expression compiler and box, and anything else goes to ParamValueResolver. createCausedAction
 * pairs a model with its source box and cause, and returns null when no action type can be found.
 */
package com.calreren.sdk.actiondata

import app.serialization.ActionModel
import com.calreren.sdk.box.Box
import com.calreren.sdk.box.params.BoxValueParser
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.util.TypeConverter
import app.telvivia.ExpressionCompiler

internal object ActionFactory {
    @JvmStatic
    fun createAction(
        model: ActionModel,
        i: Int,
        expressionParser: ExpressionCompiler,
        typeConverter: TypeConverter,
        box: Box?
    ): ValueResolver {
        // The token at i + 1 is used, so i = 0 reads the second token. Past the end, getOrNull
        // gives null, which falls to ParamValueResolver.
        val token = model.tokens.getOrNull(i + 1)
        return when {
            token is String && BoxValueParser.isValidValue(token, JGONodeAttributeKey.NONE) -> {
                // Each call passes a new empty ObjectRef, so no two resolvers share one.
                LazyAttributeValue(
                    resolverRef = kotlin.jvm.internal.Ref.ObjectRef(),
                    parser = expressionParser,
                    rawValue = token,
                    box = box
                )
            }
            else -> {
                // Receives non-string, rejected or null tokens unchanged.
                ParamValueResolver(token, typeConverter)
            }
        }
    }

    @JvmStatic
    fun createCausedAction(
        sourceBox: Box,
        actionModel: ActionModel?,
        causeType: JGOCauseType
    ): ActionParams? {
        // A null model, or a model without an action type, yields no ActionParams.
        actionModel ?: return null
        val actionType = actionModel.getActionType() ?: return null
        return ActionParams(
            sourceBox,
            actionModel,
            causeType,
            actionType
        )
    }
}
