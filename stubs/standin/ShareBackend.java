package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for Belbero's shared web pages (/share/...), the pages the seed links; part of the stand-in server. Serves
 * small HTML pages built from belbero.json: resorts (each resort with its lifts and their altitudes) and
 * photobook/{id} (the photobook item of that id: its owner, its preview and the owner's ski days up to its date).
 * An unknown photobook is a 404 page.
 */
final class ShareBackend extends Backend {
    ShareBackend(StandInState state) {
        super(state, "belbero", "/share");
        route("GET", "resorts", c -> {
            StringBuilder list = new StringBuilder();
            for (JsonElement r : state.list(dataFile, "resorts")) {
                list.append("<li>").append(escape(Json.str(r, "name"))).append("<ul>");
                for (JsonElement l : Json.arrAt(r, "lifts")) {
                    list.append(item(Json.str(l, "name") + ": " + Json.str(l, "bottom") + " m to " + Json.str(l, "top") + " m"));
                }
                list.append("</ul></li>");
            }
            return page("Ski resorts", "", list.toString());
        });
        route("GET", "photobook/{id}", c -> {
            JsonObject book = Json.find(state.list(dataFile, "items"), "id", c.var("id"));
            if (book == null || !"Photobook".equals(Json.str(book, "type"))) {
                throw error(404, "No photobook " + c.var("id"));
            }
            JsonObject owner = state.user(Json.str(book, "userId"));
            String date = Json.str(book, "date").substring(0, 10);
            StringBuilder days = new StringBuilder();
            for (JsonElement d : BelberoBackend.skiingDays(state, Json.str(book, "userId"))) {
                String day = Json.str(d, "date").substring(0, 10);
                if (day.compareTo(date) <= 0) {
                    days.append(item(day + ", " + Json.str(d, "resortName") + ": " + Json.str(d, "verticalMeters") + " vertical meters"));
                }
            }
            return page("Photobook of " + Json.str(owner, "firstName") + " " + Json.str(owner, "lastName"),
                    "<img src=\"" + escape(Json.str(book, "previewUrl")) + "\" alt=\"Photobook\">", days.toString());
        });
    }

    @Override
    protected Reply error(int status, String message) {
        return new Reply(status, "<html><body><h1>" + escape(message) + "</h1></body></html>", "text/html; charset=utf-8");
    }

    private static String item(String text) {
        return "<li>" + escape(text) + "</li>";
    }

    private static Reply page(String title, String head, String items) {
        return new Reply(200, "<html><head><title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>"
                + head + "<ul>" + items + "</ul></body></html>", "text/html; charset=utf-8");
    }

    private static String escape(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
