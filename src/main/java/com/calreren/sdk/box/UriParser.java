package com.calreren.sdk.box;

import io.ktor.http.Parameters;
import io.ktor.http.URLUtilsKt;
import io.ktor.http.Url;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * WebviewBox's companion: reads a link seen in a webview or a text box into a WebNavigation.
 * "javascript:" links are scripts. Links in the app's own scheme (the scheme of the configured
 * base URI) are app commands, named by their host: "back", "getdata" (key in "key"), and scene
 * links, which carry sceneId, contentId, report, smsKeyword, back and data as query parameters
 * (the other parameters become the scene's params); a link with only "report" is a Report.
 * Everything else is an OtherUrl.
 */
public final class UriParser {

    /**
     * Query values are decoded by ktor, which throws io.ktor.http.URLDecodeException for a
     * malformed %-escape; callers catch it.
     */
    public static WebNavigation parse(String url, String appScheme) {
        String trimmed = url.trim();
        int colon = trimmed.indexOf(':');
        String scheme = colon > 0 ? trimmed.substring(0, colon) : "";
        if (scheme.equalsIgnoreCase("javascript")) {
            return new Javascript(trimmed.substring(colon + 1));
        }
        if (appScheme == null || !scheme.equalsIgnoreCase(appScheme)) {
            return new OtherUrl(url);
        }
        Url parsed = URLUtilsKt.Url(trimmed);
        String command = parsed.getHost().toLowerCase(java.util.Locale.ROOT);
        Parameters query = parsed.getParameters();
        if (command.equals("back")) {
            return BackAction.INSTANCE;
        }
        if (command.equals("getdata")) {
            return new GetDataAction(query.get("key"));
        }
        String report = firstOf(query, "report");
        SceneId sceneId = SceneId.fromStringOrNull(firstOf(query, "sceneId"));
        if (sceneId == null) {
            return report != null ? new Report(report) : new OtherUrl(url);
        }
        String back = firstOf(query, "back");
        Integer backCount = back != null ? kotlin.text.StringsKt.toIntOrNull(back) : null;
        LinkedHashMap params = new LinkedHashMap();
        for (Map.Entry<String, List<String>> entry : query.entries()) {
            String name = entry.getKey();
            if (!WebviewBox.REPORT_PARAM_KEYS.contains(name) && !WebviewBox.REPORT_PARAM_KEYS.contains(name.toLowerCase(java.util.Locale.ROOT))
                    && !entry.getValue().isEmpty()) {
                params.put(name, entry.getValue().get(0));
            }
        }
        String fragment = parsed.getFragment();
        return new SceneLink(sceneId, ContentId.fromStringOrNull(firstOf(query, "contentId")), report,
                firstOf(query, "smsKeyword"), firstOf(query, "data"), backCount, params,
                fragment.isEmpty() ? null : fragment, url);
    }

    /** The parameter under name, matched without regard to case ("sceneId" or "sceneid"). */
    private static String firstOf(Parameters query, String name) {
        String value = query.get(name);
        if (value != null) {
            return value;
        }
        for (String key : query.names()) {
            if (key.equalsIgnoreCase(name)) {
                return query.get(key);
            }
        }
        return null;
    }
}
