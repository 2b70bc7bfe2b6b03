package standin;

import com.google.gson.JsonElement;
import java.util.Locale;

/**
 * Stand-in web shop ({webshop.*.webUrl} = /webshop/{language}/...); part of the stand-in server. Serves the HTML
 * pages the app's WebShopActivity loads, built from shop.json: skipass (the skipass products and their variants'
 * prices), accommodation[/{id}] (the accommodations of "webshop/accommodations" in the category catId, or the one
 * asked for, for the adults asked for) and skirental/{id} (a rental location of "webshop/rentals" with its
 * equipment, or all locations when none is named). An unknown accommodation or location is a 404 page.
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
        route("GET", "{lang}/skirental", c -> rentals(c, null));
        route("GET", "{lang}/skirental/{id}", c -> rentals(c, c.var("id")));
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

    private Reply rentals(Call c, String id) {
        StringBuilder list = new StringBuilder();
        String title = "Ski rental";
        for (JsonElement r : state.list(dataFile, "webshop/rentals")) {
            if (id == null || id.equals(Json.str(r, "id"))) {
                title = id == null ? title : Json.str(r, "name");
                for (JsonElement e : Json.arrAt(r, "equipment")) {
                    list.append(item(Json.str(e, "name"), Json.num(e, "pricePerDay", 0), " per day, " + Json.str(r, "name")));
                }
            }
        }
        if (id != null && list.length() == 0) {
            throw error(404, "No rental location " + id);
        }
        return page(c, title, list.toString());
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
