// Stand-in for the app's backend (not the real one): the catalogue it serves, read from one JSON file.
package backend;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Catalogue data: system property backend.catalog, else stubs/catalog.json, else /catalog.json on the classpath. */
class Catalog {
    Version version;
    int pay_minutes = 30, register_points, comment_points;
    List<String> comment_items = new ArrayList<>();
    List<Country> countries = new ArrayList<>();
    List<Topic> topics = new ArrayList<>();
    List<Product> products = new ArrayList<>();
    List<Link> banners = new ArrayList<>();
    Home home = new Home();
    List<HotelSeed> hotels = new ArrayList<>();
    List<CouponSeed> coupons = new ArrayList<>();
    List<TbSeed> taobao_orders = new ArrayList<>();

    static class Version { int version_code; String version, upgrade_type, apk; }
    static class Country { int id; String name, image; List<City> cities = new ArrayList<>(); }
    static class City { int id; String name, title, image; List<Integer> topics = new ArrayList<>(); }
    static class Topic { int id; String title, slogan, image; }
    static class Desc { String name, html; }
    static class FVal { String id, name; }
    static class Format { String name; List<FVal> values = new ArrayList<>(); }
    static class Sku { int id, is_date, stock; List<String> format = new ArrayList<>(); String unit; double single, adult, child, baby; }
    static class Product {
        int id, city, sale, change_date, status = 1;
        String name, title, label, slogan, original_price = "0", address, latitude = "0", longitude = "0";
        boolean need_info, taobao;
        List<Integer> topics = new ArrayList<>();
        List<String> images = new ArrayList<>();
        Desc highlights;
        List<Desc> desc = new ArrayList<>();
        List<Format> formats = new ArrayList<>();
        List<Sku> skus = new ArrayList<>();
    }
    static class AppUrl { String page; Map<String, String> param; }
    static class Link { int id; String title, sub_title, image, url; AppUrl app_url; }
    static class HomeDest { int id, type; }
    static class Home {
        List<HomeDest> destinations = new ArrayList<>();
        List<Link> specials = new ArrayList<>(), ads = new ArrayList<>();
        List<Integer> recommends = new ArrayList<>();
        int page_size = 4;
    }
    static class HotelSeed { int hotel_id; String cn_name, en_name, address, phone; }
    static class CouponSeed { String name, rule; double amount, min; int days; }
    static class TbSeed { int product, sku, single, adult, child, baby, days; boolean paid, choose; double needpay; }

    static Catalog load(String baseUrl) throws IOException {
        String text;
        String prop = System.getProperty("backend.catalog");
        File file = new File(prop != null ? prop : "stubs/catalog.json");
        if (file.isFile()) {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } else {
            try (InputStream in = Catalog.class.getResourceAsStream("/catalog.json")) {
                if (in == null) throw new IOException("catalog not found: " + file.getAbsolutePath());
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return new Gson().fromJson(text.replace("{base}", baseUrl), Catalog.class);
    }

    Product product(int id) {
        for (Product p : products) if (p.id == id) return p;
        return null;
    }

    Sku sku(int id) {
        for (Product p : products) for (Sku s : p.skus) if (s.id == id) return s;
        return null;
    }

    Product productOfSku(int skuId) {
        for (Product p : products) for (Sku s : p.skus) if (s.id == skuId) return p;
        return null;
    }

    City city(int id) {
        for (Country c : countries) for (City ci : c.cities) if (ci.id == id) return ci;
        return null;
    }

    Country countryOfCity(int cityId) {
        for (Country c : countries) for (City ci : c.cities) if (ci.id == cityId) return c;
        return null;
    }

    Country country(int id) {
        for (Country c : countries) if (c.id == id) return c;
        return null;
    }

    Topic topic(int id) {
        for (Topic t : topics) if (t.id == id) return t;
        return null;
    }

    /** "成人票 / 上午场": the names of the sku's format values. */
    String skuName(Product p, Sku s) {
        StringBuilder sb = new StringBuilder();
        for (String id : s.format)
            for (Format f : p.formats)
                for (FVal v : f.values)
                    if (v.id.equals(id)) sb.append(sb.length() > 0 ? " / " : "").append(v.name);
        return sb.toString();
    }
}
