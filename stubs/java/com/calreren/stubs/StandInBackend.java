/*
 * STAND-IN BACKEND (not part of the SDK).
 *
 * The SDK's real backend can't be had, so this small HTTP server on this machine plays it for tests
 * and for the app's start. It answers the SDK's calls (startup, /v2/scene/{id}, variables, report,
 * fences, trigger, scannedBeacon, submit, the variables event stream and media files) from the data
 * files under stubs/data/<site>/ and keeps what the SDK posts (reports, submits, triggers, scanned
 * beacons), so that what comes back is computed from what it holds. See stubs/README.md.
 *
 * The SDK finds it through its settings: jp_server = "127.0.0.1:<port>", jp_secure_connection =
 * false, jp_site = <site> (UrlBuilder makes http://127.0.0.1:<port>/<site>/v2/<call> of them).
 *
 * Run:  java -cp <classes> com.calreren.stubs.StandInBackend [--port 8765] [--data stubs/data]
 * Test: StandInBackend backend = StandInBackend.start(Paths.get("stubs/data"), 0); ... backend.stop();
 */
package com.calreren.stubs;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

public final class StandInBackend {

    /** What a site holds at run time: its variables' current values and what the SDK sent it. */
    public static final class Site {
        public final String name;
        final Path dir;
        /** name -> {"type": ..., "value": ...}, loaded from variables.json and changed by submits. */
        final Map<String, Map<String, Object>> variables = new LinkedHashMap<>();
        public final List<Map<String, Object>> reports = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> submits = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> triggers = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> scannedBeacons = new CopyOnWriteArrayList<>();
        /** Oasis sessions paired by submits (action connect_pairdevice): id -> still open. */
        public final Map<String, Boolean> oasisSessions = new java.util.concurrent.ConcurrentHashMap<>();
        /** PlayHelp document uploads (IGT): the X-Data header and the body, as posted. */
        public final List<Map<String, Object>> playHelpUploads = new CopyOnWriteArrayList<>();
        final List<OutputStream> eventStreams = new CopyOnWriteArrayList<>();

        Site(String name, Path dir) throws IOException {
            this.name = name;
            this.dir = dir;
            loadVariables();
        }

        @SuppressWarnings("unchecked")
        synchronized void loadVariables() throws IOException {
            variables.clear();
            Path file = dir.resolve("variables.json");
            if (Files.exists(file)) {
                for (Map.Entry<String, Object> e : MiniJson.parseObject(Files.readString(file)).entrySet()) {
                    Map<String, Object> def = new LinkedHashMap<>((Map<String, Object>) e.getValue());
                    def.putIfAbsent("type", "STRING");
                    variables.put(e.getKey(), def);
                }
            }
        }

        /** The current value of a server variable (null if it has none or doesn't exist). */
        public synchronized Object variable(String name) {
            Map<String, Object> def = variables.get(name);
            return def == null ? null : def.get("value");
        }
    }

    /** A request as it arrived, for tests: method, path, headers (lower-case names) and body fields. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> headers;
        public final Map<String, Object> body;

        Request(String method, String path, Map<String, String> headers, Map<String, Object> body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + body;
        }
    }

    /** A planned failure: the next `times` calls named `call` answer `status` (200: success=false). */
    private static final class Failure {
        final String call;
        final int status;
        int times;

        Failure(String call, int status, int times) {
            this.call = call;
            this.status = status;
            this.times = times;
        }
    }

    private final Path dataDir;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-backend");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Site> sites = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final List<Failure> failures = new ArrayList<>();

    private StandInBackend(Path dataDir, int port) throws IOException {
        this.dataDir = dataDir.toAbsolutePath();
        if (!Files.isDirectory(this.dataDir)) {
            throw new IOException("no data folder " + this.dataDir);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a backend serving dataDir on 127.0.0.1:port (0: any free port). */
    public static StandInBackend start(Path dataDir, int port) throws IOException {
        StandInBackend backend = new StandInBackend(dataDir, port);
        backend.server.start();
        return backend;
    }

    public void stop() {
        for (Site site : sites.values()) {
            for (OutputStream stream : site.eventStreams) {
                closeQuietly(stream);
            }
        }
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the SDK's jp_server setting (with jp_secure_connection false). */
    public String serverSetting() {
        return "127.0.0.1:" + port();
    }

    /** The base URL of a site, as the SDK's UrlBuilder makes it. */
    public String baseUrl(String site) {
        return "http://" + serverSetting() + "/" + site;
    }

    /** A site's state; its data folder is read on first use. */
    public Site site(String name) throws IOException {
        Site site = sites.get(name);
        if (site == null) {
            Path dir = dataDir.resolve(name).normalize();
            if (!dir.startsWith(dataDir) || !Files.isDirectory(dir) || name.isEmpty() || name.startsWith("_")) {
                return null;
            }
            site = sites.computeIfAbsent(name, n -> {
                try {
                    return new Site(n, dir);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
        return site;
    }

    /** Every request so far, oldest first. */
    public List<Request> requests() {
        return Collections.unmodifiableList(requests);
    }

    /**
     * Makes the next `times` calls named call ("startup", "scene", "variables", "report", "fences",
     * "trigger", "scannedBeacon", "submit", "events") fail: with the HTTP status, or with 200 and
     * {"success":false} when status is 200.
     */
    public void failNext(String call, int status, int times) {
        synchronized (failures) {
            failures.add(new Failure(call, status, times));
        }
    }

    /** Forgets what was sent and planned, and reloads the variables from the data files. */
    public void reset() throws IOException {
        requests.clear();
        synchronized (failures) {
            failures.clear();
        }
        for (Site site : sites.values()) {
            site.reports.clear();
            site.submits.clear();
            site.triggers.clear();
            site.scannedBeacons.clear();
            site.loadVariables();
        }
    }

    // ---------------------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        try {
            route(exchange);
        } catch (BadRequest e) {
            send(exchange, null, 400, error(e.getMessage()));
        } catch (Exception e) {
            send(exchange, null, 500, error(e.toString()));
        }
    }

    private static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    private void route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        byte[] rawBody = readAll(exchange.getRequestBody());
        Map<String, Object> body = parseBody(exchange.getRequestHeaders(), rawBody);
        requests.add(new Request(method, path, lowerCaseHeaders(exchange.getRequestHeaders()), body));

        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(URLDecoder.decode(part, StandardCharsets.UTF_8));
            }
        }
        if (!parts.isEmpty() && parts.get(0).equals("_stub")) {
            control(exchange, parts.subList(1, parts.size()), body);
            return;
        }
        if (parts.size() < 2) {
            send(exchange, null, 404, error("expected /<site>/v2/<call> or /<site>/media/<file>"));
            return;
        }
        Site site = site(parts.get(0));
        if (site == null) {
            send(exchange, null, 404, error("no site " + parts.get(0) + " under " + dataDir));
            return;
        }
        String base = "http://" + host(exchange) + "/" + site.name;
        if (parts.get(1).equals("media") && parts.size() == 3) {
            media(exchange, site, parts.get(2));
            return;
        }
        if (!parts.get(1).equals("v2") || parts.size() < 3) {
            send(exchange, site, 404, error("unknown path " + path));
            return;
        }
        String call = parts.get(2);
        Integer failure = takeFailure(call);
        if (failure != null) {
            if (failure == 200) {
                send(exchange, site, 200, mapOf("success", false));
            } else {
                send(exchange, site, failure, error("planned failure " + failure));
            }
            return;
        }
        switch (call) {
            case "startup":
                send(exchange, site, 200, startup(site, base));
                return;
            case "scene":
                if (parts.size() != 4) {
                    throw new BadRequest("expected /v2/scene/<id>");
                }
                Map<String, Object> scene = scene(site, parts.get(3), base);
                if (scene == null) {
                    send(exchange, site, 404, error("no scene " + parts.get(3)));
                } else {
                    send(exchange, site, 200, mapOf("success", true, "data", scene));
                }
                return;
            case "variables":
                send(exchange, site, 200, variables(site, body));
                return;
            case "report":
                send(exchange, site, 200, report(site, body));
                return;
            case "fences":
                send(exchange, site, 200, fences(site, base));
                return;
            case "trigger":
                send(exchange, site, 200, trigger(site, body, exchange.getRequestHeaders()));
                return;
            case "scannedBeacon":
                send(exchange, site, 200, scannedBeacon(site, body));
                return;
            case "submit":
                send(exchange, site, 200, submit(site, body));
                return;
            case "events":
                events(exchange, site);
                return;
            case "playhelp":
                send(exchange, site, 200, playHelp(site, body, exchange.getRequestHeaders().getFirst("X-Data")));
                return;
            default:
                send(exchange, site, 404, error("unknown call " + call));
        }
    }

    private Integer takeFailure(String call) {
        synchronized (failures) {
            for (Failure f : failures) {
                if (f.call.equals(call) && f.times > 0) {
                    f.times--;
                    return f.status;
                }
            }
        }
        return null;
    }

    // --- the SDK's calls -------------------------------------------------------------------------

    /**
     * startup.json's data, completed: "variables" (name:TYPE list) from variables.json,
     * "sceneTimestamps" from the scene files, and the cache lists and globals, which the SDK reads
     * as JSON text, encoded as such.
     */
    private Map<String, Object> startup(Site site, String base) throws IOException {
        Path file = site.dir.resolve("startup.json");
        if (!Files.exists(file)) {
            return mapOf("success", false);
        }
        Map<String, Object> data = MiniJson.parseObject(expand(Files.readString(file), base));
        if (!data.containsKey("variables")) {
            StringBuilder vars = new StringBuilder();
            synchronized (site) {
                for (Map.Entry<String, Map<String, Object>> e : site.variables.entrySet()) {
                    if (vars.length() > 0) {
                        vars.append(',');
                    }
                    vars.append(e.getKey()).append(':').append(e.getValue().get("type"));
                }
            }
            data.put("variables", vars.toString());
        }
        if (!data.containsKey("sceneTimestamps")) {
            Map<String, Object> timestamps = new LinkedHashMap<>();
            for (String id : sceneIds(site)) {
                Map<String, Object> scene = scene(site, id, base);
                timestamps.put(id, scene.get("last_modified"));
            }
            data.put("sceneTimestamps", timestamps);
        }
        for (String key : new String[]{"audios", "videos", "fonts", "globals"}) {
            Object value = data.get(key);
            if (value instanceof Map) {
                data.put(key, MiniJson.write(value));
            }
        }
        return mapOf("success", true, "data", data);
    }

    private List<String> sceneIds(Site site) throws IOException {
        List<String> ids = new ArrayList<>();
        Path dir = site.dir.resolve("scenes");
        if (Files.isDirectory(dir)) {
            try (Stream<Path> files = Files.list(dir)) {
                files.map(p -> p.getFileName().toString())
                        .filter(n -> n.endsWith(".json"))
                        .sorted()
                        .forEach(n -> ids.add(n.substring(0, n.length() - 5)));
            }
        }
        return ids;
    }

    /** scenes/<id>.json; "id" defaults to the file's name and "last_modified" to its time (seconds). */
    private Map<String, Object> scene(Site site, String id, String base) throws IOException {
        if (id.contains("/") || id.contains("\\") || id.startsWith(".")) {
            return null;
        }
        Path file = site.dir.resolve("scenes").resolve(id + ".json");
        if (!Files.exists(file)) {
            return null;
        }
        Map<String, Object> scene = MiniJson.parseObject(expand(Files.readString(file), base));
        scene.putIfAbsent("id", id);
        scene.putIfAbsent("last_modified", Files.getLastModifiedTime(file).toMillis() / 1000);
        return scene;
    }

    /** The values of the asked variables (vars: a JSON list of names); unknown names are errors. */
    private Map<String, Object> variables(Site site, Map<String, Object> body) {
        List<Object> names = jsonList(body.get("vars"), "vars");
        Map<String, Object> values = new LinkedHashMap<>();
        List<Object> errors = new ArrayList<>();
        synchronized (site) {
            for (Object name : names) {
                Map<String, Object> def = site.variables.get(String.valueOf(name));
                if (def == null) {
                    errors.add(name);
                } else {
                    values.put(String.valueOf(name), def.get("value"));
                }
            }
        }
        return mapOf("success", true, "data", mapOf("values", values, "errors", errors, "invalidates", new ArrayList<>()));
    }

    /** Keeps each report of the batch (reports: a JSON list), with the batch's session key. */
    private Map<String, Object> report(Site site, Map<String, Object> body) {
        List<Object> reports = jsonList(body.get("reports"), "reports");
        Object sessionKey = body.get("dataSessionKey");
        for (Object report : reports) {
            Map<String, Object> kept = new LinkedHashMap<>();
            kept.put("dataSessionKey", sessionKey);
            kept.put("report", report);
            site.reports.add(kept);
        }
        return mapOf("success", true, "stored", reports.size(), "total", site.reports.size());
    }

    private Map<String, Object> fences(Site site, String base) throws IOException {
        Path file = site.dir.resolve("fences.json");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        if (Files.exists(file)) {
            answer.putAll(MiniJson.parseObject(expand(Files.readString(file), base)));
        }
        return answer;
    }

    /** Keeps a fence or beacon event; the variable "last_trigger" (if declared) names it. */
    private Map<String, Object> trigger(Site site, Map<String, Object> body, Headers headers) {
        Map<String, Object> kept = new LinkedHashMap<>(body);
        String location = headers.getFirst("x-gps-location");
        if (location != null) {
            kept.put("x-gps-location", location);
        }
        site.triggers.add(kept);
        Map<String, Object> changed = setVariables(site, mapOf("last_trigger", body.get("event") + ":" + body.get("fence_id")));
        publish(site, changed);
        return mapOf("success", true);
    }

    private Map<String, Object> scannedBeacon(Site site, Map<String, Object> body) {
        site.scannedBeacons.add(new LinkedHashMap<>(body));
        Map<String, Object> changed = setVariables(site, mapOf("last_scanned_beacon", body.get("label")));
        publish(site, changed);
        return mapOf("success", true, "data", mapOf("message", "Beacon " + body.get("label") + " recorded", "vars", changed));
    }

    /**
     * A PlayHelp document upload: with an X-Data header and a first document with content it is kept and returnCode is the
     * number kept; otherwise returnCode -1 and the reason.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> playHelp(Site site, Map<String, Object> body, String xData) {
        Object documents = body.get("documents");
        Object document = documents instanceof List && !((List<?>) documents).isEmpty() ? ((List<?>) documents).get(0) : null;
        Object content = document instanceof Map ? ((Map<String, Object>) document).get("documentModelContent") : null;
        if (xData == null || content == null || String.valueOf(content).isEmpty()) {
            return mapOf("returnCode", -1, "returnDescription", xData == null ? "X-Data missing" : "No document");
        }
        site.playHelpUploads.add(mapOf("xData", xData, "body", body));
        return mapOf("returnCode", site.playHelpUploads.size(), "returnDescription", "Document stored");
    }

    /**
     * Keeps a form (fields: JSON object text, id, PIN). submit.json may ask for a "pin"; fields
     * named like server variables set them, and the answer carries the variables so changed.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> submit(Site site, Map<String, Object> body) throws IOException {
        Object rawFields = body.get("fields");
        Map<String, Object> fields;
        if (rawFields instanceof Map) {
            fields = (Map<String, Object>) rawFields;
        } else if (rawFields instanceof String) {
            fields = MiniJson.parseObject((String) rawFields);
        } else {
            throw new BadRequest("fields missing");
        }
        Path config = site.dir.resolve("submit.json");
        Map<String, Object> settings = Files.exists(config) ? MiniJson.parseObject(Files.readString(config)) : Map.of();
        Object pin = settings.get("pin");
        if (pin != null && !String.valueOf(pin).equals(body.get("PIN"))) {
            return mapOf("success", false, "data", mapOf("message", "Wrong PIN", "errors", List.of("PIN")));
        }
        Map<String, Object> kept = new LinkedHashMap<>();
        kept.put("id", body.get("id"));
        kept.put("fields", fields);
        site.submits.add(kept);
        Map<String, Object> changed = setVariables(site, fields);
        publish(site, changed);
        // The Oasis connect calls (field "action"): pairing opens a session, its info says 202 once
        // it is ended, ending closes an open one.
        Object oasis = fields.get("action");
        String session = String.valueOf(fields.get("sessionID"));
        if ("connect_pairdevice".equals(oasis)) {
            String id = "oasis-" + (site.oasisSessions.size() + 1);
            site.oasisSessions.put(id, true);
            changed = mapOf("sessionId", id);
        } else if ("connect_getcurrentsessioninfo".equals(oasis) && !site.oasisSessions.getOrDefault(session, false)) {
            changed = mapOf("errorCode", 202);
        } else if ("connect_endsession".equals(oasis) && !site.oasisSessions.replace(session, true, false)) {
            return mapOf("success", false, "data", mapOf("message", "No open session", "errors", List.of("sessionID")));
        }
        Object message = settings.getOrDefault("message", "Received " + fields.size() + " field(s)");
        return mapOf("success", true, "data", mapOf("message", message, "vars", changed));
    }

    /** Sets the declared variables among values; returns those set, by name. */
    private static Map<String, Object> setVariables(Site site, Map<String, Object> values) {
        Map<String, Object> changed = new LinkedHashMap<>();
        synchronized (site) {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                Map<String, Object> def = site.variables.get(e.getKey());
                if (def != null) {
                    def.put("value", e.getValue());
                    changed.put(e.getKey(), e.getValue());
                }
            }
        }
        return changed;
    }

    /**
     * A server-sent event stream: each change of the site's variables goes out as a variables
     * answer ({"success":true,"data":{"values":{...}}}); it starts with all current values.
     */
    private void events(HttpExchange exchange, Site site) throws IOException {
        Headers headers = exchange.getResponseHeaders();
        headers.set("Content-Type", "text/event-stream");
        headers.set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        Map<String, Object> all = new LinkedHashMap<>();
        synchronized (site) {
            for (Map.Entry<String, Map<String, Object>> e : site.variables.entrySet()) {
                all.put(e.getKey(), e.getValue().get("value"));
            }
        }
        writeEvent(out, all);
        site.eventStreams.add(out);
    }

    private static void publish(Site site, Map<String, Object> changed) {
        if (changed.isEmpty()) {
            return;
        }
        for (OutputStream out : site.eventStreams) {
            try {
                writeEvent(out, changed);
            } catch (IOException e) {
                site.eventStreams.remove(out);
                closeQuietly(out);
            }
        }
    }

    private static void writeEvent(OutputStream out, Map<String, Object> values) throws IOException {
        String data = MiniJson.write(mapOf("success", true, "data", mapOf("values", values)));
        synchronized (out) {
            out.write(("event: message\ndata: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }

    private void media(HttpExchange exchange, Site site, String name) throws IOException {
        Path file = site.dir.resolve("media").resolve(name).normalize();
        if (!file.startsWith(site.dir.resolve("media")) || !Files.isRegularFile(file)) {
            send(exchange, site, 404, error("no media " + name));
            return;
        }
        String type = Files.probeContentType(file);
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        byte[] bytes = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // --- control, for tests and people -----------------------------------------------------------

    private void control(HttpExchange exchange, List<String> parts, Map<String, Object> body) throws IOException {
        if (parts.size() == 1 && parts.get(0).equals("requests")) {
            List<Object> list = new ArrayList<>();
            for (Request r : requests) {
                list.add(mapOf("method", r.method, "path", r.path, "headers", r.headers, "body", r.body));
            }
            send(exchange, null, 200, mapOf("requests", list));
        } else if (parts.size() == 1 && parts.get(0).equals("fail")) {
            failNext(String.valueOf(body.get("call")), Integer.parseInt(String.valueOf(body.getOrDefault("status", 503))),
                    Integer.parseInt(String.valueOf(body.getOrDefault("times", 1))));
            send(exchange, null, 200, mapOf("success", true));
        } else if (parts.size() == 1 && parts.get(0).equals("reset")) {
            reset();
            send(exchange, null, 200, mapOf("success", true));
        } else if (parts.size() == 2 && site(parts.get(0)) != null) {
            Site site = site(parts.get(0));
            Object what;
            switch (parts.get(1)) {
                case "reports": what = site.reports; break;
                case "submits": what = site.submits; break;
                case "triggers": what = site.triggers; break;
                case "scannedBeacons": what = site.scannedBeacons; break;
                case "variables":
                    synchronized (site) {
                        what = new LinkedHashMap<>(site.variables);
                    }
                    break;
                default:
                    send(exchange, null, 404, error("unknown " + parts.get(1)));
                    return;
            }
            send(exchange, null, 200, mapOf(parts.get(1), what));
        } else {
            send(exchange, null, 404, error("control: /_stub/requests, /_stub/fail, /_stub/reset, /_stub/<site>/(reports|submits|triggers|scannedBeacons|variables)"));
        }
    }

    // --- plumbing --------------------------------------------------------------------------------

    /** Replaces "{base}" in a data file by the site's base URL, so data can name the server's own files. */
    private static String expand(String text, String base) {
        return text.replace("{base}", base);
    }

    private static String host(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort();
    }

    /** A JSON body (object) or a form body; the SDK sends flat string maps. */
    private static Map<String, Object> parseBody(Headers headers, byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new LinkedHashMap<>();
        }
        // JSON whatever the content type says (curl -d sends JSON as a form); otherwise a form.
        if (!text.startsWith("{")) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                map.put(key, value);
            }
            return map;
        }
        try {
            return MiniJson.parseObject(text);
        } catch (IllegalArgumentException e) {
            throw new BadRequest("body is neither a JSON object nor a form: " + e.getMessage());
        }
    }

    /** A field holding a JSON list, as text (the SDK's way) or as a list. */
    @SuppressWarnings("unchecked")
    private static List<Object> jsonList(Object value, String name) {
        if (value instanceof List) {
            return (List<Object>) value;
        }
        if (value instanceof String) {
            try {
                Object parsed = MiniJson.parse((String) value);
                if (parsed instanceof List) {
                    return (List<Object>) parsed;
                }
            } catch (IllegalArgumentException e) {
                throw new BadRequest(name + ": " + e.getMessage());
            }
        }
        throw new BadRequest(name + " must be a JSON list");
    }

    private void send(HttpExchange exchange, Site site, int status, Map<String, Object> answer) throws IOException {
        byte[] bytes = MiniJson.write(answer).getBytes(StandardCharsets.UTF_8);
        Headers headers = exchange.getResponseHeaders();
        headers.set("Content-Type", "application/json; charset=utf-8");
        if (site != null) {
            Path extra = site.dir.resolve("headers.json");
            if (Files.exists(extra)) {
                for (Map.Entry<String, Object> e : MiniJson.parseObject(Files.readString(extra)).entrySet()) {
                    headers.set(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> error(String message) {
        return mapOf("success", false, "error", message);
    }

    private static Map<String, String> lowerCaseHeaders(Headers headers) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            map.put(e.getKey().toLowerCase(), String.join(",", e.getValue()));
        }
        return map;
    }

    private static Map<String, Object> mapOf(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void closeQuietly(OutputStream out) {
        try {
            out.close();
        } catch (IOException ignored) {
            // already gone
        }
    }

    public static void main(String[] args) throws IOException {
        int port = 8765;
        Path data = Paths.get(System.getProperty("stubs.data", "stubs/data"));
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--port") && i + 1 < args.length) {
                port = Integer.parseInt(args[++i]);
            } else if (args[i].equals("--data") && i + 1 < args.length) {
                data = Paths.get(args[++i]);
            } else {
                System.err.println("usage: StandInBackend [--port 8765] [--data stubs/data]");
                System.exit(2);
            }
        }
        StandInBackend backend = start(data, port);
        System.out.println("Stand-in backend on http://" + backend.serverSetting() + "/<site>/v2/..., data " + backend.dataDir);
        System.out.println("SDK settings: jp_server=" + backend.serverSetting() + " jp_secure_connection=false jp_site=<site>");
    }
}
