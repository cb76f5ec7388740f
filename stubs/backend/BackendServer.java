/*
 * Stand-in for the app's servers, which can't be had here: one small HTTP server on 127.0.0.1 answering every call the
 * app's Retrofit services declare: the sports API (MainRetrofitService and the search URL of UrlUtils), the push backend
 * of com.mivenix.favourites (FcmUrl), predictions (com.mivenix.predictions UrlHelper), and the user account API, the
 * deprecated one and the GraphQL API as a plain sign-in and comments stand-in.
 * The sports data come from a JSON data file (see stubs/backend/sample-data.json); the matches' start times are moved
 * from the file's "date" to the served day. What is posted (push tokens and subscriptions, votes, users, profiles and
 * their photos, comments) is kept in memory.
 * Start: java backend.BackendServer <port> <data file> [served day yyyyMMdd, default today UTC]
 * The app reaches it through the settings bw.api.url, bw.account.url, bw.graphql.url, bw.fcm.url and
 * bw.predictions.url, each set to http://127.0.0.1:<port>/
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final JsonObject data;
    private final HttpServer server;

    /* Kept from what is posted */
    private final Map<String, JsonObject> devices = new HashMap<>();                       // push token id -> device
    private final Map<String, Map<String, JsonObject>> subscriptions = new HashMap<>();    // push token id -> uuid -> subscription
    private final Map<String, Map<String, String>> votes = new HashMap<>();                // match id -> device id -> vote
    private final Map<String, String> passwords = new HashMap<>();                         // user name -> password
    private final Map<String, String> accessTokens = new HashMap<>();                      // access token -> user name
    private final Map<String, String> refreshTokens = new HashMap<>();                     // refresh token -> user name
    private final Map<String, String> resetTokens = new HashMap<>();                       // user name -> reset token
    private final Map<String, JsonObject> profiles = new HashMap<>();                      // user name -> profile
    private final Map<String, String> countries = new HashMap<>();                         // access or refresh token -> country code at login
    private final Map<String, byte[]> avatars = new HashMap<>();                           // avatar path -> photo uploaded (JPEG)
    private final Map<String, JsonArray> comments = new HashMap<>();                       // match or parent comment id -> comment nodes
    private final Map<String, JsonObject> commentsById = new HashMap<>();                  // comment id -> comment node
    private final Map<String, String> commentAuthors = new HashMap<>();                    // comment id -> user name
    private final Map<String, JsonObject> contestants = new HashMap<>();                   // phone -> registration

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: BackendServer <port> <data file> [served day yyyyMMdd]");
            System.exit(2);
        }
        LocalDate day = args.length > 2 ? LocalDate.parse(args[2], DAY) : LocalDate.now(ZoneOffset.UTC);
        BackendServer server = start(Integer.parseInt(args[0]), args[1], day);
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.getPort() + "/");
    }

    /** Starts the server on 127.0.0.1 (port 0: a free one) with the data file's matches moved to today (UTC) */
    public static BackendServer start(int port, String dataFile) throws IOException {
        return start(port, dataFile, LocalDate.now(ZoneOffset.UTC));
    }

    public static BackendServer start(int port, String dataFile, LocalDate day) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        return new BackendServer(JsonParser.parseString(json).getAsJsonObject(), port, day);
    }

    private BackendServer(JsonObject data, int port, LocalDate day) throws IOException {
        this.data = data;
        long days = ChronoUnit.DAYS.between(LocalDate.parse(data.get("date").getAsString(), DAY), day);
        for (JsonObject match : list("matches")) {
            LocalDate start = LocalDate.parse(match.get("start").getAsString().substring(0, 8), DAY);
            match.addProperty("start", start.plusDays(days).format(DAY) + match.get("start").getAsString().substring(8));
            JsonArray teams = match.has("teams") ? match.getAsJsonArray("teams") : new JsonArray();
            for (int i = 0; i < teams.size(); i++) {   // served with every match: 0 home, 1 away (doubles: two of each)
                teams.get(i).getAsJsonObject().addProperty("pos", i < teams.size() / 2 ? 0 : 1);
            }
        }
        for (JsonObject user : list("users")) {
            passwords.put(user.get("userName").getAsString(), user.get("password").getAsString());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /* HTTP */

    private static final class Reply {
        final int code;
        final JsonElement body;
        final byte[] image;

        Reply(int code, JsonElement body) {
            this(code, body, null);
        }

        Reply(int code, JsonElement body, byte[] image) {
            this.code = code;
            this.body = body;
            this.image = image;
        }
    }

    private static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    private static Reply error(int code, String key, Object value, String reasonKey, String reason) {
        JsonObject body = new JsonObject();
        body.add(key, new Gson().toJsonTree(value));
        body.addProperty(reasonKey, reason);
        return new Reply(code, body);
    }

    private static Reply notFound() {
        return error(404, "status", 404, "reason", "Not found");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            JsonObject body = readBody(exchange.getRequestBody());
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            reply = route(exchange.getRequestMethod(), path, query, body, token);
        } catch (RuntimeException e) {
            reply = error(500, "status", 500, "reason", String.valueOf(e));
        }
        byte[] bytes = reply.image != null ? reply.image : (reply.body == null ? "" : reply.body.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.image != null ? "image/jpeg" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    query.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
                }
            }
        }
        return query;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        return text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
    }

    private Reply route(String method, String path, Map<String, String> q, JsonObject body, String token) {
        String[] p = path.split("/");
        if (method.equals("POST")) {
            return post(path, p, q, body, token);
        }
        if (p[0].equals("avatars")) return avatars.containsKey(path) ? new Reply(200, null, avatars.get(path)) : notFound();
        // predictions: v1/predictions/{sport}/{device}/{match} and v1/prediction/{sport}/{device}/{match}/{vote}
        if (p.length == 5 && p[1].equals("predictions")) return prediction(p[4], p[3], null);
        if (p.length == 6 && p[1].equals("prediction")) return prediction(p[4], p[3], p[5]);
        if (path.equals("v1/matches/live-count")) return liveCount();
        if (p.length < 3) return notFound();
        String kind = p[2];
        String sport = p.length > 3 ? p[3] : null;
        String id = p.length > 4 ? p[4] : null;
        switch (kind) {
            case "matches":
                return matches(p[0], sport, id, q);
            case "match":
                return byId("matches", "id", id).map(BackendServer::ok).orElse(notFound());
            case "odds":
                return member("odds", id);
            case "h2h":
                return h2h(q.get("team1"), q.get("team2"));
            case "stages":
                return ok(stagesOf(m -> false, ids(q), true));
            case "stage":
                return byId("stages", "st_id", id).map(s -> ok(withMatches(s))).orElse(notFound());
            case "standings":
            case "top-scorers":
                return byId("stages", "st_id", id).map(BackendServer::ok).orElse(notFound());
            case "draw":
                return byId("stages", "st_id", id).filter(s -> s.has("draw")).map(s -> ok(s.get("draw"))).orElse(notFound());
            case "teams":
                return teams(ids(q));
            case "team":
                return teamDetail(id);
            case "player":
                return byId("players", "id", id).map(BackendServer::ok).orElse(notFound());
            case "search":
                return search(sport, q.getOrDefault("userInput", ""), q.getOrDefault("includeTypes", "STAGES,TEAMS,MATCHES"));
            case "news":
            case "videos":
            case "social":
                return media(kind, p, q);
            case "tv-channels":
                return tvChannels(sport, q.get("from"), q.get("to"));
            case "quizzes":
                JsonObject quizzes = new JsonObject();
                quizzes.add("meta", new JsonObject());
                quizzes.add("data", data.has("quizzes") ? data.get("quizzes") : new JsonArray());
                return ok(quizzes);
            case "quiz":
                return byId("quizzes", "id", sport).map(quiz -> {
                    JsonObject result = new JsonObject();
                    result.add("data", quiz);
                    return ok(result);
                }).orElse(notFound());
            case "betting-tools":
                JsonObject tools = data.has("betting_tools") ? data.getAsJsonObject("betting_tools") : new JsonObject();
                return tools.has(sport) && tools.getAsJsonObject(sport).has(id) ? ok(matchesInFull(tools.getAsJsonObject(sport).get(id).deepCopy())) : notFound();
            default:
                return notFound();
        }
    }

    /* Sports API */

    private List<JsonObject> list(String name) {
        List<JsonObject> list = new ArrayList<>();
        if (data.has(name)) {
            for (JsonElement e : data.getAsJsonArray(name)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private java.util.Optional<JsonObject> byId(String listName, String key, String id) {
        return list(listName).stream().filter(o -> o.has(key) && o.get(key).getAsString().equals(id)).findFirst();
    }

    private Reply member(String objectName, String key) {
        JsonObject object = data.has(objectName) ? data.getAsJsonObject(objectName) : new JsonObject();
        return key != null && object.has(key) ? ok(object.get(key)) : notFound();
    }

    private static List<String> ids(Map<String, String> q) {
        String ids = q.getOrDefault("ids", "");
        return ids.isEmpty() ? new ArrayList<>() : Arrays.asList(ids.split(","));
    }

    private int sportId(String backendSport) {
        return byId("sports", "code", backendSport).map(s -> s.get("s_id").getAsInt()).orElse(-1);
    }

    private static String digits(String dateTime) {
        String d = dateTime == null ? "" : dateTime.replaceAll("[^0-9]", "");
        return (d + "00000000000000").substring(0, 14);
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static int status(JsonObject match) {
        return match.has("o_status") ? match.get("o_status").getAsInt() : 0;
    }

    private static boolean hasTeam(JsonObject match, String teamId) {
        if (!match.has("teams")) return false;
        for (JsonElement team : match.getAsJsonArray("teams")) {
            if (team.getAsJsonObject().get("id").getAsString().equals(teamId)) return true;
        }
        return false;
    }

    /** The matches the predicate selects, each under its stage, in the order of the data file's stages */
    private JsonArray stagesOf(Predicate<JsonObject> select, List<String> stageIds, boolean allOfStage) {
        JsonArray result = new JsonArray();
        for (JsonObject stage : list("stages")) {
            String stageId = stage.get("st_id").getAsString();
            JsonArray matches = new JsonArray();
            for (JsonObject match : list("matches")) {
                if (stageId.equals(match.get("st_id").getAsString()) && (select.test(match) || (allOfStage && stageIds.contains(stageId)))) {
                    matches.add(match);
                }
            }
            if (matches.size() > 0 || stageIds.contains(stageId)) {
                JsonObject copy = stage.deepCopy();
                copy.remove("draw");
                copy.add("matches", matches);
                result.add(copy);
            }
        }
        return result;
    }

    private JsonObject withMatches(JsonObject stage) {
        JsonArray stages = stagesOf(m -> false, List.of(stage.get("st_id").getAsString()), true);
        JsonObject copy = stage.deepCopy();
        copy.add("matches", stages.get(0).getAsJsonObject().get("matches"));
        return copy;
    }

    /** The element with each match it names ({"match": {"id": ...}}) given whole, as the data file holds it */
    private JsonElement matchesInFull(JsonElement element) {
        if (element.isJsonArray()) element.getAsJsonArray().forEach(this::matchesInFull);
        if (!element.isJsonObject()) return element;
        JsonObject object = element.getAsJsonObject();
        for (String key : new ArrayList<>(object.keySet())) {
            JsonElement value = object.get(key);
            if (key.equals("match") && value.isJsonObject() && value.getAsJsonObject().has("id")) {
                byId("matches", "id", value.getAsJsonObject().get("id").getAsString()).ifPresent(match -> object.add(key, match));
            } else {
                matchesInFull(value);
            }
        }
        return element;
    }

    private Reply matches(String version, String sport, String kind, Map<String, String> q) {
        int sportId = sportId(sport);
        Predicate<JsonObject> ofSport = m -> m.get("s_id").getAsInt() == sportId;
        Predicate<JsonObject> select;
        switch (kind == null ? "" : kind) {
            case "date":
                String from = digits(q.get("from"));
                String to = digits(q.get("to"));
                select = m -> digits(m.get("start").getAsString()).compareTo(from) >= 0
                        && digits(m.get("start").getAsString()).compareTo(to) <= 0;
                break;
            case "live":
                select = m -> status(m) == 1;
                break;
            case "upcoming":
                String now = now();
                select = m -> status(m) == 0 && digits(m.get("start").getAsString()).compareTo(now) >= 0;
                break;
            case "ids":
                List<String> ids = ids(q);
                select = m -> ids.contains(m.get("id").getAsString());
                break;
            default:
                return notFound();
        }
        JsonArray stages = stagesOf(ofSport.and(select), List.of(), false);
        if (!version.equals("v3")) {
            return ok(stages);
        }
        JsonObject v3 = new JsonObject();
        JsonArray featured = new JsonArray();
        for (JsonElement stage : stages) {
            for (JsonElement match : stage.getAsJsonObject().getAsJsonArray("matches")) {
                if (match.getAsJsonObject().has("featured")) featured.add(match);
            }
        }
        v3.add("featured_matches", featured);
        v3.add("matches", stages);
        return ok(v3);
    }

    private Reply liveCount() {
        JsonArray counts = new JsonArray();
        for (JsonObject sport : list("sports")) {
            int sportId = sport.get("s_id").getAsInt();
            long live = list("matches").stream().filter(m -> m.get("s_id").getAsInt() == sportId && status(m) == 1).count();
            JsonObject count = new JsonObject();
            count.addProperty("s_id", String.valueOf(sportId));
            count.addProperty("s_name", sport.get("s_name").getAsString());
            count.addProperty("s_live_match_count", live);
            counts.add(count);
        }
        return ok(counts);
    }

    private JsonArray finishedMatches(Predicate<JsonObject> select) {
        JsonArray matches = new JsonArray();
        list("matches").stream().filter(m -> status(m) == 2).filter(select)
                .sorted((a, b) -> b.get("start").getAsString().compareTo(a.get("start").getAsString()))
                .forEach(matches::add);
        return matches;
    }

    private Reply h2h(String team1, String team2) {
        JsonObject h2h = new JsonObject();
        JsonArray teams = new JsonArray();
        for (String teamId : Arrays.asList(team1, team2)) {
            JsonObject team = new JsonObject();
            team.addProperty("id", teamId);
            byId("teams", "id", teamId).ifPresent(t -> team.add("name", t.get("name")));
            team.add("matches", finishedMatches(m -> hasTeam(m, teamId)));
            teams.add(team);
        }
        h2h.add("teams", teams);
        JsonObject head2Head = new JsonObject();
        head2Head.add("matches", finishedMatches(m -> hasTeam(m, team1) && hasTeam(m, team2)));
        h2h.add("h2h", head2Head);
        return ok(h2h);
    }

    private Reply teams(List<String> ids) {
        JsonArray teams = new JsonArray();
        list("teams").stream().filter(t -> ids.contains(t.get("id").getAsString())).forEach(teams::add);
        JsonObject result = new JsonObject();
        result.add("teams", teams);
        return ok(result);
    }

    private Reply teamDetail(String teamId) {
        return byId("teams", "id", teamId).map(team -> {
            JsonObject detail = team.deepCopy();
            detail.add("results", finishedMatches(m -> hasTeam(m, teamId)));
            JsonArray fixtures = new JsonArray();
            list("matches").stream().filter(m -> status(m) == 0 && hasTeam(m, teamId)).forEach(fixtures::add);
            detail.add("fixtures", fixtures);
            return ok(detail);
        }).orElse(notFound());
    }

    private static boolean nameHas(JsonObject o, String key, String keyword) {
        return o.has(key) && o.get(key).getAsString().toLowerCase(Locale.ROOT).contains(keyword);
    }

    private Reply search(String sport, String input, String includeTypes) {
        String keyword = input.toLowerCase(Locale.ROOT);
        int sportId = sportId(sport);
        List<String> types = Arrays.asList(includeTypes.split(","));
        JsonObject result = new JsonObject();
        JsonArray matches = new JsonArray(), stages = new JsonArray(), teams = new JsonArray(), players = new JsonArray();
        if (types.contains("MATCHES")) {
            list("matches").stream().filter(m -> m.get("s_id").getAsInt() == sportId).filter(m -> {
                for (JsonElement team : m.getAsJsonArray("teams")) {
                    if (nameHas(team.getAsJsonObject(), "name", keyword)) return true;
                }
                return false;
            }).forEach(matches::add);
        }
        if (types.contains("STAGES")) {
            list("stages").stream().filter(s -> s.get("s_id").getAsInt() == sportId && nameHas(s, "st_name", keyword)).forEach(stages::add);
        }
        if (types.contains("TEAMS")) {
            list("teams").stream().filter(t -> nameHas(t, "name", keyword)).forEach(teams::add);
        }
        if (types.contains("PLAYERS")) {
            list("players").stream().filter(pl -> nameHas(pl, "name", keyword)).forEach(players::add);
        }
        result.add("matches", matches);
        result.add("stages", stages);
        result.add("teams", teams);
        result.add("players", players);
        return ok(result);
    }

    private static boolean tagged(JsonObject item, String tag, String value) {
        if (value == null || !item.has(tag)) return false;
        for (JsonElement e : item.getAsJsonArray(tag)) {
            if (e.getAsString().equals(value)) return true;
        }
        return false;
    }

    /** v1/{lang}/{news|videos|social}/topic/{topic}, .../match?team1&team2&start, .../team/{id}, .../stage/{name}, social/betway-fans */
    private Reply media(String kind, String[] p, Map<String, String> q) {
        String by = p.length > 3 ? p[3] : "";
        String value = p.length > 4 ? p[4] : null;
        List<JsonObject> items = list(by.equals("betway-fans") ? "betway_fans" : kind);
        Predicate<JsonObject> select;
        switch (by) {
            case "betway-fans":
                select = item -> true;
                break;
            case "topic":
                select = item -> item.has("topic") && item.get("topic").getAsString().equals(value);
                break;
            case "match":
                select = item -> tagged(item, "teams", q.get("team1")) || tagged(item, "teams", q.get("team2"));
                break;
            case "team":
                select = item -> tagged(item, "teams", value);
                break;
            case "stage":
                select = item -> tagged(item, "stages", value);
                break;
            default:
                return notFound();
        }
        JsonArray result = new JsonArray();
        items.stream().filter(select).forEach(result::add);
        return ok(result);
    }

    private Reply tvChannels(String sport, String from, String to) {
        int sportId = sportId(sport);
        String fromDigits = digits(from), toDigits = to == null ? "99999999999999" : digits(to);
        JsonArray matches = new JsonArray();
        list("matches").stream()
                .filter(m -> m.get("s_id").getAsInt() == sportId && m.has("broadcasts") && m.getAsJsonArray("broadcasts").size() > 0)
                .filter(m -> digits(m.get("start").getAsString()).compareTo(fromDigits) >= 0
                        && digits(m.get("start").getAsString()).compareTo(toDigits) <= 0)
                .forEach(matches::add);
        JsonObject channelList = new JsonObject();
        channelList.addProperty("sport", sport.toUpperCase(Locale.ROOT));
        channelList.add("matches", matches);
        JsonArray broadcasts = new JsonArray();
        if (matches.size() > 0) broadcasts.add(channelList);
        JsonObject result = new JsonObject();
        result.add("broadcasts", broadcasts);
        return ok(result);
    }

    /* Predictions */

    private synchronized Reply prediction(String matchId, String deviceId, String vote) {
        JsonObject base = data.has("predictions") ? data.getAsJsonObject("predictions") : new JsonObject();
        if (!base.has(matchId)) return notFound();
        Map<String, String> matchVotes = votes.computeIfAbsent(matchId, k -> new HashMap<>());
        if (vote != null) {
            if (!Arrays.asList("1", "x", "2").contains(vote)) return notFound();
            matchVotes.put(deviceId, vote);
        }
        JsonObject counts = base.getAsJsonObject(matchId);
        JsonObject oneXTwo = new JsonObject();
        int total = 0;
        Map<String, Integer> count = new LinkedHashMap<>();
        for (String outcome : Arrays.asList("1", "x", "2")) {
            int n = (counts.has(outcome) ? counts.get(outcome).getAsInt() : 0)
                    + (int) matchVotes.values().stream().filter(outcome::equals).count();
            count.put(outcome, n);
            total += n;
        }
        for (Map.Entry<String, Integer> e : count.entrySet()) {
            oneXTwo.addProperty(e.getKey(), e.getValue());
            oneXTwo.addProperty(e.getKey() + "per", total == 0 ? 0 : Math.round(100f * e.getValue() / total));
        }
        JsonObject prediction = new JsonObject();
        prediction.addProperty("ID", Math.abs((long) matchId.hashCode()));
        prediction.addProperty("MatchID", matchId);
        prediction.add("OneXTwo", oneXTwo);
        prediction.addProperty("Voted", matchVotes.get(deviceId));
        return ok(prediction);
    }

    /* POST: push backend, bet slip, contest, user accounts, GraphQL */

    private static String str(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }

    private synchronized Reply post(String path, String[] p, Map<String, String> q, JsonObject body, String authorization) {
        String tokenId = str(body, "token_id");
        switch (path) {
            case "token-store": {
                String id = UUID.randomUUID().toString();
                devices.put(id, body);
                JsonObject result = new JsonObject();
                result.addProperty("token_id", id);
                return ok(result);
            }
            case "token-update":
                if (!devices.containsKey(tokenId)) return new Reply(410, new JsonObject());
                devices.get(tokenId).addProperty("token", str(body, "new_token"));
                return ok(body);
            case "token-revalidate":
                if (!devices.containsKey(tokenId)) return new Reply(410, new JsonObject());
                subscriptions.remove(tokenId);
                return subscribe(tokenId, body);
            case "notification-subscription":
                if (!devices.containsKey(tokenId)) return new Reply(410, new JsonObject());
                return subscribe(tokenId, body);
            case "settings-update":
            case "language-update": {
                if (!devices.containsKey(tokenId)) return new Reply(410, new JsonObject());
                String key = path.equals("settings-update") ? "settings_" + str(body, "sport") : "language";
                devices.get(tokenId).add(key, body.has("new_settings") ? body.get("new_settings") : body.get("new_language"));
                JsonObject result = new JsonObject();
                result.addProperty("token_id", tokenId);
                return ok(result);
            }
            case "v1/bet-slip": {
                List<String> outcomes = new ArrayList<>();
                body.getAsJsonArray("OutcomeIds").forEach(e -> outcomes.add(e.getAsString()));
                JsonObject result = new JsonObject();
                result.addProperty("URL", "https://betslip.sportsapp.example/?outcomes=" + String.join(",", outcomes));
                return ok(result);
            }
            case "v1/contest/resend":
            case "v1/contest/opt-out": {
                JsonObject contestant = contestants.get(str(body, "phone"));
                if (contestant == null) return notFound();
                if (path.endsWith("opt-out")) contestants.remove(str(body, "phone"));
                else System.out.println("Verification code for " + str(body, "phone") + ": " + contestant.get("code").getAsString());
                return ok(new JsonObject());
            }
            case "graphql":
                return graphQl(body, user(authorization));
            default:
                break;
        }
        if (p.length == 4 && p[1].equals("contest")) return contest(p[3], body);
        return account(path.toLowerCase(Locale.ROOT), body, q.get("countryCode"));
    }

    private Reply subscribe(String tokenId, JsonObject body) {
        Map<String, JsonObject> kept = subscriptions.computeIfAbsent(tokenId, k -> new LinkedHashMap<>());
        JsonArray ids = new JsonArray();   // the ids taken: those kept, and those removed by this post (the app marks each as set)
        if (body.has("subscriptions")) {
            for (JsonElement e : body.getAsJsonArray("subscriptions")) {
                JsonObject subscription = e.getAsJsonObject();
                if (subscription.has("enabled") && !subscription.get("enabled").getAsBoolean()) {
                    kept.remove(str(subscription, "uuid"));
                    ids.add(str(subscription, "uuid"));
                } else {
                    kept.put(str(subscription, "uuid"), subscription);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("token_id", tokenId);
        kept.keySet().forEach(ids::add);
        result.add("ids", ids);
        return ok(result);
    }

    private Reply contest(String action, JsonObject body) {
        String phone = str(body, "phone");
        if (action.equals("register")) {
            int pinCode = 100000 + new java.util.Random().nextInt(900000);
            JsonObject contestant = new JsonObject();
            contestant.addProperty("pinCode", pinCode);
            contestant.addProperty("phone", phone);
            contestant.addProperty("hash", UUID.randomUUID().toString());
            contestant.addProperty("code", String.valueOf(100000 + new java.util.Random().nextInt(900000)));   // six digits, as the code dialog takes
            contestants.put(phone, contestant);
            System.out.println("Verification code for " + phone + ": " + contestant.get("code").getAsString());
            JsonObject result = contestant.deepCopy();
            result.remove("code");
            return ok(result);
        }
        if (action.equals("validate")) {
            JsonObject contestant = contestants.get(phone);
            JsonObject result = new JsonObject();
            String code = str(body, "verificationCode");   // the code sent to the phone, or else the pinCode given at registration
            result.addProperty("valid", contestant != null && (code != null ? contestant.get("code").getAsString().equals(code)
                    : contestant.get("pinCode").getAsString().equals(str(body, "pinCode"))));
            return ok(result);
        }
        return notFound();
    }

    /* User accounts */

    private String user(String authorization) {
        return authorization == null ? null : accessTokens.get(authorization.replaceFirst("^Bearer ", ""));
    }

    private JsonObject tokens(String userName, String countryCode) {
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        accessTokens.put(access, userName);
        refreshTokens.put(refresh, userName);
        countries.put(access, countryCode);
        countries.put(refresh, countryCode);
        JsonObject result = new JsonObject();
        result.addProperty("accessToken", access);
        result.addProperty("refreshToken", refresh);
        result.addProperty("expiresIn", 3600);
        return result;
    }

    private Reply account(String path, JsonObject body, String countryCode) {
        String userName = str(body, "userName");
        String password = str(body, "password");
        switch (path) {
            case "v1/auth/login":
                if (userName == null || password == null || !password.equals(passwords.get(userName))) {
                    return error(400, "status", 400, "reason", "Wrong user name or password.");
                }
                return ok(tokens(userName, countryCode));
            case "auth/users/authenticate":
                if (userName == null || password == null || !password.equals(passwords.get(userName))) {
                    return error(400, "errorCode", 1, "errorMessage", "Wrong user name or password.");
                }
                return ok(tokens(userName, countryCode));
            case "auth/users/renew-token":
            case "auth/users/refresh-token": {
                String user = refreshTokens.remove(str(body, "refreshToken"));
                return user == null ? error(401, "status", 401, "reason", "Unknown token.") : ok(tokens(user, countries.remove(str(body, "refreshToken"))));
            }
            case "v1/auth/validate-token": {
                String loggedInCountry = countries.get(str(body, "accessToken"));
                if (loggedInCountry != null && countryCode != null && !loggedInCountry.equals(countryCode)) {
                    return error(400, "status", 400, "reason", "[1] The user logged in in another country.");
                }
                JsonObject result = new JsonObject();
                result.addProperty("valid", accessTokens.containsKey(str(body, "accessToken")));
                return ok(result);
            }
            case "v1/auth/logout": {
                String user = refreshTokens.remove(str(body, "refreshToken"));
                accessTokens.values().removeIf(u -> u.equals(user));
                JsonObject result = new JsonObject();
                result.addProperty("success", user != null);
                return ok(result);
            }
            case "auth/partialregistration/register": {
                if (userName == null || password == null || passwords.containsKey(userName) || !password.equals(str(body, "confirmPassword"))) {
                    return error(400, "errorCode", 2, "errorMessage", "The user can't be registered.");
                }
                passwords.put(userName, password);
                JsonObject result = new JsonObject();
                result.addProperty("userName", userName);
                return ok(result);
            }
            case "auth/users/forgotten-password": {
                if (!passwords.containsKey(userName)) return error(400, "errorCode", 3, "errorMessage", "Unknown user.");
                String token = String.valueOf(1000 + new java.util.Random().nextInt(9000));
                resetTokens.put(userName, token);
                System.out.println("Password reset code for " + userName + ": " + token);
                JsonObject result = new JsonObject();
                result.addProperty("success", true);
                return ok(result);
            }
            case "auth/users/reset-request": {
                if (!str(body, "token").equals(resetTokens.get(userName)) || password == null || !password.equals(str(body, "confirmPassword"))) {
                    return error(400, "errorCode", 4, "errorMessage", "The password can't be reset.");
                }
                resetTokens.remove(userName);
                passwords.put(userName, password);
                JsonObject result = new JsonObject();
                result.addProperty("success", true);
                return ok(result);
            }
            default:
                return notFound();
        }
    }

    /* GraphQL: the profile of the signed-in user and the comments under a match */

    private static final DateTimeFormatter CREATED_AT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern OPERATION = Pattern.compile("^\\s*(?:query|mutation)?\\s*(\\w*)");

    private Reply graphQl(JsonObject body, String user) {
        String query = str(body, "query");
        JsonObject variables = body.has("variables") ? body.getAsJsonObject("variables") : new JsonObject();
        Matcher matcher = OPERATION.matcher(query == null ? "" : query);
        String operation = matcher.find() ? matcher.group(1) : "";
        JsonObject data = new JsonObject();
        if (query != null && query.contains("myProfile") && operation.isEmpty()) {
            if (user == null) return error(401, "status", 401, "reason", "Not signed in.");
            JsonObject profile = new JsonObject();
            profile.add("myProfile", profiles.containsKey(user) ? profiles.get(user) : JsonNull.INSTANCE);
            data.add("profile", profile);
        } else if (operation.equals("CreateProfile") || operation.equals("EditMyProfile")) {
            if (user == null) return error(401, "status", 401, "reason", "Not signed in.");
            JsonObject profileData = new JsonObject();
            profileData.addProperty("name", str(variables, "name"));
            String handle = profiles.containsKey(user) ? str(profiles.get(user).getAsJsonObject("data"), "handle") : user;
            profileData.addProperty("handle", str(variables, "handle") != null ? str(variables, "handle") : handle);
            String photo = str(variables, operation.equals("CreateProfile") ? "avatar" : "imageBase64");
            String avatarPath = profiles.containsKey(user) ? str(profiles.get(user).getAsJsonObject("data"), "avatarPath") : null;
            if (photo != null) {   // a data URL: data:image/jpeg;base64,...
                String path = "avatars/" + UUID.randomUUID() + ".jpg";
                avatars.put(path, Base64.getDecoder().decode(photo.substring(photo.indexOf(',') + 1)));
                avatarPath = "http://127.0.0.1:" + getPort() + "/" + path;
            }
            profileData.addProperty("avatarPath", avatarPath);
            JsonObject profile = new JsonObject();
            profile.addProperty("profileId", user);
            profile.add("data", profileData);
            profiles.put(user, profile);
            JsonObject result = new JsonObject();
            result.addProperty("__typename", operation.equals("CreateProfile") ? "ProfileCreateSuccess" : "ProfileEditSuccess");
            result.add("profile", profile);
            JsonObject wrapper = new JsonObject();
            wrapper.add("result", result);
            data.add(operation.equals("CreateProfile") ? "profileCreateProfile" : "profileEditMyProfile", wrapper);
        } else if (operation.equals("RemoveMyProfile")) {
            if (user == null) return error(401, "status", 401, "reason", "Not signed in.");
            JsonObject removed = new JsonObject();
            removed.add("profile", profiles.remove(user));
            data.add("profileRemoveMyProfile", removed);
        } else if (operation.equals("GetComments") || operation.equals("GetReplies")) {
            JsonObject pageInfo = new JsonObject();
            pageInfo.addProperty("hasNextPage", false);
            pageInfo.add("endCursor", JsonNull.INSTANCE);
            JsonArray nodes = new JsonArray();
            comments.getOrDefault(str(variables, operation.equals("GetComments") ? "topicId" : "id"), new JsonArray())
                    .forEach(node -> nodes.add(forUser(node.getAsJsonObject(), user)));
            JsonObject page = new JsonObject();
            page.add("pageInfo", pageInfo);
            page.add("nodes", nodes);
            JsonObject inner = new JsonObject();
            inner.add(operation.equals("GetComments") ? "comments" : "replies", page);
            data.add("comments", inner);
        } else if (operation.equals("CreateRootComment") || operation.equals("CreateReplyComment")) {
            if (user == null) return error(401, "status", 401, "reason", "Not signed in.");
            String parentId = str(variables, "parentId");
            if (parentId != null && !commentsById.containsKey(parentId)) return graphQlError("Unknown comment: " + parentId);
            String part = variables.getAsJsonArray("parts").get(0).getAsJsonObject().get("text").getAsString();
            JsonObject node = commentNode(user, new String(Base64.getDecoder().decode(part), StandardCharsets.UTF_8), parentId);
            comments.computeIfAbsent(parentId != null ? parentId : str(variables, "topicId"), k -> new JsonArray()).add(node);
            if (parentId != null) {
                JsonObject parentType = commentsById.get(parentId).getAsJsonObject("content").getAsJsonObject("type");
                parentType.addProperty("replyCount", parentType.get("replyCount").getAsInt() + 1);
            }
            data.add(parentId != null ? "commentsCreateReplyComment" : "commentsCreateRootComment", commentPayload(variables, node, user));
        } else if (operation.equals("EditComment") || operation.equals("RemoveComment")) {
            if (user == null) return error(401, "status", 401, "reason", "Not signed in.");
            String id = str(variables, "id");
            if (!user.equals(commentAuthors.get(id))) return graphQlError("Not a comment of the user: " + id);
            JsonObject node = commentsById.get(id);
            JsonObject content = node.getAsJsonObject("content");
            if (operation.equals("EditComment")) {   // the app sends the edited text as it is, not encoded
                content.getAsJsonObject("parts").getAsJsonArray("original").get(0).getAsJsonObject()
                        .add("content", variables.getAsJsonArray("parts").get(0).getAsJsonObject().get("text"));
                node.addProperty("isEdited", true);
                data.add("commentsEdit", commentPayload(variables, node, user));
            } else {
                JsonObject removed = new JsonObject();
                removed.addProperty("__typename", "CommentsRemovedContent");
                removed.add("type", content.get("type"));
                removed.addProperty("reason", "REMOVED");
                node.add("content", removed);
                JsonObject payload = new JsonObject();
                payload.addProperty("cursor", id);
                JsonObject result = new JsonObject();
                result.add("payload", payload);
                data.add("commentsRemove", result);
            }
        } else {
            return graphQlError("Not offered by the stand-in: " + operation);
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        return ok(result);
    }

    private static Reply graphQlError(String text) {
        JsonObject result = new JsonObject();
        JsonArray errors = new JsonArray();
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        errors.add(message);
        result.add("errors", errors);
        return ok(result);
    }

    /** A comment as the user sees it: his own offer the actions EDIT and REMOVE */
    private JsonObject forUser(JsonObject node, String user) {
        JsonObject copy = node.deepCopy();
        JsonObject content = copy.getAsJsonObject("content");
        boolean own = user != null && user.equals(commentAuthors.get(str(node, "id")));
        if (content.has("parts")) {
            JsonArray actions = new JsonArray();
            if (own) {
                actions.add("EDIT");
                actions.add("REMOVE");
            }
            content.add("actions", actions);
        } else {
            content.addProperty("isUserOwned", own);
        }
        return copy;
    }

    private JsonObject commentPayload(JsonObject variables, JsonObject node, String user) {
        JsonObject payload = new JsonObject();
        payload.addProperty("cursor", node.get("id").getAsString());
        payload.add("node", forUser(node, user));
        JsonObject result = new JsonObject();
        result.add("clientMutationId", variables.get("clientMutationId"));
        result.add("payload", payload);
        return result;
    }

    private JsonObject commentNode(String user, String comment, String parentId) {
        JsonObject text = new JsonObject();
        text.addProperty("__typename", "CommentsText");
        text.addProperty("partType", "TEXT");
        text.addProperty("content", comment);
        JsonArray original = new JsonArray();
        original.add(text);
        JsonObject parts = new JsonObject();
        parts.add("original", original);
        JsonObject profile = new JsonObject();
        profile.addProperty("profileId", user);
        profile.add("name", profiles.containsKey(user) ? profiles.get(user).getAsJsonObject("data").get("name") : JsonNull.INSTANCE);
        profile.add("avatarUrl", profiles.containsKey(user) ? profiles.get(user).getAsJsonObject("data").get("avatarPath") : JsonNull.INSTANCE);
        JsonObject author = new JsonObject();
        author.addProperty("profileId", user);
        author.add("profile", profile);
        JsonObject type = new JsonObject();
        type.addProperty("__typename", parentId == null ? "CommentsRootType" : "CommentsReplyType");
        if (parentId == null) type.addProperty("replyCount", 0);
        else type.addProperty("parentId", parentId);
        JsonObject content = new JsonObject();
        content.addProperty("__typename", "CommentsVisibleContent");
        content.add("type", type);
        content.add("parts", parts);
        content.add("author", author);
        content.add("reactions", new JsonArray());
        JsonObject node = new JsonObject();
        node.addProperty("id", UUID.randomUUID().toString());
        node.addProperty("createdAt", CREATED_AT.format(java.time.Instant.now()));
        node.add("content", content);
        node.addProperty("isEdited", false);
        commentsById.put(node.get("id").getAsString(), node);
        commentAuthors.put(node.get("id").getAsString(), user);
        return node;
    }
}
