// Stand-in for the app's backend (Constant.base_url), which can't be had: a small HTTP server on
// this machine (JDK com.sun.net.httpserver, JSON with Gson) serving every endpoint the app calls,
// under /api/, from in-memory state built by the requests. Recognising a picture or writing a
// poem has no service here: the answer is computed plainly from the request.
// Runs and tests: start(0), point the app at url() (System property "web.api.host"), stop().
package com.velredor.kotlin.eyepetizer.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public class StandInServer {
    private static final int PAGE_SIZE = 10;
    private static final int CATALOGUE_SIZE = 25;
    private static final String JSON = "application/json; charset=utf-8";
    private static final String DATA_URI_PREFIX = "data:image/png;base64,";
    private static final String[] TOPICS = {"春日", "山水", "城市", "美食", "旅行"};

    /** One received request: its path (after /api/), headers (any case of the name) and body. */
    public static class Request {
        public final String path;
        public final Map<String, String> headers;
        public final String body;

        Request(String path, Map<String, String> headers, String body) {
            this.path = path;
            this.headers = headers;
            this.body = body;
        }
    }

    private static class Record {
        final int id;
        final String uuid;
        final String createTime;
        final String scenes;
        final String name;
        final String remark;
        final byte[] picture;

        Record(int id, String uuid, String createTime, String scenes, String name, String remark, byte[] picture) {
            this.id = id;
            this.uuid = uuid;
            this.createTime = createTime;
            this.scenes = scenes;
            this.name = name;
            this.remark = remark;
            this.picture = picture;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> uuids = new HashMap<>();
    private final Map<String, String> loginCodes = new HashMap<>();
    private final Set<String> tokens = new HashSet<>();
    private final List<Map<String, String>> feedbacks = new ArrayList<>();
    private final List<Record> records = new ArrayList<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    /** Starts on the port (0 = a free one) of 127.0.0.1. */
    public synchronized StandInServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /** The login code last issued to the mobile, as the SMS would tell it; null if none. */
    public synchronized String codeFor(String mobile) {
        return loginCodes.get(mobile);
    }

    /** The feedback received so far, each {uuid, content}. */
    public synchronized List<Map<String, String>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** Every request received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                headers.put(header.getKey(), String.join(",", header.getValue()));
            }
            requests.add(new Request(path, headers, body));
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("picture/")) {
                servePicture(exchange, path.substring("picture/".length()));
                return;
            }
            JsonObject params = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            Object answer;
            if (exchange.getRequestHeaders().getFirst("appCode") == null) {
                answer = result(401, "缺少appCode", null);
            } else {
                answer = answer(path, params, exchange.getRequestHeaders().getFirst("token"));
            }
            if (answer == null) {
                send(exchange, 404, JSON, gson.toJson(result(404, "接口不存在", null)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, JSON, gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, JSON, gson.toJson(result(500, String.valueOf(e.getMessage()), null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** The {code,msg,data} answer to a POST of the path; null for a path that isn't served. */
    private synchronized Map<String, Object> answer(String path, JsonObject params, String token) {
        switch (path) {
            case "center/appUser/login": {
                String deviceNo = string(params, "deviceNo");
                String uuid = uuids.computeIfAbsent(deviceNo, d -> UUID.randomUUID().toString().replace("-", ""));
                return ok(map("uuid", uuid));
            }
            case "center/appUser/getLoginCode": {
                String mobile = string(params, "mobile");
                if (mobile == null || mobile.trim().isEmpty()) {
                    return result(400, "请输入手机号", null);
                }
                loginCodes.put(mobile, String.format(Locale.ROOT, "%04d", random.nextInt(10000)));
                return ok(null);
            }
            case "center/appUser/loginByCode": {
                String mobile = string(params, "mobile");
                String captcha = string(params, "captcha");
                if (mobile == null || captcha == null || !captcha.equals(loginCodes.get(mobile))) {
                    return result(400, "验证码错误", null);
                }
                loginCodes.remove(mobile);
                String newToken = UUID.randomUUID().toString();
                tokens.add(newToken);
                return ok(map("mobile", mobile, "mock", false, "token", newToken));
            }
            case "center/feedback/userFeedback": {
                String content = string(params, "content");
                if (content == null || content.trim().isEmpty()) {
                    return result(400, "请填写反馈内容", null);
                }
                Map<String, String> feedback = new LinkedHashMap<>();
                feedback.put("uuid", string(params, "uuid"));
                feedback.put("content", content);
                feedbacks.add(feedback);
                return ok(null);
            }
            case "center/pictureDiscern/pictureDiscern":
                return ok(map("result", recognise(string(params, "uuid"), string(params, "scenes"), string(params, "base64Imager"))));
            case "center/pictureDiscern/getDiscernList": {
                String uuid = string(params, "uuid");
                List<Map<String, Object>> own = new ArrayList<>();
                for (int i = records.size() - 1; i >= 0; i--) {
                    Record record = records.get(i);
                    if (record.uuid != null && record.uuid.equals(uuid)) {
                        own.add(map("id", record.id, "createTime", record.createTime, "pictureUrl", url() + "picture/" + record.id,
                                "scenes", record.scenes, "name", record.name, "remark", record.remark));
                    }
                }
                return ok(map("pictureDiscernList", page(own, params)));
            }
            case "center/pictureDiscern/poetryDiscern":
                return ok(map("content", poem(string(params, "title"))));
            case "front/info/authUserTag": {
                int tag = token != null && tokens.contains(token) ? 1 : 0;
                return ok(map("authenticationTag", tag, "bankCardTag", tag, "frequentContactsTag", tag,
                        "livenessPassTag", tag, "personalInfoTag", tag, "allowImg", tag == 1, "location", ""));
            }
            case "center/discover/news": {
                List<Map<String, Object>> news = new ArrayList<>();
                for (int i = 1; i <= CATALOGUE_SIZE; i++) {
                    String topic = TOPICS[(i - 1) % TOPICS.length];
                    news.add(map("id", i, "title", "资讯" + i + "：" + topic + "随拍",
                            "content", "第" + i + "期" + topic + "专题，收录读者拍摄并识别的" + topic + "照片。",
                            "imageUrl", "", "createTime", String.format(Locale.ROOT, "2024-05-%02d 09:00:00", 26 - i)));
                }
                return ok(page(news, params));
            }
            case "center/discover/recommend": {
                List<Map<String, Object>> items = new ArrayList<>();
                for (int i = 1; i <= CATALOGUE_SIZE; i++) {
                    String topic = TOPICS[(i - 1) % TOPICS.length];
                    items.add(map("id", i, "title", "推荐" + i + "：" + topic + "精选",
                            "description", "为你精选的第" + i + "组" + topic + "图片。", "cover", ""));
                }
                return ok(page(items, params));
            }
            default:
                return null;
        }
    }

    /** Stores a record and answers its result, or null when the payload holds no picture. */
    private String recognise(String uuid, String scenes, String base64Imager) {
        byte[] picture = null;
        if (base64Imager != null) {
            String payload = base64Imager.startsWith(DATA_URI_PREFIX) ? base64Imager.substring(DATA_URI_PREFIX.length()) : base64Imager;
            try {
                picture = Base64.getDecoder().decode(payload);
            } catch (IllegalArgumentException e) {
                picture = null;
            }
        }
        int[] size = picture == null || picture.length == 0 ? null : imageSize(picture);
        if (size == null) {
            return null;
        }
        String shape = size[0] > size[1] ? "横幅" : size[0] < size[1] ? "竖幅" : "方形";
        String remark = shape + "画面，" + size[0] + "×" + size[1] + "像素";
        String name = label(scenes);
        String createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        records.add(new Record(records.size() + 1, uuid, createTime, scenes, name, remark, picture));
        return name + "：" + remark;
    }

    /** Width and height of an image the JDK can read, else null. */
    private static int[] imageSize(byte[] bytes) {
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(bytes))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (!readers.hasNext()) {
                return null;
            }
            ImageReader reader = readers.next();
            try {
                reader.setInput(in);
                return new int[]{reader.getWidth(0), reader.getHeight(0)};
            } finally {
                reader.dispose();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static String label(String scenes) {
        switch (scenes == null ? "" : scenes) {
            case "plant": return "植物";
            case "animal": return "动物";
            case "ingredient": return "果蔬";
            case "dishs": return "菜品";
            case "logo_search": return "品牌logo";
            case "red_wine": return "红酒";
            case "landmark": return "地标";
            case "currency": return "货币";
            case "car": return "车辆";
            default: return "物体";
        }
    }

    /** Four lines built from the title; null for a blank title. */
    private static String poem(String title) {
        if (title == null || title.trim().isEmpty()) {
            return null;
        }
        String t = title.trim();
        int cut = t.indexOf('：');
        String subject = cut > 0 ? t.substring(0, cut) : t;
        String first = subject.substring(0, subject.offsetByCodePoints(0, 1));
        return "偶遇" + subject + "入画来，\n" + first + "影分明映眼开。\n" + "莫道寻常无妙处，\n" + "一帧" + subject + "寄情怀。";
    }

    private synchronized void servePicture(HttpExchange exchange, String id) throws IOException {
        for (Record record : records) {
            if (String.valueOf(record.id).equals(id)) {
                String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(record.picture));
                send(exchange, 200, type != null ? type : "application/octet-stream", record.picture);
                return;
            }
        }
        send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static <T> List<T> page(List<T> all, JsonObject params) {
        int pageNum;
        try {
            pageNum = Math.max(1, Integer.parseInt(string(params, "pageNum")));
        } catch (NumberFormatException e) {
            pageNum = 1;
        }
        int from = (pageNum - 1) * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    private static String string(JsonObject params, String key) {
        JsonElement value = params.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> ok(Object data) {
        return result(200, "success", data);
    }

    private static Map<String, Object> result(int code, String msg, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        result.put("data", data);
        return result;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
