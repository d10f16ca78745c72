/*
 * Contract a host implements: it turns ActionParams into an Action, returns an embed for an embed
 * type given a continuation, supplies a two-argument share function, and receives web messages as
 * maps.
 */
package com.calreren.sdk.infra;

import com.calreren.sdk.actiondata.Action;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.box.JGOEmbedBox$EmbedType;

import java.util.Map;

public interface ActionHost {
    Action getAction(final ActionParams params);

    Object getEmbed(final JGOEmbedBox$EmbedType type, final kotlin.coroutines.d_2 continuation);

    kotlin.jvm.functions.Function2 getShareAction();

    void onWebMessage(final Map map);
}
