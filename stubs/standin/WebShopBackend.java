package standin;

import com.google.gson.JsonElement;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;

/**
 * Stand-in web shop ({webshop.*.webUrl} = /webshop/{language}/...); part of the stand-in server. Serves the HTML
 * pages the app's WebShopActivity loads, built from shop.json: skipass (the skipass products and their variants'
 * prices), accommodation[/{id}] (the accommodations of "webshop/accommodations" in the category catId, or the one
 * asked for, for the adults asked for), skirental/{id} (a rental location of "webshop/rentals" with its
 * equipment and a link to download its conditions, a PDF under /media, or all locations when none is named), skischool/{id} (a ski school of "webshop/skischools" with its
 * courses, or all schools when none is named) and package-travel/{sku} (a package of "webshop/packageTravels", its
 * sku Base64-encoded as the app sends it, or all packages when none is named). An unknown accommodation, location,
 * school or package is a 404 page.
 */
final class WebShopBackend extends Backend {
    WebShopBackend(StandInState state) {
        super(state, "shop", "/webshop");
        route("GET", "{lang}/skipass", c -> {
            StringBuilder list = new StringBuilder();
            for (JsonElement p : state.list(dataFile, "skipass/products")) {
                for (JsonElement v : Json.arrAt(p, "variants")) {
                    list.append(item(Json.str(p, "name") + " – " + Json.str(v, "name"), Json.num(v, "price", 0), ""));
                }
            }
            return page(c, "Ski passes", list.toString());
        });
        route("GET", "{lang}/accommodation", c -> accommodations(c, null));
        route("GET", "{lang}/accommodation/{id}", c -> accommodations(c, c.var("id")));
        route("GET", "{lang}/skirental", c -> offers(c, null, "webshop/rentals", "equipment", "pricePerDay", " per day, ", "Ski rental", "No rental location "));
        route("GET", "{lang}/skirental/{id}", c -> offers(c, c.var("id"), "webshop/rentals", "equipment", "pricePerDay", " per day, ", "Ski rental", "No rental location "));
        route("GET", "{lang}/skischool", c -> offers(c, null, "webshop/skischools", "courses", "price", ", ", "Ski school courses", "No ski school "));
        route("GET", "{lang}/skischool/{id}", c -> offers(c, c.var("id"), "webshop/skischools", "courses", "price", ", ", "Ski school courses", "No ski school "));
        route("GET", "{lang}/package-travel", c -> packages(c, null));
        route("GET", "{lang}/package-travel/{sku}", c -> {
            String sku;
            try {
                sku = new String(Base64.getDecoder().decode(c.var("sku")), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                throw error(404, "No package travel " + c.var("sku"));
            }
            return packages(c, sku);
        });
    }

    @Override
    protected Reply error(int status, String message) {
        return new Reply(status, "<html><body><h1>" + escape(message) + "</h1></body></html>", "text/html; charset=utf-8");
    }

    private Reply accommodations(Call c, String id) {
        String catId = c.param("catId");
        String adults = c.param("adults0") == null ? "1" : c.param("adults0");
        StringBuilder list = new StringBuilder();
        for (JsonElement a : state.list(dataFile, "webshop/accommodations")) {
            if ((id == null || id.equals(Json.str(a, "id"))) && (id != null || catId == null || catId.equals(Json.str(a, "catId")))) {
                list.append(item(Json.str(a, "name"), Json.num(a, "pricePerNight", 0), " per night for " + adults + " adults, " + Json.str(a, "place")));
            }
        }
        if (id != null && list.length() == 0) {
            throw error(404, "No accommodation " + id);
        }
        return page(c, "Accommodations", list.toString());
    }

    /** The offers (array [offers], priced by [price] [per]) of the place [id] of [places], or of all when id is null. */
    private Reply offers(Call c, String id, String places, String offers, String price, String per, String title, String unknown) {
        StringBuilder list = new StringBuilder();
        for (JsonElement r : state.list(dataFile, places)) {
            if (id == null || id.equals(Json.str(r, "id"))) {
                title = id == null ? title : Json.str(r, "name");
                for (JsonElement e : Json.arrAt(r, offers)) {
                    list.append(item(Json.str(e, "name"), Json.num(e, price, 0), per + Json.str(r, "name")));
                }
                if (id != null && Json.str(r, "conditions") != null) {
                    list.append("<li><a href=\"{{base}}/media/").append(escape(Json.str(r, "conditions"))).append("\" download>Conditions of ")
                            .append(escape(Json.str(r, "name"))).append(" (PDF)</a></li>");
                }
            }
        }
        if (id != null && list.length() == 0) {
            throw error(404, unknown + id);
        }
        return page(c, title, list.toString());
    }

    private Reply packages(Call c, String sku) {
        StringBuilder list = new StringBuilder();
        for (JsonElement p : state.list(dataFile, "webshop/packageTravels")) {
            if (sku == null || sku.equals(Json.str(p, "sku"))) {
                list.append(item(Json.str(p, "name"), Json.num(p, "pricePerPerson", 0), " per person"));
            }
        }
        if (sku != null && list.length() == 0) {
            throw error(404, "No package travel " + sku);
        }
        return page(c, "Package travel", list.toString());
    }

    private String item(String name, double price, String detail) {
        return "<li>" + escape(name) + ": " + Json.str(state.file(dataFile), "currency") + String.format(Locale.ROOT, " %.2f", price) + escape(detail) + "</li>";
    }

    private static Reply page(Call c, String title, String items) {
        return new Reply(200, "<html lang=\"" + escape(c.var("lang")) + "\"><head><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1><ul>" + items + "</ul></body></html>", "text/html; charset=utf-8");
    }

    private static String escape(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
