/*
 * BackendServer: a stand-in for the app's backend HTTP server, which cannot be had here.
 * Used by tests and the start class; it is not compiled into the app.
 * Every endpoint is POST /Service/<Name> with a JSON body; state is kept in memory, seeded from
 * backend-data.json next to this class. GET serves the portal pages and KYC images it hands out.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class BackendServer {
    public static final int DEFAULT_PORT = 8765;
    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("d/M/uuuu").withResolverStyle(ResolverStyle.STRICT);

    private final HttpServer http;
    private final ExecutorService pool;
    private final SecureRandom random = new SecureRandom();
    private final List<JsonObject> officers, centers, members, kycTypes, searchTypes;
    private final Map<String, String[]> devices = new HashMap<>();   // device id -> {UserLoginId, MPIN}
    private final Map<String, String> tokens = new HashMap<>();      // token -> UserLoginId
    private final Map<String, String> portals = new HashMap<>();     // session id -> HTML page
    private final Map<String, byte[]> images = new HashMap<>();      // "<MemberId>/<KYCMasterId>" -> image bytes
    private final List<String[]> attendance = new ArrayList<>();     // {UserLoginId, date, In|Out, lat, lon, time}
    private final Map<String, Function<JsonObject, JsonObject>> routes = Map.of(
            "GroupOfficerRegisterYourDevice", this::register,
            "GroupOfficerUserLoginForKYC", this::loginForKyc,
            "GroupOfficerGetUserLoginURL", this::loginUrl,
            "GroupOfficerGetAuthenticationCode", this::authCode,
            "GroupOfficerActiveCenterListForKYC", this::centerList,
            "GroupOfficerSearchTypeMasterList", this::searchTypeList,
            "GroupOfficerMemberDetailListForKYC", this::memberList,
            "GroupOfficerMemberDetailWithKYC", this::memberKyc,
            "GroupOfficerUpdateMemberKYCDetail", this::updateKyc,
            "GroupOfficerUserAttendanceImage", this::attendance);

    /** A request the server cannot use: Status false with this message. */
    private static class Bad extends RuntimeException {
        Bad(String message) { super(message); }
    }

    /** A business refusal: Status true, inner SuccessStatus "NO" with this message. */
    private static class No extends RuntimeException {
        No(String message) { super(message); }
    }

    private BackendServer(HttpServer http, ExecutorService pool, JsonObject seed) {
        this.http = http;
        this.pool = pool;
        officers = list(seed, "officers");
        centers = list(seed, "centers");
        members = list(seed, "members");
        kycTypes = list(seed, "kycTypes");
        searchTypes = list(seed, "searchTypes");
    }

    public static BackendServer start(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("backend-data.json")) {
            if (in == null) throw new IOException("backend-data.json not found next to BackendServer.class");
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool();
        BackendServer server = new BackendServer(http, pool, seed);
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("BackendServer listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            boolean service = path.startsWith("/Service/");
            if (service ? !routes.containsKey(path.substring(9)) : !path.startsWith("/portal/") && !path.startsWith("/kyc/")) {
                send(ex, 404, "text/plain", bytes("Not found"));
            } else if (!method.equals(service ? "POST" : "GET")) {
                send(ex, 405, "text/plain", bytes("Method not allowed"));
            } else if (service) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                send(ex, 200, "application/json", bytes(service(path.substring(9), body).toString()));
            } else {
                byte[] data;
                synchronized (this) {
                    data = path.startsWith("/portal/") ? bytes(portals.get(path.substring(8)))
                            : images.get(path.substring(5).replaceFirst("\\.(jpg|png)$", ""));
                }
                String type = path.startsWith("/portal/") ? "text/html; charset=utf-8" : isPng(data) ? "image/png" : "image/jpeg";
                if (data == null) send(ex, 404, "text/plain", bytes("Not found"));
                else send(ex, 200, type, data);
            }
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(data); }
    }

    private synchronized JsonObject service(String name, String body) {
        JsonElement req;
        try {
            req = new JsonParser().parse(body);
        } catch (JsonParseException e) {
            return fail("Request body is not valid JSON");
        }
        if (!req.isJsonObject()) return fail("Request body must be a JSON object");
        try {
            return routes.get(name).apply(req.getAsJsonObject());
        } catch (Bad e) {
            return fail(e.getMessage());
        } catch (No e) {
            return reply(name, result("NO", e.getMessage()));
        }
    }

    // ---- endpoints ----

    private JsonObject register(JsonObject req) {
        String login = need(req, "UserLoginId"), password = need(req, "UserPassword");
        String mpin = need(req, "MobilePINNo"), device = need(req, "MobileDeviceId");
        JsonObject officer = find(officers, "UserLoginId", login);
        if (officer == null || !password.equals(str(officer, "UserPassword"))) throw new No("Invalid user id or password");
        devices.put(device, new String[] {login, mpin});
        JsonObject out = result("YES", "Device registered successfully");
        out.addProperty("UserLoginId", login);
        return reply("GroupOfficerRegisterYourDevice", out);
    }

    private JsonObject loginForKyc(JsonObject req) {
        String login = deviceOfficer(req), token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, login);
        JsonObject out = result("YES", "Login successful");
        out.addProperty("UserLoginId", login);
        out.addProperty("UserToken", token);
        return reply("GroupOfficerUserLoginForKYC", out);
    }

    private JsonObject loginUrl(JsonObject req) {
        need(req, "MobileDeviceId");
        need(req, "MobilePINNo");
        String[] loc = location(req);
        String login = deviceOfficer(req), session = UUID.randomUUID().toString();
        portals.put(session, "<!DOCTYPE html><html><head><title>VITTASHREE session</title></head><body>"
                + "<h1>VITTASHREE field session</h1>"
                + "<p>Officer: " + str(find(officers, "UserLoginId", login), "OfficerName") + " (" + login + ")</p>"
                + "<p>Location: " + loc[0] + ", " + loc[1] + "</p>"
                + "<p>Session: " + session + "</p></body></html>");
        JsonObject out = result("YES", "Login successful");
        out.addProperty("UserLoginURL", baseUrl() + "portal/" + session);
        return reply("GroupOfficerGetUserLoginURL", out);
    }

    private JsonObject authCode(JsonObject req) {
        deviceOfficer(req);
        JsonObject out = new JsonObject();
        out.addProperty("AuthenticationCode", String.format("%06d", random.nextInt(1_000_000)));
        out.addProperty("SuccessStatus", "YES");
        out.addProperty("SuccessMessage", "Authentication code generated");
        return reply("GroupOfficerGetAuthenticationCode", out);
    }

    private JsonObject centerList(JsonObject req) {
        String login = tokenOfficer(req);
        JsonArray arr = new JsonArray();
        for (JsonObject c : centers) {
            if (!login.equals(str(c, "UserLoginId"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("CenterId", str(c, "CenterId"));
            o.addProperty("CenterName", str(c, "CenterName"));
            o.addProperty("CenterIdName", idName(c));
            arr.add(ok(o));
        }
        return listReply("GroupOfficerActiveCenterListForKYC", arr, "No center found");
    }

    private JsonObject searchTypeList(JsonObject req) {
        tokenOfficer(req);
        String type = need(req, "SearchMasterType");
        JsonArray arr = new JsonArray();
        for (JsonObject s : searchTypes)
            if (type.equalsIgnoreCase(str(s, "SearchMasterType"))) arr.add(ok(s.deepCopy()));
        return listReply("GroupOfficerSearchTypeMasterList", arr, "No search type found");
    }

    private JsonObject memberList(JsonObject req) {
        String login = tokenOfficer(req);
        LocalDate from = date(req, "FromDate"), to = date(req, "ToDate");
        String centerId = str(req, "CenterId");
        String searchId = str(req, "SearchId"), field = searchField(str(req, "SearchType"));
        JsonObject center = null;
        for (JsonObject c : centers)
            if (centerId.equalsIgnoreCase(str(c, "CenterId")) && login.equals(str(c, "UserLoginId"))) center = c;
        JsonArray arr = new JsonArray();
        for (JsonObject m : members) {
            if (center == null || !str(center, "CenterId").equals(str(m, "CenterId"))) continue;
            LocalDate joined = LocalDate.parse(str(m, "MemberJoinDate"), DATE);
            if (joined.isBefore(from) || joined.isAfter(to)) continue;
            String value = str(m, field);   // names match on a part, ids and numbers in full
            if (!searchId.isEmpty() && !(field.equals("MemberName")
                    ? value.toLowerCase().contains(searchId.toLowerCase()) : value.equalsIgnoreCase(searchId))) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[] {"MemberId", "MemberName", "GuardianName", "MobileNo", "MemberJoinDate",
                    "ProfileStatus", "NomineeName", "MemberDOB"}) o.addProperty(k, str(m, k));
            arr.add(ok(o));
        }
        return listReply("GroupOfficerMemberDetailListForKYC", arr, "No member found");
    }

    private JsonObject memberKyc(JsonObject req) {
        JsonObject member = officerMember(tokenOfficer(req), need(req, "MemberId"));
        JsonArray arr = new JsonArray();
        for (JsonObject k : member == null ? List.<JsonObject>of() : kycTypes) {
            String memberId = str(member, "MemberId"), kycId = str(k, "KYCMasterId");
            byte[] img = images.get(memberId + "/" + kycId);
            JsonObject o = new JsonObject();
            o.addProperty("MemberId", memberId);
            o.addProperty("KYCMasterId", kycId);
            o.addProperty("KYCMasterName", str(k, "KYCMasterName"));
            o.addProperty("KYCImageStatus", img == null ? "Pending" : "Uploaded");
            o.addProperty("KYCImageURL", img == null ? "" : baseUrl() + "kyc/" + memberId + "/" + kycId + (isPng(img) ? ".png" : ".jpg"));
            arr.add(ok(o));
        }
        return listReply("GroupOfficerMemberDetailWithKYC", arr, "Member not found");
    }

    private JsonObject updateKyc(JsonObject req) {
        String login = tokenOfficer(req), memberId = need(req, "MemberId"), kycId = need(req, "KYCMasterId");
        JsonObject member = officerMember(login, memberId), kyc = find(kycTypes, "KYCMasterId", kycId);
        if (member == null) throw new No("Member not found");
        if (kyc == null) throw new No("Unknown KYC document " + kycId);
        images.put(memberId + "/" + kycId, image(str(req, "KYCImageString")));
        String message = str(kyc, "KYCMasterName") + " uploaded for " + memberId;
        return reply("GroupOfficerUpdateMemberKYCDetail", result("YES", message));
    }

    private JsonObject attendance(JsonObject req) {
        String device = need(req, "MobileDeviceId");
        String[] loc = location(req), bound = devices.get(device);
        if (bound == null) throw new No("Device not registered");
        image(str(req, "AttendanceImage"));
        String today = LocalDate.now().toString();
        boolean first = attendance.stream().noneMatch(a -> a[0].equals(bound[0]) && a[1].equals(today));
        String kind = first ? "In" : "Out";   // every later mark of the day updates Out
        attendance.add(new String[] {bound[0], today, kind, loc[0], loc[1], LocalTime.now().toString()});
        String message = "Attendance " + kind + " marked for " + str(find(officers, "UserLoginId", bound[0]), "OfficerName");
        return reply("GroupOfficerUserAttendanceImage", result("YES", message));
    }

    // ---- checks ----

    private String deviceOfficer(JsonObject req) {
        String[] bound = devices.get(need(req, "MobileDeviceId"));
        String mpin = need(req, "MobilePINNo");
        if (bound == null) throw new No("Device not registered");
        if (!bound[1].equals(mpin)) throw new No("Invalid MPIN");
        return bound[0];
    }

    private String tokenOfficer(JsonObject req) {
        String login = need(req, "UserLoginId"), token = need(req, "UserToken");
        if (!login.equals(tokens.get(token))) throw new Bad("Invalid token");
        return login;
    }

    private JsonObject officerMember(String login, String memberId) {
        JsonObject m = find(members, "MemberId", memberId);
        JsonObject c = m == null ? null : find(centers, "CenterId", str(m, "CenterId"));
        return c != null && login.equals(str(c, "UserLoginId")) ? m : null;
    }

    private static String[] location(JsonObject req) {
        String lat = str(req, "UserLatitude"), lon = str(req, "UserLongitude");
        if (lat.isEmpty() || lon.isEmpty()) throw new Bad("Location required: UserLatitude and UserLongitude");
        try {
            Double.parseDouble(lat);
            Double.parseDouble(lon);
        } catch (NumberFormatException e) {
            throw new Bad("Invalid location: " + lat + ", " + lon);
        }
        return new String[] {lat, lon};
    }

    private static LocalDate date(JsonObject req, String key) {
        String value = need(req, key);
        try {
            return LocalDate.parse(value, DATE);
        } catch (DateTimeParseException e) {
            throw new Bad("Invalid " + key + ": " + value + " (expected dd/MM/yyyy)");
        }
    }

    /** The member field a SearchType names: a SearchMasterName or SearchMasterId of the "Member" master, else MemberId. */
    private String searchField(String searchType) {
        for (JsonObject s : searchTypes)
            if ("Member".equals(str(s, "SearchMasterType")) && !searchType.isEmpty()
                    && (searchType.equalsIgnoreCase(str(s, "SearchMasterName")) || searchType.equalsIgnoreCase(str(s, "SearchMasterId"))))
                return str(s, "SearchMasterId");
        return "MemberId";
    }

    /** The decoded bytes of a Base64 JPEG or PNG; anything else is a refusal. */
    private static byte[] image(String base64) {
        byte[] b;
        try {
            b = Base64.getDecoder().decode(base64.replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            throw new No("Invalid image");
        }
        boolean jpeg = b.length > 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8;
        if (!jpeg && !isPng(b)) throw new No("Invalid image");
        return b;
    }

    private static boolean isPng(byte[] b) {
        byte[] sig = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'};
        if (b == null || b.length <= sig.length) return false;
        for (int i = 0; i < sig.length; i++) if (b[i] != sig[i]) return false;
        return true;
    }

    // ---- JSON helpers ----

    private static String idName(JsonObject center) {
        return str(center, "CenterId") + " - " + str(center, "CenterName");
    }

    private static JsonObject ok(JsonObject o) {
        o.addProperty("SuccessStatus", "YES");
        o.addProperty("SuccessMessage", "Success");
        return o;
    }

    private static JsonObject result(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("SuccessStatus", status);
        o.addProperty("SuccessMessage", message);
        return o;
    }

    /** Status true; the top-level Message repeats the (first) inner SuccessMessage. */
    private static JsonObject reply(String name, JsonElement payload) {
        JsonElement inner = payload.isJsonArray() ? payload.getAsJsonArray().get(0) : payload;
        JsonObject o = new JsonObject();
        o.addProperty("Status", true);
        o.addProperty("Message", str(inner.getAsJsonObject(), "SuccessMessage"));
        o.add(name, payload);
        return o;
    }

    private static JsonObject listReply(String name, JsonArray arr, String none) {
        if (arr.size() == 0) arr.add(result("NO", none));
        return reply(name, arr);
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", false);
        o.addProperty("Message", message);
        return o;
    }

    private static String need(JsonObject o, String key) {
        String v = str(o, key);
        if (v.isEmpty()) throw new Bad("Missing field: " + key);
        return v;
    }

    /** A field as trimmed text; "" when absent, null or not a plain value. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (value.equals(str(o, key))) return o;
        return null;
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private static byte[] bytes(String s) {
        return s == null ? null : s.getBytes(StandardCharsets.UTF_8);
    }
}
