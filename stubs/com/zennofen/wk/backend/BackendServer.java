// Stand-in for the app's own backend (its main server and its pay server, both reached through network.ApiService): serves those endpoints on 127.0.0.1 with in-memory state seeded from backend-data.json, and the files, uploads and pages of the app's site.
package com.zennofen.wk.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The app's backend server. Every answer is {code, message, data} with code "10000" for success,
 * except the pay server's answers, which follow the pay provider ({errCode, errMsg, ...}).
 * Log-in hands out a token; the calls that act for a user read it from the "token" header.
 * No outside payment is ever completed here: their queries answer unpaid until a test calls
 * {@link #markPaid(String)}. Paying from the account balance takes the amount from it and marks the order paid.
 */
public class BackendServer {

    /** The seed data, read from the working directory (the project's root). */
    public static final String DATA_FILE = "stubs/com/zennofen/wk/backend/backend-data.json";

    private static final String OK = "10000";

    /** The pages of the app's own site that its WebViews open, by path: title and text. */
    private static final Map<String, String[]> PAGES = Map.of(
            "uapi/protocol.html", new String[] {"服务协议", "使用本应用即表示同意本协议。"},
            "uapi/shouye.html", new String[] {"课程介绍", "线下班级与在线课程，小学至高中各科。"},
            "action/payment", new String[] {"支付宝支付", "此页不收款，订单仍未支付。"});

    private final HttpServer http;
    private JsonObject db;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> paidOrders = new HashSet<>();
    /** Uploaded files (homework pictures, avatars) by the path they are served at. */
    private final Map<String, byte[]> uploaded = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 100000;

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        reset();
    }

    public BackendServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The address to give the app (the system property wk.server). */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Back to the seed data: every user, class, cart and order as the data file gives them. */
    public synchronized void reset() throws IOException {
        // "{today}" in the data stands for the day it is loaded on (lessons the app looks for on today's date), "{tomorrow}" for
        // the day after (a lesson still to come), "{server}" for this stand-in's address.
        String data = new String(java.nio.file.Files.readAllBytes(new java.io.File(DATA_FILE).toPath()), StandardCharsets.UTF_8);
        db = new JsonParser().parse(data.replace("{today}", java.time.LocalDate.now().toString())
                .replace("{tomorrow}", java.time.LocalDate.now().plusDays(1).toString()).replace("{server}", getUrl())).getAsJsonObject();
        tokens.clear();
        smsCodes.clear();
        paidOrders.clear();
        uploaded.clear();
        table("courses").forEach(c -> rate(c.getAsJsonObject()));
    }

    /** The order is paid: from the account balance (/api/pay/wx/query), or, for tests only, as the pay provider reports it. */
    public synchronized void markPaid(String orderNo) {
        paidOrders.add(orderNo);
        for (JsonElement e : table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (orderNo.equals(str(o, "orderNo")) && num(o, "status") == 0) {
                o.addProperty("status", 3);
                for (JsonElement t : o.getAsJsonArray("termVos")) {
                    JsonObject term = find("terms", "id", str(t.getAsJsonObject(), "id"));
                    term.addProperty("stuQty", num(term, "stuQty") + 1);
                    JsonObject en = new JsonObject();
                    en.addProperty("userId", str(o, "userId"));
                    en.addProperty("termId", str(term, "id"));
                    en.addProperty("name", str(term, "name"));
                    en.addProperty("className", str(term, "className"));
                    en.addProperty("subjectName", str(term, "subjectName"));
                    en.addProperty("teacherName", str(term, "teacherName"));
                    en.addProperty("teacherImage", str(term, "teacherImg"));
                    en.addProperty("startDate", str(term, "startTime").split("T")[0] + "T00:00:00");
                    en.addProperty("endDate", str(term, "endTime").split("T")[0] + "T23:59:59");
                    en.addProperty("quantity", num(term, "quantity"));
                    en.addProperty("status", 1);
                    en.addProperty("sign", 0);
                    en.addProperty("leaving", 0);
                    en.addProperty("absent", 0);
                    table("enrollments").add(en);
                }
            }
        }
        for (JsonElement e : table("legacyOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (orderNo.equals(str(o, "orderNo")) && num(o, "status") == 0) {
                o.addProperty("status", 1);
                for (JsonElement c : o.getAsJsonArray("lines")) {
                    JsonObject bought = new JsonObject();
                    bought.addProperty("userId", str(o, "userId"));
                    bought.addProperty("courseId", str(c.getAsJsonObject(), "id"));
                    table("userCourses").add(bought);
                }
            }
        }
    }

    /** For tests only (no endpoint leads here): the operator changes a setting, e.g. publishes a newer APPVersion. */
    public synchronized void setConfig(String key, int value) {
        db.getAsJsonObject("config").addProperty(key, value);
    }

    /** For tests only (no endpoint leads here): a copy of what a table now holds. */
    public synchronized JsonArray rows(String name) {
        return table(name).deepCopy();
    }

    /** The code last sent by SMS to the phone, as its owner would read it. */
    public synchronized String getSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("backend stand-in on " + server.getUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String file = ex.getRequestURI().getPath().substring(1);
        java.io.File onDisk = new java.io.File(new java.io.File(DATA_FILE).getParentFile(), file);
        byte[] stored;
        synchronized (this) {
            onDisk = (select("materials", m -> str(m, "fileName").equals(file)).size() > 0
                    || select("outlines", o -> str(o, "mVideoUrl").equals(getUrl() + file)).size() > 0
                    || select("banners", b -> str(b, "advImg").equals(getUrl() + file)).size() > 0
                    || (getUrl() + file).equals(str(db.getAsJsonObject("config"), "APPDownAddress"))) && onDisk.isFile() ? onDisk : null;
            stored = uploaded.get(file);
        }
        String[] page = PAGES.get(file);
        if (page != null) {
            // A page of the app's own site that its WebViews open: a plain page; the payment page takes no payment.
            stored = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page[0] + "</title></head><body><h1>"
                    + page[0] + "</h1><p>" + page[1] + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        }
        if (onDisk != null || stored != null) {
            // A course material, lesson video, banner picture or the app's update package named by the data is served as the file of
            // that name beside the data file; an upload as its bytes kept here.
            byte[] bytes = onDisk != null ? java.nio.file.Files.readAllBytes(onDisk.toPath()) : stored;
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
            return;
        }
        Map<String, String> p = new HashMap<>();
        List<String> files = new ArrayList<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), p);
        } else if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), p, files);
        } else if (body.length > 0) {
            p.put("body", new String(body, StandardCharsets.UTF_8));
        }
        JsonElement out;
        int status = 200;
        synchronized (this) {
            try {
                out = route(ex.getRequestURI().getPath(), ex.getRequestHeaders().getFirst("token"), p, files);
            } catch (RuntimeException e) {
                out = fail("10001", "参数错误");
            }
        }
        if (out == null) {
            status = 404;
            out = fail("10404", "无此接口");
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Text parts become parameters; file parts are kept and listed by the address they are served at. */
    private void parseMultipart(byte[] body, String boundary, Map<String, String> p, List<String> files) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            if (fileName != null) {
                synchronized (this) {
                    // numbered, as names repeat (every avatar of a user has the same name)
                    String path = "upload/" + newId() + "/" + fileName;
                    uploaded.put(path, content.getBytes(StandardCharsets.ISO_8859_1));
                    files.add(getUrl() + path);
                }
            } else if (name != null) {
                p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerParam(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", OK);
        o.addProperty("message", "成功");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static JsonObject ok(String message) {
        JsonObject o = ok((JsonElement) null);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject fail(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject notLoggedIn() {
        return fail("10002", "请先登录");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : (int) e.getAsDouble();
    }

    private static int num(Map<String, String> p, String key, int def) {
        String v = p.get(key);
        return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
    }

    private static boolean given(String v) {
        return v != null && !v.isEmpty();
    }

    private static boolean isAll(String v) {
        return !given(v) || "0".equals(v) || "-1".equals(v);
    }

    private static boolean in(String csv, String id) {
        if (csv == null || id == null) {
            return false;
        }
        for (String s : csv.split(",")) {
            if (s.trim().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    private JsonArray select(String name, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table(name)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    private JsonObject find(String name, String key, String value) {
        for (JsonElement e : table(name)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** pageNo from 1; a pageNo below 1 or no pageSize gives the whole list. */
    private static JsonArray page(JsonArray all, Map<String, String> p) {
        int pageNo = num(p, "pageNo", 0);
        int pageSize = num(p, "pageSize", 0);
        if (pageNo < 1 || pageSize < 1) {
            return all;
        }
        JsonArray out = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static JsonArray sortDesc(JsonArray list, String key) {
        List<JsonElement> l = new ArrayList<>();
        list.forEach(l::add);
        l.sort((a, b) -> num(b.getAsJsonObject(), key) - num(a.getAsJsonObject(), key));
        JsonArray out = new JsonArray();
        l.forEach(out::add);
        return out;
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    private JsonObject user(String token) {
        return token == null ? null : find("users", "id", tokens.get(token));
    }

    /** Base64 of "userId#time#random" with its first five characters moved to the end. */
    private String issueToken(JsonObject user) {
        String b64 = Base64.getEncoder().encodeToString((str(user, "id") + "#" + System.currentTimeMillis() + "#"
                + random.nextInt(1000000)).getBytes(StandardCharsets.UTF_8));
        String token = b64.substring(5) + b64.substring(0, 5);
        tokens.put(token, str(user, "id"));
        return token;
    }

    private static JsonObject copyWithout(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) {
            c.remove(k);
        }
        return c;
    }

    // ---------------------------------------------------------------- endpoints

    private JsonElement route(String path, String token, Map<String, String> p, List<String> files) {
        JsonObject me = user(token);
        switch (path) {
            // ---------- account
            case "/api/sms/send": {
                String phone = p.get("phone");
                // The app's sign is empty: DesCipher's key is withheld from the source.
                if (phone == null || !phone.matches("1\\d{10}") || p.get("sign") == null) {
                    return fail("10001", "手机号格式不正确");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                // No text message goes out: the code is printed to standard output and kept, one
                // per phone, for getSmsCode and checkSms, where an SMS service would deliver it to
                // the phone.
                System.out.println("[backend] SMS to " + phone + ": " + code);
                return ok("验证码已发送");
            }
            case "/api/login": {
                JsonObject u = find("users", "account", p.get("account"));
                if (u == null || !str(u, "password").equals(p.get("password"))) {
                    return fail("10001", "账号或密码错误");
                }
                return loginAnswer(u);
            }
            case "/api/login/sms": {
                JsonObject u = find("users", "account", p.get("account"));
                if (u == null) {
                    return fail("10001", "该手机号未注册");
                }
                if (!checkSms(p.get("account"), p.get("code"))) {
                    return fail("10001", "验证码错误");
                }
                return loginAnswer(u);
            }
            case "/api/register": {
                String phone = given(p.get("telephone")) ? p.get("telephone") : p.get("account");
                if (phone == null || !phone.matches("1\\d{10}") || !given(p.get("password"))) {
                    return fail("10001", "请填写手机号和密码");
                }
                if (find("users", "account", phone) != null) {
                    return fail("10001", "该手机号已注册");
                }
                if (!checkSms(phone, p.get("code"))) {
                    return fail("10001", "验证码错误");
                }
                JsonObject u = new JsonObject();
                u.addProperty("id", newId());
                u.addProperty("account", phone);
                u.addProperty("telephone", phone);
                u.addProperty("password", p.get("password"));
                u.addProperty("nickname", phone);
                u.addProperty("grade", -1);
                u.addProperty("status", 0);
                u.addProperty("amount", 0);
                u.addProperty("credits", 0);
                table("users").add(u);
                return loginAnswer(u);
            }
            case "/api/user/password/reset": {
                JsonObject u = find("users", "account", p.get("telephone"));
                if (u == null) {
                    return fail("10001", "该手机号未注册");
                }
                if (!checkSms(p.get("telephone"), p.get("code"))) {
                    return fail("10001", "验证码错误");
                }
                if (!given(p.get("password"))) {
                    return fail("10001", "请输入新密码");
                }
                u.addProperty("password", p.get("password"));
                return ok("修改成功");
            }
            case "/api/user/password": {
                if (me == null) {
                    return notLoggedIn();
                }
                if (!str(me, "password").equals(p.get("password"))) {
                    return fail("10003", "原密码错误");
                }
                if (!given(p.get("newPwd"))) {
                    return fail("10001", "请输入新密码");
                }
                me.addProperty("password", p.get("newPwd"));
                me.addProperty("oldUser", false);
                return ok("修改成功");
            }
            case "/api/user/info":
                return me == null ? notLoggedIn() : ok(copyWithout(me, "password"));
            case "/api/user/update": {
                if (me == null) {
                    return notLoggedIn();
                }
                for (String k : new String[]{"userName", "nickname", "birthday", "campusId", "campusName"}) {
                    if (p.containsKey(k)) {
                        me.addProperty(k, p.get(k));
                    }
                }
                for (String k : new String[]{"sex", "grade"}) {
                    if (given(p.get(k))) {
                        me.addProperty(k, num(p, k, 0));
                    }
                }
                if (given(str(me, "userName")) && num(me, "grade") >= 0 && given(str(me, "campusId"))) {
                    me.addProperty("status", 1);
                }
                return ok("修改成功");
            }
            case "/api/user/avatar": {
                if (me == null) {
                    return notLoggedIn();
                }
                if (files.isEmpty()) {
                    return fail("10001", "请选择图片");
                }
                String url = files.get(0);
                me.addProperty("smallIcon", url);
                me.addProperty("midIcon", url);
                return ok("上传成功");
            }
            case "/api/user/messages":
                return me == null ? notLoggedIn() : ok(select("messages",
                        m -> !given(str(m, "userId")) || str(m, "userId").equals(str(me, "id"))));
            case "/api/config": {
                JsonObject cfg = new JsonObject();
                for (String k : p.getOrDefault("paramKey", "").split(",")) {
                    if (db.getAsJsonObject("config").has(k)) {
                        cfg.add(k, db.getAsJsonObject("config").get(k));
                    }
                }
                return ok(cfg);
            }

            // ---------- campuses, subjects, banners
            case "/api/campus/list":
                return ok(table("campuses"));
            case "/api/area/list": {
                JsonArray areas = new JsonArray();
                Set<String> seen = new HashSet<>();
                for (JsonElement e : select("campuses", c -> str(c, "city") != null && str(c, "city").equals(p.get("city")))) {
                    String area = str(e.getAsJsonObject(), "area");
                    if (area != null && seen.add(area)) {
                        JsonObject a = new JsonObject();
                        a.addProperty("name", area);
                        areas.add(a);
                    }
                }
                return ok(areas);
            }
            case "/api/subject/list":
                return ok(table("subjects"));
            case "/api/banner/list":
                return ok(table("banners"));

            // ---------- online courses
            case "/api/course/grades":
                return ok(db.get("courseGrades"));
            case "/api/course/list": {
                String key = given(p.get("key")) ? p.get("key") : p.get("keyWord");
                JsonArray list = select("courses", c -> (!given(key) || str(c, "courseName").contains(key))
                        && (!given(p.get("classId")) || p.get("classId").equals(str(c, "classId")))
                        && (!given(p.get("courseType")) || p.get("courseType").equals(str(c, "courseType")))
                        && (!given(p.get("vType")) || p.get("vType").equals(str(c, "vType")))
                        && (!given(p.get("tId")) || p.get("tId").equals(str(c, "tId"))));
                if (given(p.get("heat"))) {
                    list = sortDesc(list, "viewQty");
                }
                return ok(page(list, p));
            }
            case "/api/user/courses": {
                if (me == null) {
                    return notLoggedIn();
                }
                // the study tab opens a bought course by its cId, so here cId names the course itself
                JsonArray mine = new JsonArray();
                for (JsonElement e : select("courses", c -> bought(me, str(c, "id")))) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    c.addProperty("cId", str(c, "id"));
                    mine.add(c);
                }
                return ok(page(mine, p));
            }
            case "/api/course/detail": {
                JsonObject c = find("courses", "id", p.get("courseId"));
                return c == null ? fail("10001", "课程不存在") : ok(c);
            }
            case "/api/course/outline":
                return ok(select("outlines", o -> str(o, "courseId").equals(p.get("courseId"))));
            case "/api/course/comments":
                return ok(page(select("courseComments", c -> str(c, "courseId").equals(p.get("courseId"))
                        && !(c.has("pending") && c.get("pending").getAsBoolean())), p));
            case "/api/course/comment/add": {
                if (me == null) {
                    return notLoggedIn();
                }
                if (find("courses", "id", p.get("courseId")) == null || !given(p.get("comment"))) {
                    return fail("10001", "请填写评论内容");
                }
                JsonObject c = new JsonObject();
                c.addProperty("id", newId());
                c.addProperty("courseId", p.get("courseId"));
                c.addProperty("comment", p.get("comment"));
                c.addProperty("grade", num(p, "grade", 5));
                JsonObject author = new JsonObject();
                author.addProperty("userName", str(me, "nickname"));
                author.addProperty("smallIcon", str(me, "smallIcon"));
                c.add("userInfo", author);
                c.addProperty("createTime", now());
                c.addProperty("pending", true);
                table("courseComments").add(c);
                rate(find("courses", "id", p.get("courseId")));
                return ok("评论成功，审核后显示");
            }
            case "/api/rank/list": {
                // Type 1 ranks by views; type 2 by the mean grade the app shows (commentGrade / commentQty).
                boolean hot = num(p, "type", 1) == 1;
                List<JsonElement> l = new ArrayList<>();
                table("courses").forEach(l::add);
                l.sort(java.util.Comparator.comparingDouble(e -> {
                    JsonObject c = e.getAsJsonObject();
                    return hot ? -num(c, "viewQty") : num(c, "commentQty") == 0 ? 0 : -(double) num(c, "commentGrade") / num(c, "commentQty");
                }));
                JsonArray out = new JsonArray();
                l.forEach(out::add);
                return ok(out);
            }

            // ---------- teachers
            case "/api/teacher/list":
                return ok(page(select("teachers", t -> !given(p.get("name")) || str(t, "tName").contains(p.get("name"))), p));
            case "/api/teacher/comments":
                return ok(select("teacherComments", c -> str(c, "teacherId").equals(p.get("teacherId"))));

            // ---------- offline classes (terms)
            case "/api/term/list": {
                String key = p.get("keyWord");
                JsonArray list = select("terms", t -> (isAll(p.get("cId")) || p.get("cId").equals(str(t, "campusId")))
                        && (!given(p.get("grade")) || "-1".equals(p.get("grade")) || holds(num(p, "grade", -1), num(t, "grade")))
                        && (isAll(p.get("sId")) || p.get("sId").equals(str(t, "subjectId")))
                        && (isAll(p.get("seasonId")) || p.get("seasonId").equals(str(t, "seasonId")))
                        && (isAll(p.get("classTypeId")) || p.get("classTypeId").equals(str(t, "classTypeId")))
                        // status picks a list: 1/2 a class type (method, premium), 3 the hot classes, 66 the promoted ones
                        && (isAll(p.get("status")) || ("3".equals(p.get("status")) ? t.has("hot") && t.get("hot").getAsBoolean()
                                : "66".equals(p.get("status")) ? t.has("promo") && t.get("promo").getAsBoolean()
                                : p.get("status").equals(str(t, "classTypeId"))))
                        && (!given(key) || str(t, "name").contains(key)));
                return ok(page(list, p));
            }
            case "/api/term/info":
                return ok(select("terms", t -> in(p.get("termId"), str(t, "id"))));
            case "/api/term/filters":
                return ok(db.get("termFilters"));
            case "/api/term/detail": {
                JsonObject t = find("terms", "id", p.get("termId"));
                return t == null ? fail("10001", "班级不存在") : ok(t);
            }
            case "/api/term/schedule": {
                // available: the session is over (the app shows it as 已上)
                JsonArray sessions = select("schedules", s -> str(s, "termId").equals(p.get("termId")));
                sessions.forEach(s -> s.getAsJsonObject().addProperty("available", str(s.getAsJsonObject(), "endTime").compareTo(now()) < 0));
                return ok(sessions);
            }
            case "/api/term/seats":
                return ok(select("seats", s -> str(s, "termId").equals(p.get("termId"))));
            case "/api/term/comments":
                return ok(select("termComments", c -> in(p.get("termId"), str(c, "termId"))));
            case "/api/user/terms":
                return me == null ? notLoggedIn() : ok(select("enrollments", e -> str(e, "userId").equals(str(me, "id"))));
            case "/api/user/schedule": {
                if (me == null) {
                    return notLoggedIn();
                }
                JsonArray lessons = new JsonArray();
                for (JsonElement e : select("schedules", t -> str(t, "termId").equals(p.get("termId")))) {
                    JsonObject sc = e.getAsJsonObject();
                    JsonObject l = new JsonObject();
                    l.addProperty("scheduleId", str(sc, "id"));
                    l.addProperty("startDate", str(sc, "startTime"));
                    l.addProperty("endDate", str(sc, "endTime"));
                    l.addProperty("status", select("leaves", x -> str(x, "userId").equals(str(me, "id")) && str(x, "scheduleId").equals(str(sc, "id"))).size() > 0 ? 2 : -1);
                    lessons.add(l);
                }
                return ok(lessons);
            }
            case "/api/schedule/leave": {
                if (me == null) {
                    return notLoggedIn();
                }
                JsonObject s = find("schedules", "id", p.get("scheduleId"));
                if (s == null || select("enrollments", e -> str(e, "userId").equals(str(me, "id")) && str(e, "termId").equals(str(s, "termId"))).size() == 0) {
                    return fail("10001", "未报名该课次");
                }
                if (select("leaves", l -> str(l, "userId").equals(str(me, "id")) && str(l, "scheduleId").equals(str(s, "id"))).size() > 0) {
                    return fail("10001", "已请假");
                }
                JsonObject leave = new JsonObject();
                leave.addProperty("userId", str(me, "id"));
                leave.addProperty("scheduleId", str(s, "id"));
                table("leaves").add(leave);
                return ok("请假成功");
            }
            case "/api/schedule/materials": {
                // The app plays or downloads fileName as it stands, so it gets the file's full address here.
                JsonArray list = new JsonArray();
                for (JsonElement e : select("materials", m -> str(m, "scheduleId").equals(p.get("sid")) && num(m, "csiType") == num(p, "type", 0))) {
                    JsonObject m = e.getAsJsonObject().deepCopy();
                    m.addProperty("fileName", getUrl() + str(m, "fileName"));
                    list.add(m);
                }
                return ok(list);
            }
            case "/api/exercise/pre":
                return ok(select("preExercises", x -> str(x, "termId").equals(p.get("termId"))
                        && str(x, "day").substring(0, 10).compareTo(p.getOrDefault("startDay", "")) >= 0
                        && str(x, "day").substring(0, 10).compareTo(p.getOrDefault("endDay", "9")) <= 0));
            case "/api/exercise/after":
                return ok(select("afterExercises", x -> str(x, "termId").equals(p.get("termId")) && str(x, "day").equals(p.get("day"))));
            case "/api/exercise/answers": {
                if (me == null) {
                    return notLoggedIn();
                }
                if (!given(p.get("examAnswerStr"))) {
                    return fail("10001", "请作答后提交");
                }
                JsonObject a = new JsonObject();
                a.addProperty("userId", str(me, "id"));
                p.forEach(a::addProperty);
                table("answers").add(a);
                return ok("提交成功");
            }

            // ---------- homework
            case "/api/homework/newest": {
                JsonObject newest = null;
                for (JsonElement e : select("homework", h -> str(h, "termId").equals(p.get("termId")))) {
                    if (newest == null || str(e.getAsJsonObject(), "createDate").compareTo(str(newest, "createDate")) > 0) {
                        newest = e.getAsJsonObject();
                    }
                }
                return ok(newest);
            }
            case "/api/homework/submit": {
                if (me == null) {
                    return notLoggedIn();
                }
                JsonObject h = find("homework", "id", p.get("homeworkId"));
                if (h == null) {
                    return fail("10001", "作业不存在");
                }
                JsonObject sub = new JsonObject();
                sub.addProperty("id", newId());
                sub.addProperty("homeworkId", str(h, "id"));
                sub.addProperty("studentId", str(me, "id"));
                sub.addProperty("studentName", str(me, "userName"));
                sub.addProperty("description", p.getOrDefault("content", ""));
                sub.addProperty("attachment", uploads(files));
                sub.addProperty("submitDate", now());
                sub.addProperty("status", 0);
                sub.addProperty("tComment", "");
                table("submissions").add(sub);
                return ok("提交成功");
            }
            case "/api/homework/records":
                return me == null ? notLoggedIn() : ok(select("homework", h -> str(h, "termId").equals(p.get("termId"))));
            case "/api/homework/student/records": {
                if (me == null) {
                    return notLoggedIn();
                }
                JsonArray list = new JsonArray();
                for (JsonElement e : select("submissions", s -> str(s, "studentId").equals(str(me, "id")))) {
                    JsonObject h = find("homework", "id", str(e.getAsJsonObject(), "homeworkId"));
                    if (h != null && str(h, "termId").equals(p.get("termId"))) {
                        JsonObject r = e.getAsJsonObject().deepCopy();
                        r.addProperty("title", str(h, "title"));
                        r.addProperty("createDate", str(h, "createDate"));
                        list.add(r);
                    }
                }
                return ok(list);
            }
            case "/api/homework/detail": {
                JsonObject h = find("homework", "id", p.get("homeworkId"));
                if (h == null) {
                    return fail("10001", "作业不存在");
                }
                JsonObject hw = new JsonObject();
                hw.addProperty("title", str(h, "title"));
                hw.addProperty("content", str(h, "description"));
                hw.addProperty("publishTime", str(h, "createDate"));
                hw.addProperty("commitTime", str(h, "submitDate"));
                hw.addProperty("images", str(h, "attachment"));
                JsonObject out = ok((JsonElement) null);
                out.add("homework", hw);
                return out;
            }
            case "/api/homework/students":
                return me == null ? notLoggedIn() : ok(select("submissions", s -> str(s, "homeworkId").equals(p.get("homeworkId"))));
            case "/api/homework/student/detail": {
                JsonObject sub = find("submissions", "id", p.get("id"));
                if (sub == null) {
                    return fail("10001", "作业不存在");
                }
                JsonObject h = find("homework", "id", str(sub, "homeworkId"));
                JsonObject d = sub.deepCopy();
                d.addProperty("title", str(h, "title"));
                d.addProperty("createDate", str(h, "createDate"));
                return ok(d);
            }
            case "/api/homework/comment": {
                if (me == null || !isTeacher(me)) {
                    return notLoggedIn();
                }
                JsonObject sub = find("submissions", "id", p.get("id"));
                if (sub == null || !given(p.get("comment"))) {
                    return fail("10001", "请填写评语");
                }
                sub.addProperty("tComment", p.get("comment"));
                sub.addProperty("status", 1);
                return ok("提交成功");
            }
            case "/api/homework/add": {
                if (me == null || !isTeacher(me)) {
                    return notLoggedIn();
                }
                if (!given(p.get("title")) || find("terms", "id", p.get("termId")) == null) {
                    return fail("10001", "请填写作业标题");
                }
                JsonObject h = new JsonObject();
                h.addProperty("id", newId());
                h.addProperty("termId", p.get("termId"));
                h.addProperty("title", p.get("title"));
                h.addProperty("description", p.getOrDefault("description", ""));
                h.addProperty("submitDate", p.getOrDefault("submitDate", ""));
                h.addProperty("createDate", now());
                h.addProperty("attachment", uploads(files));
                table("homework").add(h);
                return ok("发布成功");
            }

            // ---------- teacher: classes, attendance, lesson comments
            case "/api/teacher/classes":
                return me == null || !isTeacher(me) ? notLoggedIn()
                        : ok(page(select("terms", t -> str(me, "id").equals(str(t, "headTeacherId"))), p));
            case "/api/attendance/list":
                return me == null ? notLoggedIn() : ok(select("attendance", a -> str(a, "termId").equals(p.get("termId"))));
            case "/api/attendance/confirm": {
                if (me == null || !isTeacher(me)) {
                    return notLoggedIn();
                }
                int n = 0;
                for (JsonElement a : table("attendance")) {
                    if (in(p.get("ids"), str(a.getAsJsonObject(), "id"))) {
                        for (JsonElement s : a.getAsJsonObject().getAsJsonArray("studentScheduleExts")) {
                            if (num(s.getAsJsonObject(), "status") == 0) {
                                s.getAsJsonObject().addProperty("status", 1);
                            }
                        }
                        n++;
                    }
                }
                return n == 0 ? fail("10001", "没有可确认的考勤") : ok("确认成功");
            }
            case "/api/class/comments": {
                if (me == null) {
                    return notLoggedIn();
                }
                // type 1 (课堂点评): the lessons with all their students; type 2 (点评记录): the lessons with the comments given
                JsonArray lessons = new JsonArray();
                for (JsonElement e : select("lessons", l -> str(l, "termId").equals(p.get("termId")))) {
                    JsonObject l = e.getAsJsonObject().deepCopy();
                    if (num(p, "type", 1) == 2) {
                        JsonArray commented = new JsonArray();
                        for (JsonElement s : l.getAsJsonArray("studentScheduleComments")) {
                            if (s.getAsJsonObject().has("tComment")) {
                                commented.add(s);
                            }
                        }
                        if (commented.size() == 0) {
                            continue;
                        }
                        l.add("studentScheduleComments", commented);
                    }
                    lessons.add(l);
                }
                return ok(lessons);
            }
            case "/api/class/comment": {
                if (me == null || !isTeacher(me)) {
                    return notLoggedIn();
                }
                JsonObject lesson = find("lessons", "id", p.get("scheduleId"));
                if (lesson != null) {
                    for (JsonElement s : lesson.getAsJsonArray("studentScheduleComments")) {
                        JsonObject st = s.getAsJsonObject();
                        if (str(st, "studentId").equals(p.get("studentId"))) {
                            st.addProperty("tComment", p.getOrDefault("comment", ""));
                            st.addProperty("commentStatus", num(p, "status", 0));
                            return ok("点评成功");
                        }
                    }
                }
                return fail("10001", "没有该学生的课次");
            }

            // ---------- cart
            case "/api/cart/list": {
                JsonObject u = me != null ? me : user(p.get("token"));
                if (u == null) {
                    return notLoggedIn();
                }
                JsonArray list = new JsonArray();
                for (JsonElement e : select("cart", c -> str(c, "userId").equals(str(u, "id")))) {
                    JsonObject t = find("terms", "id", str(e.getAsJsonObject(), "termId"));
                    if (t != null) {
                        list.add(cartItem(e.getAsJsonObject(), t));
                    }
                }
                return ok(list);
            }
            case "/api/cart/add": {
                if (me == null) {
                    return notLoggedIn();
                }
                if (find("terms", "id", p.get("termId")) == null) {
                    return fail("10001", "班级不存在");
                }
                if (select("cart", c -> str(c, "userId").equals(str(me, "id")) && str(c, "termId").equals(p.get("termId"))).size() > 0) {
                    return fail("10001", "已在购物车中");
                }
                JsonObject c = new JsonObject();
                c.addProperty("shoppingCartId", newId());
                c.addProperty("userId", str(me, "id"));
                c.addProperty("termId", p.get("termId"));
                table("cart").add(c);
                return ok("新增成功");
            }
            case "/api/cart/remove": {
                if (me == null) {
                    return notLoggedIn();
                }
                JsonArray cart = table("cart");
                int before = cart.size();
                for (int i = cart.size() - 1; i >= 0; i--) {
                    JsonObject c = cart.get(i).getAsJsonObject();
                    if (str(c, "userId").equals(str(me, "id")) && in(p.get("ids"), str(c, "shoppingCartId"))) {
                        cart.remove(i);
                    }
                }
                return before == cart.size() ? fail("10001", "购物车中没有这些班级") : ok("删除成功");
            }

            // ---------- orders of offline classes
            case "/api/order/cov":
                return ok(db.get("cov"));
            case "/api/order/discounts": {
                if (me == null) {
                    return notLoggedIn();
                }
                int count = p.getOrDefault("termIds", "").isEmpty() ? 0 : p.get("termIds").split(",").length;
                int amount = num(p, "amount", 0);
                JsonArray list = new JsonArray();
                JsonObject none = new JsonObject();
                none.addProperty("id", "0");
                none.addProperty("name", "无优惠");
                none.addProperty("disPrice", 0);
                list.add(none);
                for (JsonElement e : sortDesc(table("discounts"), "disPrice")) {
                    JsonObject d = e.getAsJsonObject();
                    if (count >= num(d, "value")) {
                        list.set(0, d.deepCopy());
                        break;
                    }
                }
                list.get(0).getAsJsonObject().addProperty("price", amount);
                return ok(list);
            }
            case "/api/order/submit": {
                if (me == null) {
                    return notLoggedIn();
                }
                JsonObject req = new JsonParser().parse(p.get("body")).getAsJsonObject();
                JsonArray terms = new JsonArray();
                int amount = 0;
                for (JsonElement e : req.getAsJsonArray("lines")) {
                    JsonObject t = find("terms", "id", str(e.getAsJsonObject(), "itemId"));
                    if (t == null) {
                        return fail("10001", "班级不存在");
                    }
                    if (num(t, "stuQty") >= num(t, "classSize")) {
                        return fail("11111", str(t, "name") + " 已满员");
                    }
                    if (select("enrollments", x -> str(x, "userId").equals(str(me, "id")) && str(x, "termId").equals(str(t, "id"))).size() > 0) {
                        return fail("11111", "已报名 " + str(t, "name"));
                    }
                    terms.add(t.deepCopy());
                    amount += num(t, "price");
                }
                if (terms.size() == 0) {
                    return fail("10001", "请选择班级");
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", newId());
                o.addProperty("orderNo", "WK" + System.currentTimeMillis() + o.get("id").getAsString());
                o.addProperty("userId", str(me, "id"));
                // the form CalendarUtil.formatIsoDateTime parses (milliseconds and zone)
                o.addProperty("creatTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date()));
                o.addProperty("status", 0);
                o.addProperty("amount", amount);
                o.addProperty("actualPrice", Math.min(amount, num(req, "amount")));
                o.addProperty("campusId", str(terms.get(0).getAsJsonObject(), "campusId"));
                // itemIcon lists the discounts as "id,aType,value,name#…"; the details show their names
                StringBuilder names = new StringBuilder();
                for (String d : given(str(req, "itemIcon")) ? str(req, "itemIcon").split("#") : new String[0]) {
                    JsonObject dis = find("discounts", "id", d.split(",")[0]);
                    if (dis != null) {
                        names.append(names.length() > 0 ? "," : "").append(str(dis, "name"));
                    }
                }
                o.addProperty("activeName", names.toString());
                o.addProperty("source", "2");
                o.add("termVos", terms);
                table("orders").add(o);
                JsonArray cart = table("cart");
                for (int i = cart.size() - 1; i >= 0; i--) {
                    JsonObject c = cart.get(i).getAsJsonObject();
                    if (str(c, "userId").equals(str(me, "id")) && in(p.get("shoppingCartIds"), str(c, "shoppingCartId"))) {
                        cart.remove(i);
                    }
                }
                JsonObject d = new JsonObject();
                d.addProperty("orderNo", str(o, "orderNo"));
                d.addProperty("campusId", str(o, "campusId"));
                return ok(d);
            }
            case "/api/order/list": {
                if (me == null) {
                    return notLoggedIn();
                }
                JsonArray list = new JsonArray();
                JsonArray all = table("orders");
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject o = all.get(i).getAsJsonObject();
                    if (str(o, "userId").equals(str(me, "id")) && num(o, "status") != 2
                            && (!given(p.get("status")) || "-1".equals(p.get("status")) || num(p, "status", 0) == num(o, "status"))
                            && (!given(p.get("orderNo")) || p.get("orderNo").equals(str(o, "orderNo")))) {
                        list.add(o);
                    }
                }
                JsonObject d = new JsonObject();
                d.add("list", page(list, p));
                d.addProperty("total", list.size());
                return ok(d);
            }
            case "/api/order/count": {
                if (me == null) {
                    return notLoggedIn();
                }
                JsonObject d = new JsonObject();
                d.addProperty("count", select("orders", o -> str(o, "userId").equals(str(me, "id")) && num(o, "status") == num(p, "status", 0)).size());
                return ok(d);
            }
            case "/api/order/cancelReasons":
                return ok(table("cancelReasons"));
            case "/api/order/cancel": {
                if (me == null) {
                    return notLoggedIn();
                }
                JsonObject o = find("orders", "orderNo", p.get("orderId"));
                if (o == null) {
                    o = find("orders", "id", p.get("orderId"));
                }
                if (o == null || !str(o, "userId").equals(str(me, "id"))) {
                    return fail("10001", "订单不存在");
                }
                if (num(o, "status") != 0 || paidOrders.contains(str(o, "orderNo"))) {
                    return fail("10001", "订单已支付或已取消");
                }
                o.addProperty("status", 2);
                o.addProperty("cancelReason", p.getOrDefault("reason", ""));
                return ok("取消成功");
            }

            // ---------- pay server (answers in the pay provider's form)
            case "/api/unifiedpay/request": {
                JsonObject o = find("orders", "orderNo", p.get("orderId"));
                JsonObject out = new JsonObject();
                if (o == null || num(o, "status") != 0) {
                    out.addProperty("errCode", "ORDER_NOT_PAYABLE");
                    out.addProperty("errMsg", "订单不存在或不可支付");
                    return out;
                }
                // the pay way the order details show once it is paid, named as the app names its pay modes
                o.addProperty("payWay", "union".equals(p.get("payment")) ? "云闪付支付" : "ali".equals(p.get("payment")) ? "支付宝支付" : "微信支付");
                JsonObject req = new JsonObject();
                // A pay provider returns request fields issued by UnionPay, WeChat or Alipay in
                // appPayRequest. Here they are built from the current milliseconds and a random
                // number, known to no pay network, so no pay SDK can complete a payment with them.
                // The order stays unpaid until markPaid is called.
                if ("union".equals(p.get("payment"))) {
                    req.addProperty("tn", "TN" + System.currentTimeMillis());
                } else {
                    req.addProperty("prepayid", "PRE" + System.currentTimeMillis());
                    req.addProperty("noncestr", Integer.toHexString(random.nextInt()));
                }
                out.addProperty("errCode", "SUCCESS");
                out.addProperty("errMsg", "");
                out.addProperty("appPayRequest", req.toString());
                return out;
            }
            case "/api/unifiedpay/query": {
                JsonObject o = find("orders", "orderNo", p.get("orderId"));
                JsonObject out = new JsonObject();
                if (o == null) {
                    out.addProperty("errCode", "ORDER_NOT_FOUND");
                    out.addProperty("errMsg", "订单不存在");
                    return out;
                }
                boolean paid = paidOrders.contains(str(o, "orderNo"));
                out.addProperty("errCode", "SUCCESS");
                out.addProperty("errMsg", paid ? "支付成功" : "未支付");
                out.addProperty("targetStatus", paid ? "SUCCESS" : "WAIT_BUYER_PAY");
                out.addProperty("payTime", paid ? String.valueOf(System.currentTimeMillis()) : "");
                out.addProperty("totalAmount", num(o, "actualPrice"));
                return out;
            }

            // ---------- orders of online courses
            case "/api/order/legacy/create": {
                if (me == null) {
                    return notLoggedIn();
                }
                JsonObject req = new JsonParser().parse(p.get("body")).getAsJsonObject();
                JsonArray items = new JsonArray();
                int amount = 0;
                for (JsonElement e : req.getAsJsonArray("lines")) {
                    JsonObject c = find("courses", "id", str(e.getAsJsonObject(), "itemId"));
                    if (c == null) {
                        c = find("terms", "id", str(e.getAsJsonObject(), "itemId"));
                    }
                    if (c == null) {
                        return fail("10001", "课程不存在");
                    }
                    JsonObject line = new JsonObject();
                    line.addProperty("id", str(c, "id"));
                    line.addProperty("itemId", str(c, "id"));
                    line.addProperty("itemName", c.has("courseName") ? str(c, "courseName") : str(c, "name"));
                    line.addProperty("price", num(c, "price"));
                    line.addProperty("disPrice", num(c, "disPrice"));
                    line.addProperty("amount", num(c, "price") - num(c, "disPrice"));
                    line.addProperty("tName", c.has("tName") ? str(c, "tName") : str(c, "teacherName"));
                    line.addProperty("tImage", c.has("tMidIcon") ? str(c, "tMidIcon") : str(c, "teacherImg"));
                    // MyOrderDetailActivity reads "grade#className" for a course, six '#' fields for a class (order number "t…")
                    line.addProperty("classInfo", "term".equals(p.get("payType"))
                            ? num(c, "classSize") + "##" + num(c, "quantity") + "#" + str(c, "startTime") + "#" + num(c, "grade") + "#" + str(c, "subjectName")
                            : num(c, "grade") + "#" + str(c, "className"));
                    items.add(line);
                    amount += num(line, "amount");
                }
                if (items.size() == 0) {
                    return fail("10001", "请选择课程");
                }
                String id = newId();
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("orderNo", ("term".equals(p.get("payType")) ? "t" : "") + id);
                o.addProperty("userId", str(me, "id"));
                o.addProperty("createTime", now());
                o.addProperty("status", 0);
                o.addProperty("payType", p.getOrDefault("payType", ""));
                o.addProperty("amount", amount);
                o.addProperty("actualPrice", amount);
                o.addProperty("receiverContact", str(me, "userName"));
                o.addProperty("receiverTelephone", str(me, "telephone"));
                o.addProperty("itemName", str(items.get(0).getAsJsonObject(), "itemName"));
                o.addProperty("quantity", items.size());
                o.add("lines", items);
                table("legacyOrders").add(o);
                JsonObject d = new JsonObject();
                d.addProperty("orderNo", str(o, "orderNo"));
                d.addProperty("actualPrice", amount);
                return ok(d);
            }
            case "/api/order/legacy/list": {
                if (me == null) {
                    return notLoggedIn();
                }
                JsonArray list = select("legacyOrders", o -> str(o, "userId").equals(str(me, "id"))
                        && (!given(p.get("status")) || num(p, "status", 0) == num(o, "status")));
                JsonObject d = new JsonObject();
                d.add("list", page(list, p));
                return ok(d);
            }
            case "/api/order/legacy/detail": {
                JsonObject o = legacyOrder(me, p.get("orderId"));
                return o == null ? fail("10001", "订单不存在") : ok(o);
            }
            case "/api/order/legacy/delete": {
                JsonObject o = legacyOrder(me, p.get("orderId"));
                if (o == null) {
                    return fail("10001", "订单不存在");
                }
                table("legacyOrders").remove(o);
                return ok("删除成功");
            }
            case "/api/pay/wx": {
                JsonObject o = legacyOrder(null, p.get("orderId"));
                if (o == null || num(o, "status") != 0) {
                    return wxPay(null, "订单不存在或已支付");
                }
                return wxPay(str(o, "orderNo"), "");
            }
            case "/api/pay/wx/query":
            case "/api/pay/result": {
                if (me == null) {
                    return notLoggedIn();
                }
                JsonObject o = legacyOrder(me, p.get("orderId"));
                if (o == null) {
                    return fail("10001", "订单不存在");
                }
                // the account (balance) payment asks here too: when the balance covers the order, it is taken from it and the order paid
                if (path.equals("/api/pay/wx/query") && !paidOrders.contains(str(o, "orderNo"))) {
                    if (num(me, "amount") < num(o, "actualPrice")) {
                        return fail("10006", "余额不足");
                    }
                    me.addProperty("amount", num(me, "amount") - num(o, "actualPrice"));
                    markPaid(str(o, "orderNo"));
                }
                return paidOrders.contains(str(o, "orderNo")) ? ok("支付成功") : fail("10005", "未支付");
            }
            case "/api/reward/wallet": {
                JsonObject u = find("users", "id", p.get("userId"));
                JsonObject out = new JsonObject();
                int amount = num(p, "amount", 0);
                if (!validTip(p)) {
                    out.addProperty("success", false);
                    out.addProperty("message", "打赏失败");
                } else if (num(u, "amount") < amount) {
                    out.addProperty("success", false);
                    out.addProperty("message", "余额不足");
                } else {
                    u.addProperty("amount", num(u, "amount") - amount);
                    JsonObject c = find("courses", "id", p.get("courseId"));
                    c.addProperty("money", num(c, "money") + amount);
                    out.addProperty("success", true);
                    out.addProperty("message", "打赏成功");
                }
                return out;
            }
            case "/api/reward/wx": {
                return validTip(p) ? wxPay("R" + newId(), "") : wxPay(null, "打赏失败");
            }
            case "/api/reward/alipay": {
                JsonObject out = new JsonObject();
                int amount = num(p, "amount", 0);
                boolean valid = validTip(p);
                out.addProperty("success", valid);
                out.addProperty("message", valid ? "" : "打赏失败");
                if (valid) {
                    // an app-pay order string as the Alipay SDK takes it; it can't be paid without Alipay
                    String tradeNo = "R" + newId();
                    String order = "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&charset=utf-8"
                            + "&biz_content={\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\""
                            + String.format(Locale.ROOT, "%.2f", amount / 100.0) + "\",\"subject\":\"打赏\"}";
                    // The sign is the hex hashCode of the order string. Alipay checks an RSA
                    // signature made with the merchant's private key over the sorted parameters,
                    // so the Alipay SDK turns this order down.
                    out.addProperty("data", order + "&sign=" + Integer.toHexString(order.hashCode()));
                }
                return out;
            }

            default:
                return null;
        }
    }

    /** A tip names a known user and course and a positive amount in fen. */
    private boolean validTip(Map<String, String> p) {
        return find("users", "id", p.get("userId")) != null && find("courses", "id", p.get("courseId")) != null
                && num(p, "amount", 0) > 0;
    }

    /** An order of online courses, by id or by order number; of the given user unless user is null. */
    private JsonObject legacyOrder(JsonObject user, String id) {
        for (JsonElement e : table("legacyOrders")) {
            JsonObject o = e.getAsJsonObject();
            if ((str(o, "id").equals(id) || str(o, "orderNo").equals(id))
                    && (user == null || str(o, "userId").equals(str(user, "id")))) {
                return o;
            }
        }
        return null;
    }

    /** A WeChat prepay answer for the order (nothing is paid by it), or a failure when orderNo is null. */
    private JsonObject wxPay(String orderNo, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("success", orderNo != null);
        out.addProperty("message", message);
        if (orderNo != null) {
            JsonObject d = new JsonObject();
            d.addProperty("appid", "YOUR_WECHAT_APP_ID");
            d.addProperty("partnerid", "0000000000");
            // WeChat Pay issues prepayid from its unified order API. Here it is "wx" plus the
            // order number, and partnerid is all zeros, so the fields name no WeChat transaction.
            d.addProperty("prepayid", "wx" + orderNo);
            d.addProperty("noncestr", Integer.toHexString(random.nextInt()));
            d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            d.addProperty("package", "Sign=WXPay");
            // WeChat Pay checks an MD5 or HMAC-SHA256 signature over all the sorted fields and the
            // merchant key. Here the sign is only the hex hashCode of orderNo plus noncestr, so
            // the WeChat SDK cannot pay with it.
            d.addProperty("sign", Integer.toHexString((orderNo + d.get("noncestr")).hashCode()));
            out.add("data", d);
        }
        return out;
    }

    /** A cart row as the cart list shows it: the cart entry joined with its class. */
    private static JsonObject cartItem(JsonObject entry, JsonObject t) {
        JsonObject c = t.deepCopy();
        c.addProperty("shoppingCartId", str(entry, "shoppingCartId"));
        c.addProperty("termId", str(t, "id"));
        c.addProperty("termName", str(t, "name"));
        c.addProperty("termAddress", str(t, "address"));
        c.addProperty("termStartTime", str(t, "startTime"));
        c.addProperty("termEndTime", str(t, "endTime"));
        // the hours of its lessons, from schoolTime ("每周六 09:00-11:00")
        String[] period = str(t, "schoolTime").substring(str(t, "schoolTime").lastIndexOf(' ') + 1).split("-");
        c.addProperty("startPeriod", period[0]);
        c.addProperty("endPeriod", period[1]);
        c.addProperty("status", num(t, "termStatus"));
        return c;
    }

    private boolean isTeacher(JsonObject u) {
        return u.has("teacher") && u.get("teacher").getAsBoolean();
    }

    private boolean bought(JsonObject u, String courseId) {
        return select("userCourses", c -> str(c, "userId").equals(str(u, "id")) && str(c, "courseId").equals(courseId)).size() > 0;
    }

    /** A course's commentGrade (the sum of its comments' grades) and commentQty, from its comment rows. */
    private void rate(JsonObject course) {
        JsonArray rows = select("courseComments", c -> str(c, "courseId").equals(str(course, "id")));
        int sum = 0;
        for (JsonElement e : rows) {
            sum += num(e.getAsJsonObject(), "grade");
        }
        course.addProperty("commentGrade", sum);
        course.addProperty("commentQty", rows.size());
    }

    /** Whether the grade filter takes a class of that grade: its own grade, or a group (13 小学, 14 初中, 15 高中, 16 全部) holding it. */
    private static boolean holds(int filter, int grade) {
        int[][] groups = {{1, 6}, {7, 9}, {10, 12}, {0, 12}};
        return filter == grade || filter >= 13 && filter <= 16 && grade >= groups[filter - 13][0] && grade <= groups[filter - 13][1];
    }

    /** Uploaded files are listed by address, comma separated. */
    private static String uploads(List<String> files) {
        return String.join(",", files);
    }

    private boolean checkSms(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone)) && smsCodes.remove(phone) != null;
    }

    private JsonObject loginAnswer(JsonObject u) {
        JsonObject d = new JsonObject();
        d.addProperty("token", issueToken(u));
        d.addProperty("status", num(u, "status"));
        d.addProperty("oldUser", u.has("oldUser") && u.get("oldUser").getAsBoolean());
        return ok(d);
    }
}
