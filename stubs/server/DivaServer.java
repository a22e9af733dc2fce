/*
 * Stand-in for the app's backend, which can't be had here. Like it, it takes form posts at
 * POST /web/diva.asp and the form field "command" picks the operation. It keeps its state in
 * memory, seeded from seed.tsv beside it, and serves only the commands that the app's own code
 * sends: UserInfo, ChgPwd, TransferDeposit, UploadImg (multipart; the file is served back at the
 * URL it answers with), WisataCity and WisataProduct. A refused command answers
 * {"status":"ERROR","message":"..."}, inside a one-element list where the app expects a list.
 *
 * Start from the project's root: java stubs/server/DivaServer.java <port>  (listens on 127.0.0.1)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DivaServer {
    private static final int PAGE_SIZE = 20;
    private static final Pattern PART_NAME = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"");

    /** login -> {password, rsId, balance} */
    private static final Map<String, String[]> users = new HashMap<>();
    /** id -> name */
    private static final Map<String, String> cities = new LinkedHashMap<>();
    /** {cityId, productId, name, operator, price, billing} */
    private static final List<String[]> products = new ArrayList<>();
    private static final List<byte[]> uploads = new ArrayList<>();
    private static String address;

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        address = "http://127.0.0.1:" + port;
        for (String line : Files.readAllLines(Paths.get("stubs/server/seed.tsv"))) {
            String[] f = line.split("\t");
            if (f[0].equals("user")) {
                users.put(f[1], new String[]{f[2], f[3], f[4]});
            } else if (f[0].equals("city")) {
                cities.put(f[1], f[2]);
            } else if (f[0].equals("product")) {
                products.add(new String[]{f[1], f[2], f[3], f[4], f[5], String.valueOf(f[6].equals("Y"))});
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/web/diva.asp", DivaServer::command);
        server.createContext("/uploads/", DivaServer::download);
        server.start();
        System.out.println("Backend stand-in listening on " + address);
    }

    private static void command(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> form = new HashMap<>();
        byte[] file = null;
        if (type.startsWith("multipart/form-data")) {
            file = multipart(body, type.substring(type.indexOf("boundary=") + 9), form);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }
        String command = form.getOrDefault("command", "");
        System.out.println("command " + command);
        String[] user = users.get(form.getOrDefault("username", ""));
        boolean loggedIn = user != null && user[0].equals(form.get("password"));
        String reply;
        switch (command) {
            case "UserInfo":
                reply = "[" + (loggedIn ? object("status", "OK", "rsId", user[1], "balance", user[2])
                        : error("Wrong user name or password.")) + "]";
                break;
            case "ChgPwd":
                if (!loggedIn) {
                    reply = error("The current password is wrong.");
                } else if (form.getOrDefault("new_password", "").isEmpty()) {
                    reply = error("The new password is empty.");
                } else {
                    user[0] = form.get("new_password");
                    reply = object("status", "OK", "message", "The password has been changed.");
                }
                break;
            case "TransferDeposit":
                reply = loggedIn ? transfer(user, form) : error("Wrong user name or password.");
                break;
            case "UploadImg":
                if (!loggedIn || file == null) {
                    reply = error(loggedIn ? "No file was sent." : "Wrong user name or password.");
                } else {
                    uploads.add(file);
                    reply = object("status", "OK", "loadedFile", address + "/uploads/" + (uploads.size() - 1));
                }
                break;
            case "WisataCity":
                reply = cities(form.get("filter"));
                break;
            case "WisataProduct":
                reply = cities.containsKey(form.get("city_id"))
                        ? products(form.get("city_id"), Integer.parseInt(form.getOrDefault("page", "0")))
                        : "[" + error("Unknown city.") + "]";
                break;
            default:
                reply = error("Unknown command " + command + ".");
        }
        send(exchange, 200, reply.getBytes(StandardCharsets.UTF_8));
    }

    private static String transfer(String[] sender, Map<String, String> form) {
        String[] receiver = users.get(form.getOrDefault("to_username", ""));
        long amount;
        try {
            amount = Long.parseLong(form.getOrDefault("amount", ""));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (receiver == null) {
            return error("Unknown receiver.");
        }
        if (amount <= 0) {
            return error("Wrong amount.");
        }
        if (Long.parseLong(sender[2]) < amount) {
            return error("The balance is too low.");
        }
        sender[2] = String.valueOf(Long.parseLong(sender[2]) - amount);
        receiver[2] = String.valueOf(Long.parseLong(receiver[2]) + amount);
        return object("status", "OK", "message", "Transferred " + amount + " to " + form.get("to_username") + ".",
                "balance", sender[2]);
    }

    private static String cities(String filter) {
        StringJoiner list = new StringJoiner(",", "[", "]");
        for (Map.Entry<String, String> city : cities.entrySet()) {
            if (filter == null || city.getValue().toLowerCase(Locale.ROOT).contains(filter.toLowerCase(Locale.ROOT))) {
                list.add(object("id", city.getKey(), "name", city.getValue()));
            }
        }
        return list.toString();
    }

    private static String products(String cityId, int page) {
        StringJoiner list = new StringJoiner(",", "[", "]");
        int index = 0;
        for (String[] p : products) {
            if (p[0].equals(cityId) && index++ / PAGE_SIZE == page) {
                list.add(object("productId", p[1], "name", p[2], "operator", p[3], "price", p[4], "billing", p[5]));
            }
        }
        return list.toString();
    }

    private static void download(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/uploads/".length());
        if (id.matches("\\d+") && Integer.parseInt(id) < uploads.size()) {
            send(exchange, 200, uploads.get(Integer.parseInt(id)));
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    /** Reads the form fields into form and returns the file part's bytes, or null. */
    private static byte[] multipart(byte[] body, String boundary, Map<String, String> form) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        byte[] file = null;
        for (String part : text.split(Pattern.quote("--" + boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(headersEnd < 0 ? "" : part.substring(0, headersEnd));
            if (!name.find()) {
                continue;
            }
            byte[] content = part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, headersEnd).contains("filename=")) {
                file = content;
            } else {
                form.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    private static String error(String message) {
        return object("status", "ERROR", "message", message);
    }

    private static String object(String... keysAndValues) {
        StringJoiner object = new StringJoiner(",", "{", "}");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.add(quote(keysAndValues[i]) + ":" + quote(keysAndValues[i + 1]));
        }
        return object.toString();
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
