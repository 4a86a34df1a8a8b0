// Stand-in for the app's backend (not the real one): the endpoints of the app's Retrofit services and
// the in-memory state behind them (accounts, carts, orders, Taobao orders, comments, ...).
package backend;

import backend.BackendServer.Part;
import backend.BackendServer.Req;
import backend.Catalog.City;
import backend.Catalog.Country;
import backend.Catalog.Link;
import backend.Catalog.Product;
import backend.Catalog.Sku;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

class Shop {
    static final String UNPAID = "7", PAID = "8", CLOSED = "9";
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd"),
            MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"), STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    final Catalog cat;
    final String base;
    final SecureRandom rnd = new SecureRandom();
    int seq = 1000; // every id the server makes comes from this one counter, so ids never collide
    final List<User> users = new ArrayList<>();
    final Map<String, String[]> codes = new HashMap<>(), issued = new HashMap<>(); // account -> {code, service}
    final List<PreOrder> preOrders = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<TbOrder> tbOrders = new ArrayList<>();
    final Set<String> importedPhones = new HashSet<>();
    final Map<String, Pay> pays = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, Function<Req, Map<String, Object>>> routes = new HashMap<>();

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class User {
        int id, phoneVerify, taobaoVerify, points;
        String username, nickname, phone = "", email = "", image = "", taobaoPhone = "", pw, token;
        final List<Integer> favourites = new ArrayList<>();
        final List<Map<String, Object>> travelers = new ArrayList<>(), hotels = new ArrayList<>(), contacts = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();
        final List<Note> notes = new ArrayList<>();
        final List<Line> cart = new ArrayList<>();
    }

    static class Coupon { int id; String name, rule; double amount, min; LocalDate deadline; boolean used; }

    static class Note { int id; String title, content, linkType, time; int linkId; boolean read; }

    /** A cart item, pre-order item, order item or Taobao order item. */
    static class Line {
        int id, single, adult, child, baby, refund, isTicket, isComplete;
        String preItemNo, goTime = "", fmt;
        Product p;
        Sku s;
        double fee;
        boolean reviewed;
        Map<String, String> contact; // Taobao items: the traveller's contact

        int people() { return single + adult + child + baby; }
    }

    static class PreOrder { String number; User u; final List<Line> lines = new ArrayList<>(); final List<Integer> cartIds = new ArrayList<>(); Map<String, String> contact = new HashMap<>(); boolean used; }

    static class Order { int id; String number, state = UNPAID, payType = ""; User u; List<Line> lines; Map<String, String> contact; LocalDateTime created, paidAt; double total; }

    static class TbOrder { int id; String number, phone; final List<Line> lines = new ArrayList<>(); Map<String, String> contact = new HashMap<>(); double payment, needpay; }

    static class Pay { String outTradeNo, type, tradeNo; User u; Order order; TbOrder tb; double amount; boolean paid; }

    static class Comment { int id; User u; Line line; String text, time; int[] scores; List<String> pics = new ArrayList<>(); }

    Shop(Catalog cat, String base) {
        this.cat = cat;
        this.base = base;
        userRoutes();
        catalogueRoutes();
        cartAndOrderRoutes();
        taobaoRoutes();
    }

    // ---------------------------------------------------------------- plumbing

    synchronized Map<String, Object> call(Req r) {
        Function<Req, Map<String, Object>> h = routes.get(r.path);
        if (h == null) return null;
        closeExpired();
        try {
            return h.apply(r);
        } catch (ApiError e) {
            return err(e.code, e.getMessage());
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = m("error_code", 0, "error_msg", "");
        m.putAll(m(kv));
        return m;
    }

    static Map<String, Object> err(int code, String msg) {
        return m("error_code", code, "error_msg", msg);
    }

    static ApiError fail(int code, String msg) {
        return new ApiError(code, msg);
    }

    static String need(Req r, String k, String msg) {
        String v = r.p(k);
        if (v == null || v.trim().isEmpty()) throw fail(1001, msg);
        return v.trim();
    }

    static String opt(Req r, String k) {
        String v = r.p(k);
        return v == null ? "" : v.trim();
    }

    static int num(String s, int def) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** Prices in the per-day list: exactly "0" when there is none (ProSkuPriceStock compares with "0"). */
    static String price(double v) {
        return v == 0 ? "0" : money(v);
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Undoes Base64(Base64(s)) as Android's Base64.DEFAULT writes it (line breaks included). */
    static String unbase64Twice(String s) {
        try {
            Base64.Decoder d = Base64.getMimeDecoder();
            return new String(d.decode(new String(d.decode(s), StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw fail(1001, "密码格式错误");
        }
    }

    static <T> List<T> page(List<T> all, int offset, int size) {
        offset = Math.max(0, offset);
        return new ArrayList<>(all.subList(Math.min(offset, all.size()), Math.min(all.size(), offset + Math.max(1, size))));
    }

    static List<String> ids(String s) {
        List<String> l = new ArrayList<>();
        for (String x : s.split("[;,\\s]+")) if (!x.isEmpty()) l.add(x);
        return l;
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.trim().substring(0, Math.min(10, s.trim().length())), DAY);
        } catch (Exception e) {
            throw fail(1001, "日期格式错误");
        }
    }

    static YearMonth month(String s) {
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("(\\d{4})\\D+(\\d{1,2})").matcher(s == null ? "" : s);
        if (!mt.find()) throw fail(1001, "月份格式错误");
        return YearMonth.of(Integer.parseInt(mt.group(1)), Integer.parseInt(mt.group(2)));
    }

    int nextId() {
        return ++seq;
    }

    // ---------------------------------------------------------------- accounts and tokens

    /** The user whose token matches token = md5(time_stamp + userToken), from the query, form or JSON body. */
    User optUser(Req r) {
        String[][] pairs = {{r.q.get("time_stamp"), r.q.get("token")}, {r.q.get("time_stamp"), r.f.get("token")},
                {r.f.get("time_stamp"), r.f.get("token")}};
        for (String[] p : pairs) {
            if (p[0] == null || p[1] == null) continue;
            for (User u : users) if (u.token != null && md5(p[0] + u.token).equalsIgnoreCase(p[1])) return u;
        }
        return null;
    }

    User auth(Req r) {
        User u = optUser(r);
        if (u != null) return u;
        boolean sent = r.q.get("token") != null || r.f.get("token") != null;
        throw fail(2006, sent ? "登录已失效，请重新登录" : "请先登录");
    }

    /** deleteTraveler and editTraveler are sent without a token; they fall back on the logged-in user_id. */
    User authOrUserId(Req r) {
        User u = optUser(r);
        if (u == null && r.q.get("token") == null && r.f.get("token") == null) {
            int id = num(opt(r, "user_id"), 0);
            for (User x : users) if (x.id == id && x.token != null) return x;
        }
        return auth(r);
    }

    User byAccount(String acc) {
        for (User u : users)
            if (acc.equals(u.username) || (u.phoneVerify == 2 && acc.equals(u.phone)) || acc.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    static boolean isPhone(String s) {
        return s.matches("1\\d{10}");
    }

    static void checkAccount(String acc, String type) {
        boolean email = "EMAIL".equalsIgnoreCase(type) || (type == null && acc.contains("@"));
        if (email ? !acc.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : !isPhone(acc))
            throw fail(1006, email ? "邮箱格式不正确" : "手机号格式不正确");
    }

    synchronized String lastCode(String account) {
        String[] c = issued.get(account);
        return c == null ? null : c[0];
    }

    void issueCode(String account, String service) {
        String code = String.format("%06d", rnd.nextInt(1000000));
        codes.put(account, new String[]{code, service});
        issued.put(account, new String[]{code, service});
        System.out.println("[backend] validation code for " + account + " (" + service + "): " + code);
    }

    void useCode(String account, String code, String... services) {
        if (code == null || code.trim().isEmpty()) throw fail(1002, "请输入验证码");
        String[] c = codes.get(account);
        if (c == null || !c[0].equals(code.trim()) || !Arrays.asList(services).contains(c[1])) throw fail(1002, "验证码错误或已过期");
        codes.remove(account);
    }

    String login(User u) {
        byte[] b = new byte[16];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        u.token = sb.toString();
        return u.token;
    }

    Map<String, Object> userJson(User u) {
        Base64.Encoder e = Base64.getEncoder();
        String token = e.encodeToString(e.encodeToString(u.token.getBytes(StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        return m("user_id", u.id, "username", u.username, "nickname", u.nickname, "token", token, "phone", u.phone,
                "phone_verify", u.phoneVerify, "taobao_phone", u.taobaoPhone, "taobao_phone_verify", u.taobaoVerify,
                "email", u.email, "image", u.image);
    }

    void note(User u, String title, String content, String linkType, int linkId) {
        Note n = new Note();
        n.id = nextId();
        n.title = title;
        n.content = content;
        n.linkType = linkType;
        n.linkId = linkId;
        n.time = String.valueOf(System.currentTimeMillis() / 1000); // MyMessageAdapter reads Unix seconds
        u.notes.add(0, n);
    }

    void userRoutes() {
        routes.put("Validate/getValidateCode", r -> {
            String acc = need(r, "account", "请输入手机号或邮箱"), svc = need(r, "service_type", "缺少验证码类型");
            checkAccount(acc, r.p("account_type"));
            User u = byAccount(acc);
            if ("REGISTER".equals(svc) && u != null) throw fail(1005, "该账号已注册");
            if ("FINDBACKPASSWORD".equals(svc) && u == null) throw fail(1003, "账号不存在");
            if (!Arrays.asList("REGISTER", "FINDBACKPASSWORD", "BINDPHONE", "UNBINDPHONE", "TAOBAOPHONE").contains(svc))
                throw fail(1001, "验证码类型错误");
            issueCode(acc, svc);
            return ok();
        });
        routes.put("User/register", r -> {
            String acc = need(r, "account", "请输入手机号或邮箱"), type = r.p("account_type");
            checkAccount(acc, type);
            if (byAccount(acc) != null) throw fail(1005, "该账号已注册");
            String pass = unbase64Twice(need(r, "password", "请输入密码"));
            if (pass.isEmpty()) throw fail(1001, "请输入密码");
            useCode(acc, r.p("validate_code"), "REGISTER");
            User u = new User();
            u.id = nextId();
            u.username = acc;
            u.pw = md5(pass);
            if (acc.contains("@")) u.email = acc;
            else {
                u.phone = acc;
                u.phoneVerify = 2;
            }
            u.nickname = "懒猫" + (isPhone(acc) ? acc.substring(7) : String.valueOf(u.id));
            u.points = cat.register_points;
            for (Catalog.CouponSeed s : cat.coupons) {
                Coupon c = new Coupon();
                c.id = nextId();
                c.name = s.name;
                c.rule = s.rule;
                c.amount = s.amount;
                c.min = s.min;
                c.deadline = today().plusDays(s.days);
                u.coupons.add(c);
            }
            users.add(u);
            note(u, "欢迎加入懒猫旅行", "注册成功，已赠送" + u.points + "积分和" + u.coupons.size() + "张优惠券。", "USER_CENTER", 0);
            login(u);
            return ok("data", userJson(u));
        });
        routes.put("User/login", r -> {
            User u = byAccount(need(r, "account", "请输入账号"));
            if (u == null) throw fail(1003, "账号不存在");
            if (!md5(opt(r, "time_stamp") + u.pw).equalsIgnoreCase(opt(r, "password"))) throw fail(1004, "密码错误");
            login(u);
            return ok("data", userJson(u));
        });
        routes.put("User/logout", r -> {
            User u = optUser(r);
            if (u == null && r.p("account") != null) {
                u = byAccount(r.p("account"));
                if (u == null || !md5(opt(r, "time_stamp") + u.pw).equalsIgnoreCase(opt(r, "password"))) throw fail(1004, "账号或密码错误");
            }
            if (u == null) throw fail(2006, "登录已失效，请重新登录");
            u.token = null;
            return ok();
        });
        routes.put("User/changeUserInfo", r -> {
            auth(r).nickname = need(r, "new_nickname", "请输入昵称");
            return ok();
        });
        routes.put("User/changePassword", r -> {
            User u = auth(r);
            if (!md5(opt(r, "time_stamp") + u.pw).equalsIgnoreCase(opt(r, "old_password"))) throw fail(1004, "原密码错误");
            String pass = unbase64Twice(need(r, "new_password", "请输入新密码"));
            if (pass.isEmpty()) throw fail(1001, "请输入新密码");
            u.pw = md5(pass);
            return ok();
        });
        routes.put("User/findbackPassword", r -> {
            String acc = need(r, "account", "请输入手机号或邮箱");
            User u = byAccount(acc);
            if (u == null) throw fail(1003, "账号不存在");
            String pass = unbase64Twice(need(r, "new_password", "请输入新密码"));
            useCode(acc, r.p("validate_code"), "FINDBACKPASSWORD");
            u.pw = md5(pass);
            u.token = null;
            return ok();
        });
        routes.put("User/bindOrUnbindPhone", r -> {
            User u = auth(r);
            String phone = need(r, "phone", "请输入手机号");
            if (!isPhone(phone)) throw fail(1006, "手机号格式不正确");
            if ("taobao".equals(r.p("bind_type"))) {
                useCode(phone, r.p("validate_code"), "TAOBAOPHONE");
                u.taobaoPhone = phone;
                u.taobaoVerify = 2;
                importTaobaoOrders(phone);
                return ok();
            }
            if (num(opt(r, "is_bind"), 1) == 0) {
                if (u.phoneVerify != 2 || !phone.equals(u.phone)) throw fail(1007, "该手机号不是当前账号绑定的手机号");
                useCode(phone, r.p("validate_code"), "UNBINDPHONE");
                u.phoneVerify = 0;
                return ok();
            }
            User other = byAccount(phone);
            if (other != null && other != u && num(opt(r, "confirm"), 0) != 1)
                throw fail(1034, "该手机号已绑定其他账号，确定改为绑定当前账号吗？");
            useCode(phone, r.p("validate_code"), "BINDPHONE");
            if (other != null && other != u) {
                other.phoneVerify = 0;
                if (phone.equals(other.username)) other.username = other.email.isEmpty() ? "u" + other.id : other.email;
            }
            u.phone = phone;
            u.phoneVerify = 2;
            return ok();
        });
        routes.put("User/getCenter", r -> {
            User u = auth(r);
            int needPay = 0, unread = 0, coupons = 0, mine = 0;
            for (Order o : orders) if (o.u == u && UNPAID.equals(o.state)) needPay++;
            for (Note n : u.notes) if (!n.read) unread++;
            for (Coupon c : u.coupons) if (couponStatus(c) == 0) coupons++;
            for (Comment c : comments) if (c.u == u) mine++;
            return ok("need_pay_amount", needPay, "need_comment_amount", waiting(u).size(), "coupon_amount", coupons,
                    "comment_amount", mine, "point", u.points, "notification_amount", unread, "taobao_order_amount", taobaoOrders(u).size());
        });
        routes.put("User/getPoint", r -> ok("data", m("point", String.valueOf(auth(r).points))));
        routes.put("User/getCoupon", r -> {
            List<Object> l = new ArrayList<>();
            for (Coupon c : auth(r).coupons)
                l.add(m("id", c.id, "name", c.name, "effective_deadline", c.deadline.format(DAY), "rule", c.rule, "status", couponStatus(c)));
            return ok("coupon_list", l);
        });
        routes.put("User/getNotification", r -> {
            List<Object> l = new ArrayList<>();
            for (Note n : page(auth(r).notes, num(opt(r, "last_index"), 0), 20))
                l.add(m("id", n.id, "title", n.title, "content", n.content, "link_type", n.linkType, "link_id", n.linkId,
                        "link_url", "", "create_time", n.time, "is_read", n.read ? 1 : 0));
            return ok("notification_list", l);
        });
        routes.put("User/setReadNotification", r -> {
            for (Note n : auth(r).notes) n.read = true;
            return ok();
        });
        routes.put("User/delNotification", r -> {
            User u = auth(r);
            List<String> del = ids(need(r, "id", "请选择要删除的消息"));
            if (!u.notes.removeIf(n -> del.contains(String.valueOf(n.id)))) throw fail(2003, "消息不存在");
            return ok();
        });
        routes.put("User/getProductFavourite", r -> ok("is_favourite", auth(r).favourites.contains(num(opt(r, "id"), 0)) ? 1 : 0));
        routes.put("User/getFavourite", r -> {
            List<Object> l = new ArrayList<>();
            for (int id : page(auth(r).favourites, num(opt(r, "last_index"), 0), 20)) {
                Product p = cat.product(id);
                l.add(m("sale_id", p.id, "name", p.name, "image", p.images.isEmpty() ? "" : p.images.get(0),
                        "price", money(minPrice(p)), "sale_amount", sold(p), "status", p.status));
            }
            return ok("favourite_list", l);
        });
        routes.put("User/addFavourite", r -> {
            User u = auth(r);
            Product p = cat.product(num(opt(r, "sale_id"), 0));
            if (p == null) throw fail(2003, "商品不存在");
            if (!u.favourites.contains(p.id)) u.favourites.add(0, p.id);
            return ok();
        });
        routes.put("User/deleteFavourite", r -> {
            User u = auth(r);
            List<String> del = ids(need(r, "sale_id", "请选择要取消收藏的商品"));
            if (!u.favourites.removeIf(id -> del.contains(String.valueOf(id)))) throw fail(2003, "该商品不在收藏中");
            return ok();
        });
        routes.put("User/getTraveler", r -> ok("traveler_list", page(auth(r).travelers, num(opt(r, "last_index"), 0), 20)));
        routes.put("User/addTraveler", r -> {
            User u = auth(r);
            u.travelers.add(m("id", nextId(), "name", need(r, "name", "请输入出行人姓名"),
                    "first_name_py", opt(r, "first_name_py"), "last_name_py", opt(r, "last_name_py")));
            return ok();
        });
        routes.put("User/editTraveler", r -> {
            User u = authOrUserId(r);
            String name = need(r, "name", "请输入出行人姓名");
            int id = num(opt(r, "id"), 0);
            for (Map<String, Object> t : u.travelers)
                if (t.get("id").equals(id)) {
                    t.put("name", name);
                    for (String k : new String[]{"first_name_py", "last_name_py", "sex", "identity", "height", "weight", "shoe_size", "vision", "clothes_size", "passport"})
                        if (r.p(k) != null) t.put(k, r.p(k));
                    return ok();
                }
            throw fail(2003, "出行人不存在");
        });
        routes.put("User/deleteTraveler", r -> {
            int id = num(opt(r, "id"), 0);
            if (!authOrUserId(r).travelers.removeIf(t -> t.get("id").equals(id))) throw fail(2003, "出行人不存在");
            return ok();
        });
        routes.put("User/getHotel", r -> ok("data", m("hotel_list", page(auth(r).hotels, num(opt(r, "last_index"), 0), 20))));
        routes.put("User/addHotel", r -> {
            User u = auth(r);
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("id", nextId());
            hotelFields(r, h);
            u.hotels.add(h);
            return ok();
        });
        routes.put("User/editHotel", r -> {
            int id = num(opt(r, "id"), 0);
            for (Map<String, Object> h : auth(r).hotels)
                if (h.get("id").equals(id)) {
                    hotelFields(r, h);
                    return ok();
                }
            throw fail(2003, "酒店不存在");
        });
        routes.put("User/deleteHotel", r -> {
            int id = num(opt(r, "id"), 0);
            if (!auth(r).hotels.removeIf(h -> h.get("id").equals(id))) throw fail(2003, "酒店不存在");
            return ok();
        });
        routes.put("User/searchHotel", r -> {
            String key = opt(r, "name").toLowerCase(Locale.ROOT);
            List<Object> found = new ArrayList<>();
            for (Catalog.HotelSeed h : cat.hotels)
                if (h.cn_name.toLowerCase(Locale.ROOT).contains(key) || h.en_name.toLowerCase(Locale.ROOT).contains(key))
                    found.add(m("id", h.hotel_id, "hotel_id", h.hotel_id, "cn_name", h.cn_name, "en_name", h.en_name, "address", h.address, "phone", h.phone));
            int from = num(opt(r, "last_index"), 0);
            List<Object> l = page(found, from, 10);
            return ok("data", m("last_index", from + l.size(), "hotel_list", l));
        });
        routes.put("Contacts/addContacts", r -> {
            User u = auth(r);
            String first = opt(r, "first_name_py"), last = opt(r, "last_name_py");
            u.contacts.add(m("name", need(r, "name", "请输入联系人姓名"), "name_py", last + "/" + first, "last_name_py", last, "first_name_py", first,
                    "phone", need(r, "phone", "请输入联系人手机号"), "email", opt(r, "email"), "wechat", opt(r, "wechat"), "qq", opt(r, "qq"),
                    "foreign_phone", opt(r, "foreign_phone")));
            return ok();
        });
        routes.put("Contacts/getContacts", r -> ok("contacts_list", auth(r).contacts));
        routes.put("User/waitForCommentList", r -> {
            List<Object> l = new ArrayList<>();
            for (Object[] w : page(waiting(auth(r)), num(opt(r, "last_index"), 0), 20)) {
                Line line = (Line) w[0];
                l.add(m("order_item_id", line.id, "product_name", line.p.name, "order_date", orderDate(line, (Order) w[1])));
            }
            return ok("comment_list", l);
        });
        routes.put("User/enterComment", r -> {
            Object[] w = waitingItem(auth(r), num(opt(r, "order_item_id"), 0));
            List<Object> items = new ArrayList<>();
            for (String s : cat.comment_items) items.add(m("item_name", s));
            return ok("product_name", ((Line) w[0]).p.name, "order_date", orderDate((Line) w[0], (Order) w[1]), "comment_item_list", items);
        });
        routes.put("User/addComment", r -> {
            User u = auth(r);
            Object[] w = waitingItem(u, num(opt(r, "order_item_id"), 0));
            String text = need(r, "comments", "请输入评价内容");
            JsonElement sl = r.body == null ? null : r.body.get("score_list");
            if (sl == null || !sl.isJsonArray() || sl.getAsJsonArray().size() != cat.comment_items.size()) throw fail(1001, "请为每一项评分");
            Comment c = new Comment();
            c.scores = new int[cat.comment_items.size()];
            for (int i = 0; i < c.scores.length; i++) {
                c.scores[i] = sl.getAsJsonArray().get(i).getAsInt();
                if (c.scores[i] < 1 || c.scores[i] > 10) throw fail(1001, "评分须在1到10之间");
            }
            JsonElement pics = r.body.get("pic_list");
            if (pics != null && pics.isJsonArray()) for (JsonElement e : pics.getAsJsonArray()) c.pics.add(e.getAsString());
            c.id = nextId();
            c.u = u;
            c.line = (Line) w[0];
            c.text = text;
            c.time = today().format(DAY);
            c.line.reviewed = true;
            comments.add(0, c);
            u.points += cat.comment_points;
            note(u, "评价成功", "感谢评价“" + c.line.p.name + "”，获得" + cat.comment_points + "积分。", "COMMENT", c.id);
            return ok();
        });
        routes.put("User/getComment", r -> {
            User u = auth(r);
            List<Object> l = new ArrayList<>();
            for (Comment c : comments)
                if (c.u == u) l.add(m("product_name", c.line.p.name, "comments", c.text, "score", score(c), "order_time", c.time, "reply", "", "image_list", c.pics));
            return ok("comment_list", l);
        });
        routes.put("Setting/addFeekback", r -> {
            User u = optUser(r);
            feedback.add(m("content", need(r, "content", "请输入反馈内容"), "contact", opt(r, "contact"), "user_id", u == null ? 0 : u.id,
                    "time", LocalDateTime.now().format(MINUTE)));
            return ok();
        });
        routes.put("Upload/uploadAppImage", r -> {
            auth(r);
            if (r.parts.isEmpty()) throw fail(1001, "请选择图片");
            List<String> paths = new ArrayList<>();
            for (Part p : r.parts) {
                String name = nextId() + (p.filename != null && p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')) : ".jpg");
                uploads.put(name, p.data);
                paths.add(base + "upload/" + name);
            }
            return ok("path", paths);
        });
    }

    void hotelFields(Req r, Map<String, Object> h) {
        int type = num(opt(r, "type"), 0), hid = num(opt(r, "hotel_id"), 0);
        String name = need(r, "name", "请输入酒店名称");
        Catalog.HotelSeed seed = null;
        for (Catalog.HotelSeed s : cat.hotels) if (s.hotel_id == hid) seed = s;
        if (type == 1 && seed == null) throw fail(2003, "酒店不存在");
        h.put("hotel_id", seed == null ? 0 : hid);
        h.put("cn_name", seed == null ? name : seed.cn_name);
        h.put("en_name", seed == null ? name : seed.en_name);
        h.put("address", need(r, "address", "请输入酒店地址"));
        h.put("phone", opt(r, "phone"));
    }

    int couponStatus(Coupon c) {
        return c.used ? 1 : c.deadline.isBefore(today()) ? 2 : 0;
    }

    String score(Comment c) {
        double sum = 0;
        for (int s : c.scores) sum += s;
        return String.format(Locale.ROOT, "%.1f", sum / c.scores.length);
    }

    static boolean gone(Line l) {
        return !l.goTime.isEmpty() && !date(l.goTime).isAfter(today());
    }

    static boolean reviewable(Line l, Order o) {
        return PAID.equals(o.state) && l.refund == 0 && !l.reviewed && (l.goTime.isEmpty() || gone(l));
    }

    /** Items waiting for a review: items of paid orders, not refunded, whose travel date has come. */
    List<Object[]> waiting(User u) {
        List<Object[]> l = new ArrayList<>();
        for (Order o : orders) if (o.u == u) for (Line line : o.lines) if (reviewable(line, o)) l.add(new Object[]{line, o});
        return l;
    }

    Object[] waitingItem(User u, int itemId) {
        for (Object[] w : waiting(u)) if (((Line) w[0]).id == itemId) return w;
        throw fail(2003, "该订单项不存在或无需评价");
    }

    static String orderDate(Line l, Order o) {
        return l.goTime.isEmpty() ? o.created.format(DAY) : l.goTime;
    }

    // ---------------------------------------------------------------- catalogue

    double minPrice(Product p) {
        double min = Double.MAX_VALUE;
        for (Sku s : p.skus) for (double v : new double[]{s.single, s.adult, s.child}) if (v > 0) min = Math.min(min, v);
        return min == Double.MAX_VALUE ? 0 : min;
    }

    int sold(Product p) {
        int n = p.sale;
        for (Order o : orders) if (PAID.equals(o.state)) for (Line l : o.lines) if (l.p == p) n += l.people();
        return n;
    }

    List<Comment> commentsOf(Product p) {
        List<Comment> l = new ArrayList<>();
        for (Comment c : comments) if (c.line.p == p) l.add(c);
        return l;
    }

    String avgScore(List<Comment> l, int item) {
        double sum = 0;
        for (Comment c : l) sum += item < 0 ? Double.parseDouble(score(c)) : c.scores[item];
        return String.format(Locale.ROOT, "%.1f", l.isEmpty() ? 0 : sum / l.size());
    }

    Map<String, Object> catProduct(Product p) {
        return m("id", p.id, "name", p.name, "label", p.label, "comment_level", avgScore(commentsOf(p), -1), "sale", sold(p),
                "slogan", p.slogan, "original_price", p.original_price, "current_price", money(minPrice(p)),
                "image", p.images.isEmpty() ? "" : p.images.get(0));
    }

    Map<String, Object> productPage(List<Product> all, Req r, int size) {
        List<Object> l = new ArrayList<>();
        int from = num(opt(r, "last_index"), 0);
        for (Product p : page(all, from, size)) l.add(catProduct(p));
        return ok("product_list", l, "last_index", from + l.size());
    }

    boolean matches(Product p, String key) {
        City ci = cat.city(p.city);
        Country co = cat.countryOfCity(p.city);
        StringBuilder sb = new StringBuilder(p.name + p.title + p.slogan + p.label);
        if (ci != null) sb.append(ci.name);
        if (co != null) sb.append(co.name);
        for (int t : p.topics) if (cat.topic(t) != null) sb.append(cat.topic(t).title);
        return !key.isEmpty() && sb.toString().toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT));
    }

    List<Object> topicsOf(City c) {
        List<Object> l = new ArrayList<>();
        for (int t : c.topics) if (cat.topic(t) != null) l.add(m("id", t, "title", cat.topic(t).title));
        return l;
    }

    Product product(Req r, String key) {
        Product p = cat.product(num(opt(r, key), 0));
        if (p == null) throw fail(2003, "商品不存在");
        return p;
    }

    Sku sku(Req r) {
        Sku s = cat.sku(num(opt(r, "sku_sale_id"), 0));
        if (s == null) throw fail(2003, "商品规格不存在");
        return s;
    }

    /** Stock left for a sku on a day ("" for undated skus); -1 means unlimited. */
    int stock(Sku s, String day) {
        if (s.stock < 0) return -1;
        int booked = 0;
        for (Order o : orders)
            if (!CLOSED.equals(o.state)) for (Line l : o.lines) if (l.s == s && l.goTime.equals(day)) booked += l.people();
        return Math.max(0, s.stock - booked);
    }

    List<LocalDate> days(YearMonth ym) {
        List<LocalDate> l = new ArrayList<>();
        for (LocalDate d = ym.atDay(1); !d.isAfter(ym.atEndOfMonth()); d = d.plusDays(1))
            if (!d.isBefore(today()) && !d.isAfter(today().plusDays(180))) l.add(d);
        return l;
    }

    Map<String, Object> skuInfo(Product p, Sku s) {
        return m("single_price", s.single, "adult_price", s.adult, "child_price", s.child, "baby_price", s.baby,
                "sale_unit", s.unit, "sku_id", String.valueOf(s.id), "sku_sale_id", String.valueOf(s.id),
                "format_val_id", String.join(",", s.format), "format_val_name", cat.skuName(p, s), "sale_id", String.valueOf(p.id),
                "is_control", "0", "is_digital_stock", "0", "is_date", s.is_date,
                "single_selected", s.single > 0 ? 1 : 0, "adult_selected", s.adult > 0 ? 1 : 0,
                "child_selected", s.child > 0 ? 1 : 0, "baby_selected", s.baby > 0 ? 1 : 0,
                "stock", s.is_date == 1 ? s.stock : stock(s, ""));
    }

    void catalogueRoutes() {
        routes.put("Destination/getDestination", r -> {
            List<Object> countries = new ArrayList<>();
            for (Country c : cat.countries) {
                List<Object> cities = new ArrayList<>();
                for (City ci : c.cities)
                    cities.add(m("id", ci.id, "title", ci.title, "city_name", ci.name, "app_image", ci.image, "special_topic_list", topicsOf(ci)));
                countries.add(m("id", c.id, "country_name", c.name, "city_list", cities));
            }
            return ok("country_list", countries);
        });
        routes.put("Destination/getProduct", r -> {
            int city = num(opt(r, "city_id"), 0), topic = num(opt(r, "special_topic_id"), 0);
            List<Product> l = new ArrayList<>();
            for (Product p : cat.products) if (p.city == city && (topic == 0 || p.topics.contains(topic))) l.add(p);
            return productPage(l, r, 10);
        });
        routes.put("Destination/getSpecialTopic", r -> {
            int id = num(opt(r, "destination_id"), 0);
            List<Product> l = new ArrayList<>();
            for (Product p : cat.products) {
                Country co = cat.countryOfCity(p.city);
                if (p.city == id || (co != null && co.id == id)) l.add(p);
            }
            return productPage(l, r, 100);
        });
        routes.put("Home/homepage", r -> {
            List<Object> dest = new ArrayList<>(), specials = new ArrayList<>(), ads = new ArrayList<>(), banners = new ArrayList<>();
            for (Catalog.HomeDest d : cat.home.destinations) {
                City ci = d.type == 1 ? cat.city(d.id) : null;
                Country co = d.type == 0 ? cat.country(d.id) : null;
                if (ci == null && co == null) continue;
                dest.add(m("id", d.id, "name", ci != null ? ci.name : co.name, "image", ci != null ? ci.image : co.image, "web_url", "", "url", "",
                        "type", d.type, "special_topic_list", ci != null ? topicsOf(ci) : new ArrayList<>(),
                        "app_url", m("page", "DESTINATION", "param", m("id", String.valueOf(d.id), "type", String.valueOf(d.type)))));
            }
            for (Link s : cat.home.specials)
                specials.add(m("id", s.id, "main_titile", s.title, "sub_title", s.sub_title, "image", s.image, "url", s.url, "web_url", s.url, "app_url", s.app_url));
            for (Link a : cat.home.ads)
                ads.add(m("recommend_title", a.sub_title, "title", a.title, "url", a.url, "image", a.image, "web_url", a.url, "app_url", a.app_url));
            for (Link b : cat.banners)
                banners.add(m("title", b.title, "url", b.url, "image", b.image, "web_url", b.url, "app_url", b.app_url));
            return ok("destination", dest, "special_topic_list", specials, "advertise", ads, "recommend_list", recommends(0),
                    "carousel_image_list", banners);
        });
        routes.put("Home/refreshRecommend", r -> ok("data", m("recommend_list", recommends(num(opt(r, "recommend_last_sequence"), 0)))));
        routes.put("Upgrade/Check", r -> {
            Catalog.Version v = cat.version;
            if (v != null && v.version_code > num(String.valueOf(r.q.get("version_code")), 0))
                return ok("upgrade_type", v.upgrade_type, "version", v.version, "url", base + "apk/" + v.apk);
            return ok("upgrade_type", "10", "version", v == null ? "" : v.version, "url", "");
        });
        routes.put("Search/searchProduct", r -> {
            String key = opt(r, "name");
            List<Object> data = new ArrayList<>();
            int count = 0;
            if (!key.isEmpty()) {
                for (Country c : cat.countries) {
                    if (c.name.contains(key)) data.add(m("type", 0, "id", c.id, "name", c.name));
                    for (City ci : c.cities)
                        if (ci.name.contains(key)) data.add(m("type", 1, "id", ci.id, "name", ci.name, "special_topic_list", topicsOf(ci)));
                }
                for (Product p : cat.products) if (matches(p, key)) count++;
            }
            return ok("data", data, "product_count", count);
        });
        routes.put("Product/getSearchProduct", r -> {
            List<Product> l = new ArrayList<>();
            for (Product p : cat.products) if (matches(p, opt(r, "name"))) l.add(p);
            int size = num(opt(r, "page_size"), 10);
            return productPage(l, r, size > 0 ? size : 10);
        });
        routes.put("Product/getProductDetail", r -> {
            Product p = product(r, "id");
            User u = optUser(r);
            int favs = 0;
            for (User x : users) if (x.favourites.contains(p.id)) favs++;
            List<Comment> cs = commentsOf(p);
            List<Object> desc = new ArrayList<>();
            for (Catalog.Desc d : p.desc) desc.add(m("name", d.name, "html", d.html));
            Map<String, Object> info = m("id", p.id, "name", p.name, "title", p.title, "price", money(minPrice(p)),
                    "original_price", p.original_price, "favourite", favs, "sale_amount", sold(p), "status", p.status,
                    "is_favourite", u != null && u.favourites.contains(p.id) ? 1 : 0, "score", avgScore(cs, -1), "score_people", cs.size(),
                    "image_list", p.images, "travel_highlights", p.highlights == null ? null : m("name", p.highlights.name, "html", p.highlights.html),
                    "desc_list", desc, "address", p.address, "latitude", p.latitude, "longitude", p.longitude,
                    "share_url", base + "web/product-" + p.id, "share_image", p.images.isEmpty() ? "" : p.images.get(0));
            return ok("product_detail", info, "shop_cart_num", u == null ? 0 : u.cart.size());
        });
        routes.put("Product/getProductItem", r -> {
            Product p = product(r, "id");
            List<Object> formats = new ArrayList<>(), skus = new ArrayList<>();
            for (Catalog.Format f : p.formats) {
                List<Object> vals = new ArrayList<>();
                for (Catalog.FVal v : f.values) vals.add(m("id", v.id, "name", v.name));
                formats.add(m("name", f.name, "format_val_list", vals));
            }
            for (Sku s : p.skus) skus.add(skuInfo(p, s));
            return ok("format_list", formats, "sku_sale_list", skus);
        });
        routes.put("Product/getSkuPriceStock", r -> {
            Sku s = sku(r);
            List<Object> l = new ArrayList<>();
            for (LocalDate d : days(month(r.p("month"))))
                l.add(m("date", d.format(DAY), "single_price", price(s.single), "adult_price", price(s.adult), "child_price", price(s.child),
                        "baby_price", price(s.baby), "stock", stock(s, d.format(DAY))));
            return ok("stock_price_list", l);
        });
        routes.put("Product/getSkuStock", r -> {
            Sku s = sku(r);
            return ok("stock_list", stockList(s, month(r.p("month"))));
        });
        routes.put("Product/getProductComment", r -> {
            List<Comment> cs = commentsOf(product(r, "sale_id"));
            List<Object> items = new ArrayList<>(), list = new ArrayList<>();
            for (int i = 0; i < cat.comment_items.size(); i++) items.add(m("item_name", cat.comment_items.get(i), "item_score", avgScore(cs, i)));
            for (Comment c : cs)
                list.add(m("nickname", c.u.nickname, "score", score(c), "format_val_name", c.line.fmt, "comments", c.text,
                        "order_time", c.time, "reply", "", "image_list", c.pics));
            return ok("score", avgScore(cs, -1), "score_people", cs.size(), "score_list", items, "comment_list", list);
        });
    }

    List<Object> recommends(int from) {
        List<Object> l = new ArrayList<>();
        for (int id : page(cat.home.recommends, from, cat.home.page_size)) {
            Product p = cat.product(id);
            if (p != null)
                l.add(m("id", p.id, "name", p.name, "image", p.images.isEmpty() ? "" : p.images.get(0), "title", p.title, "label", p.label,
                        "slogan", p.slogan, "original_price", p.original_price, "current_price", money(minPrice(p))));
        }
        return l;
    }

    List<Object> stockList(Sku s, YearMonth ym) {
        List<Object> l = new ArrayList<>();
        for (LocalDate d : days(ym)) l.add(m("date", d.format(DAY), "stock", stock(s, d.format(DAY))));
        return l;
    }

    // ---------------------------------------------------------------- cart, pre-orders, orders, payment

    /** Builds and checks an item: product on sale, a date when the sku needs one, a quantity, stock. */
    Line line(int productId, int skuId, int single, int adult, int child, int baby, String goTime, boolean checkStock) {
        Product p = cat.product(productId);
        Sku s = cat.sku(skuId);
        if (p == null || s == null || !p.skus.contains(s)) throw fail(2003, "商品不存在");
        if (p.status != 1) throw fail(3001, "商品已下架");
        Line l = new Line();
        l.p = p;
        l.s = s;
        l.single = Math.max(0, single);
        l.adult = Math.max(0, adult);
        l.child = Math.max(0, child);
        l.baby = Math.max(0, baby);
        if (l.people() == 0) throw fail(1001, "请选择购买数量");
        l.goTime = goTime == null ? "" : goTime.trim();
        if (s.is_date == 1) {
            if (l.goTime.isEmpty()) throw fail(1001, "请选择出行日期");
            LocalDate d = date(l.goTime);
            if (d.isBefore(today())) throw fail(3002, "出行日期已过");
            l.goTime = d.format(DAY);
        } else l.goTime = "";
        int left = stock(s, l.goTime);
        if (checkStock && left >= 0 && l.people() > left) throw fail(3003, "库存不足，仅剩" + left + "份");
        l.fmt = cat.skuName(p, s);
        l.fee = s.single * l.single + s.adult * l.adult + s.child * l.child + s.baby * l.baby;
        l.isComplete = p.need_info ? 0 : 1;
        return l;
    }

    Line copy(Line from) {
        Line l = line(from.p.id, from.s.id, from.single, from.adult, from.child, from.baby, from.goTime, true);
        l.id = nextId();
        return l;
    }

    Map<String, Object> cartJson(Line l) {
        int left = stock(l.s, l.goTime);
        boolean timeout = !l.goTime.isEmpty() && date(l.goTime).isBefore(today());
        return m("id", String.valueOf(l.id), "sale_id", String.valueOf(l.p.id), "sku_sale_id", String.valueOf(l.s.id), "product_name", l.p.name,
                "image", l.p.images.isEmpty() ? "" : l.p.images.get(0), "sku_format_val", l.fmt,
                "single_amount", String.valueOf(l.single), "adult_amount", String.valueOf(l.adult), "child_amount", String.valueOf(l.child),
                "baby_amount", String.valueOf(l.baby), "go_time", l.goTime, "stock_status", left < 0 || left >= l.people() ? "1" : "2",
                "product_status", l.p.status == 1 ? "1" : "2", "is_timeout", timeout ? 0 : 1, "payment", money(l.fee));
    }

    PreOrder preOrder(User u, String number) {
        for (PreOrder p : preOrders) if (p.u == u && p.number.equals(number)) return p;
        throw fail(2003, "订单不存在");
    }

    Order order(User u, int id) {
        for (Order o : orders) if (o.u == u && o.id == id) return o;
        throw fail(2003, "订单不存在");
    }

    Object[] orderItem(User u, int itemId) {
        for (Order o : orders) if (o.u == u) for (Line l : o.lines) if (l.id == itemId) return new Object[]{l, o};
        throw fail(2003, "订单项不存在");
    }

    /** Unpaid orders close once the time to pay has run out. */
    void closeExpired() {
        LocalDateTime now = LocalDateTime.now();
        for (Order o : orders)
            if (UNPAID.equals(o.state) && o.created.plusMinutes(cat.pay_minutes).isBefore(now)) {
                o.state = CLOSED;
                note(o.u, "订单已关闭", "订单" + o.number + "超时未支付，已自动关闭。", "ORDER", o.id);
            }
    }

    static Map<String, String> contact(Req r) {
        Map<String, String> c = new HashMap<>();
        c.put("contact", need(r, "contact", "请输入联系人姓名"));
        for (String k : new String[]{"contact_py", "phone", "email", "wechat", "qq", "foreign_phone"}) c.put(k, opt(r, k));
        return c;
    }

    static String c(Map<String, String> contact, String k) {
        String v = contact == null ? null : contact.get(k);
        return v == null ? "" : v;
    }

    Pay newPay(User u, Order o, TbOrder t, String type, double amount) {
        if (!"alipay".equals(type) && !"wechat".equals(type)) throw fail(1001, "请选择支付方式");
        Pay p = new Pay();
        p.outTradeNo = "PAY" + LocalDateTime.now().format(STAMP) + nextId();
        p.u = u;
        p.order = o;
        p.tb = t;
        p.type = type;
        p.amount = amount;
        pays.put(p.outTradeNo, p);
        return p;
    }

    Map<String, Object> payJson(Pay p, int orderId, String subject) {
        String alipay = null;
        Map<String, Object> wechat = null;
        if ("alipay".equals(p.type)) {
            alipay = "partner=\"2088000000000000\"&seller_id=\"pay@travel-shop.example\"&out_trade_no=\"" + p.outTradeNo
                    + "\"&subject=\"" + subject + "\"&body=\"" + subject + "\"&total_fee=\"" + money(p.amount)
                    + "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"&it_b_pay=\"" + cat.pay_minutes + "m\"";
            alipay += "&sign=\"" + md5(alipay) + "\"&sign_type=\"MD5\"";
        } else {
            String nonce = md5(p.outTradeNo + rnd.nextInt()).substring(0, 16), ts = String.valueOf(System.currentTimeMillis() / 1000);
            String prepay = "wx" + LocalDateTime.now().format(STAMP) + md5(p.outTradeNo).substring(0, 12);
            wechat = m("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000000", "prepayid", prepay, "package_str", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", ts);
            wechat.put("sign", md5("appid=YOUR_WECHAT_APP_ID&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000000&prepayid="
                    + prepay + "&timestamp=" + ts).toUpperCase(Locale.ROOT));
        }
        return ok("out_trade_no", p.outTradeNo, "alipay_parameter", alipay, "wechat_parameter", wechat, "order_id", String.valueOf(orderId));
    }

    synchronized boolean confirmPayment(String outTradeNo) {
        closeExpired();
        Pay p = pays.get(outTradeNo);
        if (p == null || p.paid) return false;
        if (p.order != null && !UNPAID.equals(p.order.state)) return false;
        p.paid = true;
        p.tradeNo = LocalDateTime.now().format(STAMP) + nextId();
        if (p.order != null) {
            p.order.state = PAID;
            p.order.paidAt = LocalDateTime.now();
            p.order.payType = p.type;
            note(p.u, "支付成功", "订单" + p.order.number + "已支付" + money(p.amount) + "元。", "ORDER", p.order.id);
        } else {
            p.tb.payment += p.tb.needpay;
            p.tb.needpay = 0;
            note(p.u, "支付成功", "淘宝订单" + p.tb.number + "已补款" + money(p.amount) + "元。", "TB_ORDER", p.tb.id);
        }
        return true;
    }

    Map<String, Object> itemJson(Line l) {
        return m("product_name", l.p.name, "sku_format_val", l.fmt, "sale_id", l.p.id, "sku_sale_id", l.s.id,
                "single_amount", l.single, "adult_amount", l.adult, "child_amount", l.child, "baby_amount", l.baby,
                "single_price", l.s.single, "adult_price", l.s.adult, "child_price", l.s.child, "baby_price", l.s.baby,
                "go_time", l.goTime, "item_fee", money(l.fee), "is_complete", l.isComplete, "is_pay_surcharge", 0,
                "product_status", l.p.status == 1 ? 1 : 2, "sku_status", 1, "stock_status", stockOk(l) ? 1 : 2,
                "is_timeout", !l.goTime.isEmpty() && date(l.goTime).isBefore(today()) ? 2 : 1, "surcharge_fee", "0.00",
                "pre_item_number", l.preItemNo);
    }

    boolean stockOk(Line l) {
        int left = stock(l.s, l.goTime);
        return left < 0 || left >= l.people();
    }

    boolean needsInfo(Order o) {
        if (CLOSED.equals(o.state)) return false;
        for (Line l : o.lines) if (l.isComplete == 0) return true;
        return false;
    }

    Map<String, Object> lazyOrder(Order o) {
        List<Object> items = new ArrayList<>();
        for (Line l : o.lines) {
            boolean paid = PAID.equals(o.state);
            items.add(m("id", l.id, "product_name", l.p.name, "image", l.p.images.isEmpty() ? "" : l.p.images.get(0), "sku_name", l.fmt,
                    "go_time", l.goTime, "adult_num", l.adult + l.single, "children_num", l.child, "baby_num", l.baby, "pay_status", l.refund,
                    "is_review", reviewable(l, o) ? 1 : 0, "is_confirm", paid ? 1 : 0, "is_complete", l.isComplete,
                    "is_go", gone(l) ? 1 : 0, "is_cancel", paid && (l.refund != 0 || !gone(l)) ? 1 : 0,
                    "confirm_url", paid ? base + "img/confirm-" + l.id + ".png" : ""));
        }
        return m("id", o.id, "number", o.number, "pay_status", o.state, "order_items", items);
    }

    Map<String, Object> detailChild(Line l, boolean paid) {
        boolean single = l.single > 0;
        return m("id", l.id, "product_name", l.p.name, "sku_name", l.fmt, "go_time", l.goTime,
                "sale_num", single ? String.valueOf(l.single) : "0", "price", single ? money(l.s.single) : "0",
                "adult_num", l.adult, "adult_price", money(l.s.adult), "children_num", l.child, "child_price", money(l.s.child),
                "baby_num", l.baby, "baby_price", money(l.s.baby), "payment", money(paid ? l.fee : 0), "needpay", money(paid ? 0 : l.fee),
                "is_complete", l.isComplete, "additional", new ArrayList<>());
    }

    void cartAndOrderRoutes() {
        routes.put("Shop_cart/addShopCart", r -> {
            User u = auth(r);
            Line l = line(num(opt(r, "sale_id"), 0), num(opt(r, "sku_sale_id"), 0), num(opt(r, "single_amount"), 0), num(opt(r, "adult_amount"), 0),
                    num(opt(r, "child_amount"), 0), num(opt(r, "baby_amount"), 0), r.p("go_time"), true);
            l.id = nextId();
            u.cart.add(0, l);
            return ok();
        });
        routes.put("Shop_cart/countShopCartNum", r -> ok("shop_cart_num", auth(r).cart.size()));
        routes.put("Shop_cart/shopCart", r -> {
            List<Object> l = new ArrayList<>();
            for (Line line : page(auth(r).cart, num(opt(r, "last_index"), 0), 20)) l.add(cartJson(line));
            return ok("cart_list", l);
        });
        routes.put("Shop_cart/deleteShopCart", r -> {
            User u = auth(r);
            List<String> del = ids(need(r, "id_list", "请选择要删除的商品"));
            if (!u.cart.removeIf(l -> del.contains(String.valueOf(l.id)))) throw fail(2003, "购物车商品不存在");
            return ok();
        });
        routes.put("Order/identifyOrder", r -> {
            User u = auth(r);
            PreOrder pre = new PreOrder();
            pre.u = u;
            if (r.body != null && r.body.get("shop_cart_id_list") != null && r.body.get("shop_cart_id_list").isJsonArray()) {
                JsonArray ids = r.body.getAsJsonArray("shop_cart_id_list");
                if (ids.size() == 0) throw fail(1001, "请选择要结算的商品");
                for (JsonElement e : ids) {
                    Line found = null;
                    for (Line l : u.cart) if (String.valueOf(l.id).equals(e.getAsString())) found = l;
                    if (found == null) throw fail(2003, "购物车商品不存在");
                    pre.lines.add(copy(found));
                    pre.cartIds.add(found.id);
                }
            } else if (r.body != null && r.body.get("order") != null && r.body.get("order").isJsonObject()) {
                JsonObject o = r.body.getAsJsonObject("order");
                Function<String, String> g = k -> o.get(k) == null || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
                Line l = line(num(g.apply("sale_id"), 0), num(g.apply("sku_sale_id"), 0), num(g.apply("single_amount"), 0),
                        num(g.apply("adult_amount"), 0), num(g.apply("child_amount"), 0), num(g.apply("baby_amount"), 0), g.apply("go_time"), true);
                l.id = nextId();
                pre.lines.add(l);
            } else throw fail(1001, "请选择要购买的商品");
            pre.number = "P" + LocalDateTime.now().format(STAMP) + nextId();
            for (Line l : pre.lines) l.preItemNo = pre.number + "-" + l.id;
            preOrders.add(pre);
            return ok("pre_order_number", pre.number);
        });
        routes.put("Order/getPreOrder", r -> {
            PreOrder pre = preOrder(auth(r), opt(r, "pre_order_number"));
            List<Object> items = new ArrayList<>();
            double total = 0;
            for (Line l : pre.lines) {
                items.add(itemJson(l));
                total += l.fee;
            }
            Map<String, Object> m = ok("order_item_list", items, "total_fee", money(total), "pre_order_number", pre.number);
            for (String k : new String[]{"contact", "contact_py", "phone", "email", "wechat", "qq", "foreign_phone"}) m.put(k, c(pre.contact, k));
            return m;
        });
        routes.put("Order/addContactsToPreOrder", r -> {
            PreOrder pre = preOrder(auth(r), opt(r, "pre_order_number"));
            if (pre.used) throw fail(3004, "订单已提交，不能修改联系人");
            pre.contact = contact(r);
            return ok();
        });
        routes.put("Order/createOrder", r -> {
            User u = auth(r);
            PreOrder pre = preOrder(u, need(r, "pre_order_number", "缺少预订单号"));
            if (pre.used) throw fail(3004, "订单已提交，请勿重复提交");
            if (c(pre.contact, "contact").isEmpty()) throw fail(1001, "请添加联系人");
            String type = opt(r, "pay_type");
            if (!"alipay".equals(type) && !"wechat".equals(type)) throw fail(1001, "请选择支付方式");
            List<Line> lines = new ArrayList<>();
            double total = 0;
            for (Line l : pre.lines) {
                Line x = copy(l);
                x.preItemNo = l.preItemNo;
                x.isComplete = l.p.need_info ? 0 : -1;
                lines.add(x);
                total += x.fee;
            }
            Coupon coupon = null;
            int couponId = num(opt(r, "coupon_id"), 0), points = num(opt(r, "point"), 0);
            if (couponId > 0) {
                for (Coupon cp : u.coupons) if (cp.id == couponId && couponStatus(cp) == 0 && total >= cp.min) coupon = cp;
                if (coupon == null) throw fail(3005, "优惠券不可用");
                total -= coupon.amount;
            }
            if (points < 0 || points > u.points) throw fail(3006, "积分不足");
            total = Math.max(0, total - points / 100.0);
            if (coupon != null) coupon.used = true;
            u.points -= points;
            Order o = new Order();
            o.id = nextId();
            o.number = "LC" + LocalDateTime.now().format(STAMP) + o.id;
            o.u = u;
            o.lines = lines;
            o.contact = pre.contact;
            o.created = LocalDateTime.now();
            o.total = total;
            orders.add(0, o);
            pre.used = true;
            u.cart.removeIf(l -> pre.cartIds.contains(l.id));
            note(u, "订单已提交", "订单" + o.number + "已提交，请在" + cat.pay_minutes + "分钟内完成支付。", "ORDER", o.id);
            return payJson(newPay(u, o, null, type, total), o.id, lines.get(0).p.name);
        });
        routes.put("Order/payOrder2", r -> {
            User u = auth(r);
            int id = num(opt(r, "order_id"), 0);
            for (TbOrder t : taobaoOrders(u))
                if (t.id == id) {
                    if (t.needpay <= 0) throw fail(3102, "该订单无需支付");
                    return payJson(newPay(u, null, t, opt(r, "pay_type"), t.needpay), t.id, t.lines.get(0).p.name);
                }
            Order o = order(u, id);
            if (CLOSED.equals(o.state)) throw fail(3102, "订单已关闭");
            if (PAID.equals(o.state)) throw fail(3102, "订单已支付");
            return payJson(newPay(u, o, null, opt(r, "pay_type"), o.total), o.id, o.lines.get(0).p.name);
        });
        routes.put("Order/getPayResult", r -> {
            User u = auth(r);
            Pay p = pays.get(opt(r, "out_trade_no"));
            if (p == null || p.u != u) throw fail(2003, "支付记录不存在");
            if (!p.paid) throw fail(3101, "订单尚未支付");
            return ok("total_fee", money(p.amount), "trade_no", p.tradeNo);
        });
        routes.put("Order/getOrderList", r -> {
            User u = auth(r);
            int pay = num(opt(r, "pay_status"), 0), complete = num(opt(r, "is_complete"), 0), needPay = 0, needInfo = 0;
            List<Order> l = new ArrayList<>();
            for (Order o : orders) {
                if (o.u != u) continue;
                if (UNPAID.equals(o.state)) needPay++;
                if (needsInfo(o)) needInfo++;
                if ((pay == 0 || String.valueOf(pay).equals(o.state)) && (complete == 0 || needsInfo(o))) l.add(o);
            }
            int size = num(opt(r, "page_size"), 10);
            List<Object> list = new ArrayList<>();
            for (Order o : page(l, num(opt(r, "last_index"), 0), size > 0 ? size : 10)) list.add(lazyOrder(o));
            return ok("order_list", list, "need_complete", needInfo, "total_index", l.size(), "need_pay_count", needPay);
        });
        routes.put("Order/getOrderDetails", r -> {
            Order o = order(auth(r), num(opt(r, "order_id"), 0));
            boolean paid = PAID.equals(o.state);
            List<Object> items = new ArrayList<>();
            for (Line l : o.lines) items.add(detailChild(l, paid));
            LocalDateTime at = paid ? o.paidAt : UNPAID.equals(o.state) ? o.created.plusMinutes(cat.pay_minutes) : o.created;
            return ok("id", o.id, "pay_status", o.state, "expires", at.format(MINUTE), "contact", c(o.contact, "contact"),
                    "contact_py", c(o.contact, "contact_py"), "phone", c(o.contact, "phone"), "email", c(o.contact, "email"),
                    "order_items", items, "payment", money(paid ? o.total : 0), "alipay_payment", money(paid && "alipay".equals(o.payType) ? o.total : 0),
                    "wechat_payment", money(paid && "wechat".equals(o.payType) ? o.total : 0), "needpay", money(UNPAID.equals(o.state) ? o.total : 0));
        });
        routes.put("Order/refundDetails", r -> {
            Object[] x = orderItem(auth(r), num(opt(r, "order_item_id"), 0));
            Line l = (Line) x[0];
            return ok("data", m("id", l.id, "product_name", l.p.name, "sku_name", l.fmt, "go_time", l.goTime,
                    "adult_num", l.adult + l.single, "adult_price", money(l.single > 0 ? l.s.single : l.s.adult), "children_num", l.child,
                    "children_price", money(l.s.child), "baby_num", l.baby, "baby_price", money(l.s.baby),
                    "payment", money(PAID.equals(((Order) x[1]).state) ? l.fee : 0)));
        });
        routes.put("Order/refund", r -> {
            User u = auth(r);
            Object[] x = orderItem(u, num(opt(r, "order_item_id"), 0));
            Line l = (Line) x[0];
            Order o = (Order) x[1];
            if (!PAID.equals(o.state) || l.refund != 0 || gone(l)) throw fail(3007, "该订单项不可退订");
            l.refund = 1;
            note(u, "退订申请已提交", "“" + l.p.name + "”的退订申请已提交，退款将原路返回。", "ORDER", o.id);
            return ok();
        });
    }

    // ---------------------------------------------------------------- Taobao orders

    /** A phone's Taobao shop orders arrive when it is first bound, made from the catalogue's taobao_orders. */
    void importTaobaoOrders(String phone) {
        if (!importedPhones.add(phone)) return;
        for (Catalog.TbSeed s : cat.taobao_orders) {
            Product p = cat.product(s.product);
            Sku sku = cat.sku(s.sku);
            if (p == null || sku == null) continue;
            TbOrder t = new TbOrder();
            t.id = nextId();
            t.number = "TB" + LocalDateTime.now().format(STAMP) + t.id;
            t.phone = phone;
            Line l = line(p.id, sku.id, s.single, s.adult, s.child, s.baby, today().plusDays(s.days).format(DAY), false);
            l.id = nextId();
            l.isTicket = s.choose ? 1 : 0;
            l.isComplete = p.need_info ? 0 : -1;
            t.lines.add(l);
            t.payment = l.fee;
            t.needpay = s.needpay;
            tbOrders.add(0, t);
        }
    }

    List<TbOrder> taobaoOrders(User u) {
        List<TbOrder> l = new ArrayList<>();
        if (u.taobaoVerify == 2) for (TbOrder t : tbOrders) if (t.phone.equals(u.taobaoPhone)) l.add(t);
        return l;
    }

    Object[] tbItem(User u, int itemId) {
        for (TbOrder t : taobaoOrders(u)) for (Line l : t.lines) if (l.id == itemId) return new Object[]{l, t};
        throw fail(2003, "订单项不存在");
    }

    static boolean tbNeedsInfo(TbOrder t) {
        for (Line l : t.lines) if (l.contact == null || l.isTicket == 1 || l.isComplete == 0) return true;
        return false;
    }

    void taobaoRoutes() {
        routes.put("Order/getTBOrderList", r -> {
            User u = auth(r);
            int pay = num(opt(r, "pay_status"), 0), complete = num(opt(r, "is_complete"), 0), needInfo = 0;
            List<TbOrder> l = new ArrayList<>();
            for (TbOrder t : taobaoOrders(u)) {
                if (tbNeedsInfo(t)) needInfo++;
                String state = t.needpay > 0 ? UNPAID : PAID;
                if ((pay == 0 || String.valueOf(pay).equals(state)) && (complete == 0 || tbNeedsInfo(t))) l.add(t);
            }
            int size = num(opt(r, "page_size"), 10);
            List<Object> list = new ArrayList<>();
            for (TbOrder t : page(l, num(opt(r, "last_index"), 0), size > 0 ? size : 10)) {
                List<Object> items = new ArrayList<>();
                for (Line x : t.lines)
                    items.add(m("id", x.id, "image", x.p.images.isEmpty() ? "" : x.p.images.get(0), "image_list", x.p.images,
                            "product_name", x.p.name, "item_number", "TBI" + x.id, "sku_name", x.fmt, "go_time", x.goTime,
                            "adult_num", x.adult + x.single, "children_num", x.child, "baby_num", x.baby, "is_ticket", x.isTicket,
                            "is_inventory", 1, "is_complete", x.isComplete, "is_confirm", t.needpay <= 0 && x.isTicket == 0 ? 1 : 0,
                            "is_review", 0, "is_go", gone(x) ? 1 : 0, "pay_status", t.needpay > 0 ? 0 : 1,
                            "confirm_url", t.needpay <= 0 && x.isTicket == 0 ? base + "img/confirm-" + x.id + ".png" : "",
                            "sale_num", String.valueOf(x.single), "is_contact_complete", x.contact == null ? 0 : 1));
                list.add(m("id", t.id, "number", t.number, "pay_status", t.needpay > 0 ? UNPAID : PAID, "order_status", 0, "order_items", items));
            }
            return ok("need_complete", needInfo, "order_list", list, "phone", u.taobaoVerify == 2 ? u.taobaoPhone : "");
        });
        routes.put("Order/getTBOrderDetails", r -> {
            User u = auth(r);
            int id = num(opt(r, "order_id"), 0);
            for (TbOrder t : taobaoOrders(u))
                if (t.id == id) {
                    List<Object> items = new ArrayList<>();
                    for (Line x : t.lines) {
                        boolean single = x.single > 0;
                        items.add(m("is_go", gone(x) ? "1" : "0", "is_contact_complete", x.contact == null ? "0" : "1", "id", x.id,
                                "product_name", x.p.name, "item_number", "TBI" + x.id, "sku_name", x.fmt, "go_time", x.goTime,
                                "adult_num", x.adult, "adult_price", money(x.s.adult), "children_num", x.child, "children_price", money(x.s.child),
                                "baby_num", x.baby, "baby_price", money(x.s.baby), "sale_amount", money(x.fee), "payment", money(x.fee),
                                "pay_status", t.needpay > 0 ? 0 : 1, "is_complete", x.isComplete, "is_ticket", x.isTicket, "is_inventory", 1,
                                "needpay", money(x == t.lines.get(0) ? t.needpay : 0), "additional", new ArrayList<>(),
                                "sale_num", single ? String.valueOf(x.single) : "0", "price", single ? money(x.s.single) : "0"));
                    }
                    return ok("id", t.id, "pay_status", t.needpay > 0 ? UNPAID : PAID, "is_contact_complete", c(t.contact, "contact").isEmpty() ? "0" : "1",
                            "contact", c(t.contact, "contact"), "contact_py", c(t.contact, "contact_py"), "phone", c(t.contact, "phone"),
                            "email", c(t.contact, "email"), "payment", money(t.payment), "needpay", money(t.needpay), "order_items", items);
                }
            throw fail(2003, "订单不存在");
        });
        routes.put("Order/addContactsToTBOrderItem", r -> {
            User u = auth(r);
            int id = num(opt(r, "order_id"), 0);
            for (TbOrder t : taobaoOrders(u))
                if (t.id == id) {
                    t.contact = contact(r);
                    return ok();
                }
            throw fail(2003, "订单不存在");
        });
        routes.put("Order/getTBOrderItemContact", r -> {
            Line l = (Line) tbItem(auth(r), num(opt(r, "order_item_id"), 0))[0];
            Map<String, Object> m = ok();
            for (String k : new String[]{"name", "last_name_py", "first_name_py", "phone", "email", "wechat", "qq", "foreign_phone"}) m.put(k, c(l.contact, k));
            m.put("is_ticket", l.isTicket);
            return m;
        });
        routes.put("Order/setTBOrderItemContact", r -> {
            Line l = (Line) tbItem(auth(r), num(opt(r, "order_item_id"), 0))[0];
            Map<String, String> c = new HashMap<>();
            c.put("name", need(r, "name", "请输入出行人姓名"));
            c.put("phone", need(r, "phone", "请输入手机号"));
            for (String k : new String[]{"last_name_py", "first_name_py", "email", "wechat", "qq", "foreign_phone"}) c.put(k, opt(r, k));
            l.contact = c;
            return ok();
        });
        routes.put("Product/getTaobaoProductItem", r -> {
            Line l = (Line) tbItem(auth(r), num(opt(r, "order_item_id"), 0))[0];
            List<Object> vals = new ArrayList<>();
            for (Sku s : l.p.skus) vals.add(m("id", String.valueOf(s.id), "name", cat.skuName(l.p, s), "sku_sale_id", s.id));
            return ok("name", l.p.formats.isEmpty() ? "规格" : l.p.formats.get(0).name, "amount", l.people(), "format_val_list", vals,
                    "sku_sale_id", String.valueOf(l.s.id), "stock_list", stockList(l.s, YearMonth.from(date(l.goTime))),
                    "change_date", l.p.change_date, "go_time", l.goTime);
        });
        routes.put("Order/setTaobaoSku", r -> {
            Line l = (Line) tbItem(auth(r), num(opt(r, "order_item_id"), 0))[0];
            Sku s = sku(r);
            if (!l.p.skus.contains(s)) throw fail(2003, "商品规格不存在");
            String day = date(need(r, "go_time", "请选择出行日期")).format(DAY);
            if (date(day).isBefore(today())) throw fail(3002, "出行日期已过");
            if (l.p.change_date != 1 && !day.equals(l.goTime)) throw fail(3008, "该商品不能修改出行日期");
            int left = stock(s, day);
            if (left >= 0 && left < l.people()) throw fail(3003, "库存不足，仅剩" + left + "份");
            l.s = s;
            l.fmt = cat.skuName(l.p, s);
            l.goTime = day;
            l.isTicket = 0;
            return ok();
        });
    }

    // ---------------------------------------------------------------- files

    synchronized byte[] upload(String name) {
        return uploads.get(name);
    }

    byte[] apk(String name) {
        return cat.version != null && name.equals(cat.version.apk)
                ? ("stand-in apk " + cat.version.version + "\n").getBytes(StandardCharsets.UTF_8) : null;
    }

    /** The web pages that banners and shares link to. */
    String page(String name) {
        String title = "懒猫旅行";
        for (Link b : cat.banners) if (b.url != null && b.url.endsWith("web/" + name)) title = b.title;
        for (Link b : cat.home.specials) if (b.url != null && b.url.endsWith("web/" + name)) title = b.title;
        for (Link b : cat.home.ads) if (b.url != null && b.url.endsWith("web/" + name)) title = b.title;
        if (name.startsWith("product-") && cat.product(num(name.substring(8), 0)) != null) title = cat.product(num(name.substring(8), 0)).name;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
    }
}
