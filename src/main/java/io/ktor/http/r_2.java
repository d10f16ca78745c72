package io.ktor.http;

/**
 * ktor URL helpers: parsing, query encoding and the host part of an origin.
 */
public final class r_2 {
    private r_2() {
    }

    /** Url(text): parses an absolute or relative URL. */
    public static Url b(String text) {
        return URLUtilsKt.Url(text);
    }

    /** The parameters form-url-encoded, as in "a=1&b=2". */
    public static String d(Parameters parameters) {
        return HttpUrlEncodedKt.formUrlEncode(parameters);
    }

    /** The host, with ":port" only when the URL names a port other than its protocol's default. */
    public static String f(Url url) {
        int port = url.getSpecifiedPort();
        if (port == 0 || port == url.getProtocol().getDefaultPort()) {
            return url.getHost();
        }
        return URLUtilsKt.getHostWithPort(url);
    }
}
