package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/**
 * Stand-in shop API ({shop.apiBaseUrl} = /shop, V2 shapes); part of the stand-in server. Keeps one cart per caller
 * (an order in the OrderV2 shape, costs computed from its items) and the orders of each user: skipass variants,
 * prices and offers (one offer per person asked for) come from the products of shop.json whose variants fit the
 * filters, skipass/cart adds offer variants to the cart, checkout answers the cart with customer, countries and
 * payment methods, accommodation/search the web shop's filter (the places of a category's accommodations),
 * checkout/coupon discounts the cart by a known coupon of shop.json (an unknown one is refused; a cart without
 * coupon has no discount), checkout/payment puts the cart into payment and asks for a Datatrans payment
 * unless the cart is free, checkout/reset takes it out of payment (its items stay), and checkout/success turns the
 * cart into an order once the Datatrans stand-in holds a paid transaction for it (its transactions are cancelled
 * unless a test says otherwise). Personalisations (V2) and
 * travellers (V5) are kept per user (personalizations/external keeps a SwissPass of the seed's register on its owner's
 * personalization). transport/stations answers the stations of shop.json by name, filter set or ids;
 * events/contingent the time slots of an event of shop.json on each day of the asked range, with its capacity for the
 * categories of the asked type; events/cart adds an event's variants to the cart; parking/variants and parking/offers answer a location of shop.json (its variants
 * priced per day of the asked range), parking/cart adds an offer's variant, customer/tickets takes a parking ticket's number into a new order (owing a day's
 * parking), parking/discharge puts a parking ticket's balance into the cart (paid, it is settled). simple/variants and simple/offers answer
 * the variants of a catalog product of shop.json, depot/variants and depot/offers those of a room's location (priced per
 * day), transport/routes the routes of a product or the connections (at their departure times on the asked day),
 * transport/variants, segments and offers their variants and seats; simple, depot and transport carts take a variant of
 * an offer answered before at its price (a seat reservation at its seats' prices). Other areas (regions, attributes,
 * depot, parking locations, the events themselves...) are answered generically from shop.json. The caller is the holder of the
 * Bearer access token (its answers set the shop session cookie "frontend", which the app hands to the web shop); errors
 * are ShopApiError.
 */
final class ShopBackend extends Backend {
    ShopBackend(StandInState state) {
        super(state, "shop", "/shop");
        route("GET", "customer/orders", c -> {
            JsonArray mine = mine(c, "orders");
            mine = Json.arr(mine.asList().stream().sorted((a, b) -> String.valueOf(Json.str(b, "orderDate")).compareTo(String.valueOf(Json.str(a, "orderDate")))).toArray());
            int offset = c.intParam("offset", 0);
            int limit = c.intParam("limit", 20);
            return versioned(c, Json.obj("results", Json.page(mine, offset, limit), "limit", limit, "offset", offset, "total", mine.size()));
        });
        route("GET", "customer/orders/{id}", c -> versioned(c, found(Json.find(mine(c, "orders"), "orderId", c.var("id")), "order")));
        route("GET", "customer/orderitems/{id}", c -> versioned(c, orderItem(c)));
        route("GET", "customer/orderItems/{id}", c -> versioned(c, orderItem(c)));
        route("GET", "customer/orderItemsData/{id}", c -> {
            orderItem(c);
            JsonObject data = Json.objAt(Json.objAt(state.file(dataFile), "orderItemsData"), c.var("id"));
            return data == null ? new JsonObject() : data;
        });
        route("POST", "customer/orderItemsData/{id}", c -> {
            orderItem(c);
            JsonObject all = Json.objAt(state.file(dataFile), "orderItemsData");
            all.add(c.var("id"), c.obj());
            return null;
        });
        route("GET", "customer/guestcards", c -> remoteData(c, mine(c, "guestcards")));
        route("GET", "checkout", this::checkout);
        route("DELETE", "checkout/order", c -> clearCart(c));
        route("POST", "checkout/reset", c -> {
            // the order leaves payment and can be changed again; its items stay
            cart(c).addProperty("state", "pending");
            return null;
        });
        route("DELETE", "checkout/orderItem/{id}", c -> {
            JsonArray items = cart(c).getAsJsonArray("items");
            JsonObject item = found(Json.find(items, "orderItemId", c.var("id")), "order item");
            items.remove(item);
            return null;
        });
        route("POST", "checkout/coupon", c -> {
            String code = c.param("code") != null ? c.param("code") : c.param("coupon");
            JsonObject coupon = Json.find(state.list(dataFile, "coupons"), "code", code);
            if (coupon == null) {
                throw shopError(400, "not_found", "Unknown coupon " + code);
            }
            cart(c).add("$discountPercent", coupon.get("percent"));
            return null;
        });
        route("POST", "checkout/payment", this::payment);
        route("POST", "checkout/success", this::success);
        route("POST", "skipass/variants", c -> {
            JsonObject product = product(c.param("region"), c.param("duration"));
            JsonArray ages = new JsonArray();
            JsonArray reductions = new JsonArray();
            Json.arrAt(product, "variants").forEach(v -> ages.addAll(Json.arrAt(v, "ageRestrictions")));
            Json.arrAt(product, "variants").forEach(v -> reductions.addAll(Json.arrAt(v, "reductionRestrictions")));
            return Json.obj("ageRestrictions", ages, "mediaRestrictions", Json.arrAt(product, "mediaRestrictions"), "reductionRestrictions", reductions);
        });
        route("POST", "skipass/prices", c -> {
            JsonObject product = product(c.param("region"), c.param("duration"));
            LocalDate from = LocalDate.parse(c.param("dateFrom").substring(0, 10));
            LocalDate to = c.param("dateTo") == null ? from : LocalDate.parse(c.param("dateTo").substring(0, 10));
            JsonArray out = new JsonArray();
            for (LocalDate d = from; !d.isAfter(to) && ChronoUnit.DAYS.between(from, d) < 31; d = d.plusDays(1)) {
                JsonArray variants = new JsonArray();
                Json.arrAt(product, "variants").forEach(v -> {
                    if (fits(v, Json.objAt(c.obj(), "filters"))) {
                        variants.add(Json.obj("price", price(Json.num(v, "price", 0)), "originalPrice", null,
                                "ageRestrictions", Json.arrAt(v, "ageRestrictions"), "mediaRestrictions", Json.arrAt(v, "mediaRestrictions"), "reductionRestrictions", Json.arrAt(v, "reductionRestrictions"),
                                "contingentRestriction", null));
                    }
                });
                out.add(Json.obj("date", d.toString(), "variants", variants));
            }
            return out;
        });
        route("POST", "skipass/offers", c -> {
            JsonObject product = product(c.param("region"), c.param("duration"));
            // the offer asks its holders for the shop's attributes (the app requires each), an optional one only where the product names it ($attributes)
            JsonArray attributes = new JsonArray();
            JsonElement named = Json.get(product, "$attributes");
            for (JsonElement a : attributes(c)) {
                if (!"false".equals(Json.str(Json.objAt(a, "validation"), "required")) || named != null && named.getAsJsonArray().contains(Json.get(a, "id"))) {
                    attributes.add(a);
                }
            }
            JsonArray persons = Json.arrAt(c.obj(), "persons");
            JsonArray offers = new JsonArray();
            // one offer per person asked for, with the variants of the person's age
            for (JsonElement person : persons.isEmpty() ? Json.arr(new JsonObject()) : persons) {
                JsonArray variants = new JsonArray();
                Json.arrAt(product, "variants").forEach(v -> {
                    if (fits(v, person)) {
                        variants.add(Json.obj("id", Json.get(v, "id"), "name", Json.get(v, "name"),
                                "price", price(Json.num(v, "price", 0)), "personalization", null, "ageRestrictions", Json.arrAt(v, "ageRestrictions"),
                                "mediaRestrictions", Json.arrAt(v, "mediaRestrictions"), "reductionRestrictions", Json.arrAt(v, "reductionRestrictions"), "contingentRestriction", null));
                    }
                });
                JsonObject offer = Json.obj("offerId", "offer-" + state.nextId(), "validUntil", null, "variants", variants, "personalization", attributes,
                        "$product", product.get("id"), "$date", c.param("date"));
                state.list(dataFile, "$offers").add(offer);
                offers.add(offer);
            }
            return Json.obj("offers", offers, "personalization", attributes);
        });
        route("POST", "skipass/cart", c -> {
            JsonObject offer = found(Json.find(state.list(dataFile, "$offers"), "offerId", c.param("offerId")), "offer");
            JsonObject product = Json.find(state.list(dataFile, "skipass/products"), "id", Json.str(offer, "$product"));
            JsonObject region = Json.find(state.list(dataFile, "skipass/regions"), "id", Json.str(product, "region"));
            for (JsonElement wanted : Json.arrAt(c.obj(), "variants")) {
                JsonObject v = found(Json.find(Json.arrAt(product, "variants"), "id", Json.str(wanted, "variantId")), "variant");
                JsonObject item = item("skipass", Json.str(product, "name") + " – " + Json.str(v, "name"), Json.num(v, "price", 0));
                item.add("typeSpecific", Json.obj("region", Json.obj("id", Json.get(region, "id"), "name", Json.get(region, "name")),
                        "duration", Json.get(product, "duration"), "reduction", null));
                item.addProperty("details", Json.str(offer, "$date"));
                cart(c).getAsJsonArray("items").add(item);
            }
            return null;
        });
        route("POST", "events/cart", c -> {
            // the asked variants of an event of shop.json, each at its price with its type and category
            JsonObject event = found(Json.find(state.list(dataFile, "events"), "id", Json.str(c.obj(), "id")), "event");
            for (JsonElement wanted : Json.arrAt(c.obj(), "variants")) {
                JsonObject v = found(Json.find(Json.arrAt(event, "variants"), "id", Json.str(wanted, "id")), "variant");
                JsonObject item = item("event", Json.str(event, "name"), Json.num(Json.objAt(v, "price"), "value", 0));
                item.add("typeSpecific", Json.obj("type", Json.get(v, "type"), "category", Json.get(v, "category")));
                cart(c).getAsJsonArray("items").add(item);
            }
            return null;
        });
        route("POST", "parking/variants", c -> {
            // the rental periods, categories and zones of the location's variants
            JsonObject out = Json.obj("rentalPeriodRestrictions", new JsonArray(), "categoryRestrictions", new JsonArray(), "zoneRestrictions", new JsonArray());
            for (JsonElement v : Json.arrAt(parkingLocation(c.obj()), "$variants")) {
                for (String k : new String[] {"rentalPeriod", "category", "zone"}) {
                    if (!out.getAsJsonArray(k + "Restrictions").contains(Json.get(v, k))) {
                        out.getAsJsonArray(k + "Restrictions").add(Json.get(v, k));
                    }
                }
            }
            return out;
        });
        route("POST", "parking/offers", c -> {
            // one offer: the location's variants that fit the asked filter, each priced for the days of the asked range
            JsonObject location = parkingLocation(c.obj());
            JsonObject date = Json.objAt(c.obj(), "date");
            JsonElement filter = Json.arrAt(c.obj(), "persons").isEmpty() ? new JsonObject() : Json.arrAt(c.obj(), "persons").get(0);
            JsonArray variants = new JsonArray();
            for (JsonElement v : Json.arrAt(location, "$variants")) {
                if (java.util.Arrays.stream(new String[] {"rentalPeriod", "category", "zone"}).allMatch(k -> Json.str(filter, k) == null || Json.str(filter, k).equals(Json.str(Json.objAt(v, k), "value")))) {
                    variants.add(Json.obj("id", Json.get(v, "id"), "name", Json.get(v, "name"), "price", price(Json.num(v, "pricePerDay", 0) * days(date)), "date", date,
                            "rentalPeriodRestrictions", Json.arr(Json.get(v, "rentalPeriod")), "categoryRestrictions", Json.arr(Json.get(v, "category")),
                            "zoneRestrictions", Json.arr(Json.get(v, "zone")), "contingent", Json.get(location, "occupancy")));
                }
            }
            JsonObject offer = offer("id", "parking", variants, Json.str(location, "name"));
            offer.add("personalization", Json.arrAt(location, "$personalization"));
            return Json.obj("offers", Json.arr(offer), "personalization", Json.arrAt(location, "$personalization"));
        });
        route("POST", "parking/cart", c -> {
            // the asked variant of each offer at its price, the licence plate as its details
            for (JsonElement wanted : c.json().getAsJsonArray()) {
                JsonObject item = addOffered(c, "id", Json.str(wanted, "offerId"), Json.str(wanted, "variantId"), false);
                JsonObject plate = Json.find(Json.arrAt(wanted, "personalization"), "id", "licensePlate");
                item.add("details", plate == null ? null : plate.get("value"));
            }
            return null;
        });
        route("POST", "customer/tickets", c -> {
            // a parking ticket's number at a location of shop.json: a new order of the caller holding it; a number taken before is refused
            JsonObject location = parkingLocation(Json.objAt(c.obj(), "typeSpecific"));
            String ticket = Json.str(c.obj(), "ticketId");
            for (JsonElement o : state.list(dataFile, "orders")) {
                if (Json.arrAt(o, "items").asList().stream().anyMatch(i -> ticket.equals(Json.str(Json.objAt(i, "permission"), "mediaId")))) {
                    throw shopError(409, "alreadyExists", "The ticket " + ticket + " is taken");
                }
            }
            OffsetDateTime now = OffsetDateTime.now(ZoneOffset.ofHours(1)).truncatedTo(ChronoUnit.SECONDS);
            JsonObject item = item("parking", Json.str(location, "name"), 0);
            // an unpaid ticket owes a day at the location's first variant's price until it is paid
            double owed = Json.arrAt(location, "$variants").isEmpty() ? 0 : Json.num(Json.arrAt(location, "$variants").get(0), "pricePerDay", 0);
            item.add("permission", Json.obj("mediaType", "voucher", "mediaId", ticket, "externalOrderId", null, "barcodes", Json.arr(Json.obj("id", ticket, "type", "code128")),
                    "wallets", null, "consumptionDate", Json.obj("start", now.toString(), "end", now.with(LocalTime.of(23, 59)).toString())));
            item.add("typeSpecific", Json.obj("location", Json.obj("value", Json.get(location, "id"), "label", Json.get(location, "name"), "url", null),
                    "rentalPeriod", null, "category", null, "zone", null, "licensePlate", null, "balance", price(owed), "payments", new JsonArray()));
            JsonObject order = Json.obj("orderId", state.nextId(), "$user", uid(c), "orderDate", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    "state", "complete", "billingAddress", null, "shippingAddress", null, "items", Json.arr(item), "addons", new JsonArray(),
                    "costs", Json.obj("total", price(0), "tax", price(0), "subtotal", price(0), "shipping", price(0), "discount", price(0)));
            state.list(dataFile, "orders").add(order);
            return Json.obj("orderId", order.get("orderId"));
        });
        route("POST", "parking/discharge/{id}", c -> {
            // the open balance of the caller's parking ticket goes into the cart, to be paid there
            JsonObject ticket = orderItem(c);
            double owed = Json.num(Json.objAt(Json.objAt(ticket, "typeSpecific"), "balance"), "value", 0);
            if (!"parking".equals(Json.str(ticket, "type")) || owed <= 0) {
                throw shopError(400, "nothing_to_pay", "The ticket " + c.var("id") + " owes nothing");
            }
            JsonObject item = item("parking", Json.str(ticket, "name"), owed);
            item.add("details", Json.get(Json.objAt(ticket, "permission"), "mediaId"));
            item.add("$discharges", ticket.get("orderItemId"));
            cart(c).getAsJsonArray("items").add(item);
            return null;
        });
        route("GET", "simple/variants/{id}", c -> {
            // the dimensions of a catalog product's variants, each with the options its variants have
            JsonArray out = new JsonArray();
            for (JsonElement v : Json.arrAt(catalogProduct(c.var("id")), "$variants")) {
                for (JsonElement d : Json.arrAt(v, "dimensions")) {
                    JsonObject dim = Json.find(out, "name", Json.str(d, "name"));
                    if (dim == null) {
                        out.add(dim = Json.obj("name", Json.get(d, "name"), "options", new JsonArray()));
                    }
                    dim.getAsJsonArray("options").addAll(Json.arrAt(d, "options"));
                }
            }
            return out;
        });
        route("POST", "simple/offers", c -> {
            // one offer of all the product's variants at their prices
            JsonObject product = catalogProduct(c.param("productId"));
            JsonArray variants = new JsonArray();
            Json.arrAt(product, "$variants").forEach(v -> variants.add(Json.obj("id", Json.get(v, "id"), "name", Json.get(v, "name"),
                    "dimensions", Json.arrAt(v, "dimensions"), "price", price(Json.num(v, "price", 0)), "personalization", Json.get(v, "personalization"))));
            return Json.obj("offers", Json.arr(offer("offerId", "simple", variants, null)));
        });
        route("POST", "simple/cart", c -> {
            for (JsonElement wanted : c.json().getAsJsonArray()) {
                Json.arrAt(wanted, "variants").forEach(v -> addOffered(c, "offerId", Json.str(wanted, "offerId"), Json.str(v, "variantId"), false));
            }
            return null;
        });
        route("POST", "depot/variants", c -> {
            // the restrictions of the room's location's variants
            JsonArray variants = depotVariants(c.param("roomId"));
            JsonObject out = new JsonObject();
            for (String k : new String[] {"rentalPeriodRestrictions", "mediaTypeRestrictions", "permissionTypeRestrictions"}) {
                JsonArray values = new JsonArray();
                variants.forEach(v -> Json.arrAt(v, k).forEach(r -> values.add(Json.obj("value", Json.get(r, "value")))));
                out.add(k, values);
            }
            return out;
        });
        route("POST", "depot/offers", c -> {
            // the room's variants fitting the persons' permission type and medium, priced per day of the asked dates
            JsonObject date = Json.objAt(c.obj(), "date");
            JsonArray variants = new JsonArray();
            for (JsonElement v : depotVariants(c.param("roomId"))) {
                boolean fits = true;
                for (JsonElement person : Json.arrAt(c.obj(), "persons")) {
                    for (String[] k : new String[][] {{"permissionType", "permissionTypeRestrictions"}, {"mediaType", "mediaTypeRestrictions"}}) {
                        fits &= Json.str(person, k[0]) == null || Json.find(Json.arrAt(v, k[1]), "value", Json.str(person, k[0])) != null;
                    }
                }
                if (fits) {
                    JsonObject variant = Json.obj("id", Json.get(v, "id"), "name", Json.get(v, "name"), "price", price(Json.num(v, "pricePerDay", 0) * days(date)), "date", date,
                            "depotRestriction", Json.obj("id", Json.get(v, "id"), "name", Json.get(v, "name"), "roomId", c.param("roomId")), "personalization", null);
                    for (String k : new String[] {"mediaTypeRestrictions", "permissionTypeRestrictions", "rentalPeriodRestrictions"}) {
                        variant.add(k, Json.arrAt(v, k));
                    }
                    variants.add(variant);
                }
            }
            return Json.obj("offers", Json.arr(offer("id", "depot", variants, null)), "personalization", null);
        });
        route("POST", "depot/cart", c -> {
            c.json().getAsJsonArray().forEach(w -> addOffered(c, "id", Json.str(w, "offerId"), Json.str(w, "variantId"), false));
            return null;
        });
        route("POST", "transport/routes", c -> transportRoutes(c, null));
        route("POST", "transport/routes/{product}", c -> transportRoutes(c, c.var("product")));
        route("POST", "transport/variants", c -> {
            // the restrictions of the route's variants
            JsonObject route = found(Json.find(state.list(dataFile, "transport/routes"), "id", c.param("routeId")), "route");
            JsonArray reductions = new JsonArray();
            Json.arrAt(route, "$variants").forEach(v -> reductions.add(Json.get(v, "reduction")));
            return Json.obj("ageRestrictions", new JsonArray(), "mediaRestrictions", Json.arrAt(route, "$media"), "reductionRestrictions", reductions,
                    "seatRestrictions", new JsonArray(), "validityRestrictions", new JsonArray());
        });
        route("POST", "transport/segments", c -> {
            // each asked segment of a route with its seats and seat price
            JsonArray out = new JsonArray();
            for (JsonElement wanted : c.json().getAsJsonArray()) {
                JsonObject route = found(Json.find(state.list(dataFile, "transport/routes"), "id", Json.str(wanted, "connectionId")), "connection");
                for (JsonElement s : Json.arrAt(route, "segments")) {
                    if (Json.arrAt(wanted, "segments").contains(Json.get(s, "id"))) {
                        out.add(Json.obj("connectionId", Json.get(route, "id"), "segmentId", Json.get(s, "id"), "seatContingent", Json.obj("total", 40, "available", 40),
                                "carriages", null, "travelDirection", null, "seatPrice", price(Json.num(s, "$seatPrice", 0))));
                    }
                }
            }
            return out;
        });
        route("POST", "transport/offers", c -> {
            // for each person, one offer of the variants (of the outward routes) fitting the person's reduction, each priced over all its routes
            JsonArray routeIds = new JsonArray();
            routeIds.addAll(Json.arrAt(c.obj(), "outwardIds"));
            routeIds.addAll(Json.arrAt(c.obj(), "returnIds"));
            JsonArray out = new JsonArray();
            for (JsonElement person : Json.arrAt(c.obj(), "persons")) {
                JsonArray variants = new JsonArray();
                JsonObject outward = found(Json.find(state.list(dataFile, "transport/routes"), "id", routeIds.get(0).getAsString()), "route");
                for (JsonElement v : Json.arrAt(outward, "$variants")) {
                    if (Json.str(person, "reduction") != null && !Json.str(person, "reduction").equals(Json.str(Json.objAt(v, "reduction"), "value"))) {
                        continue;
                    }
                    double sum = 0;
                    for (JsonElement id : routeIds) {
                        JsonObject r = found(Json.find(state.list(dataFile, "transport/routes"), "id", id.getAsString()), "route");
                        sum += Json.num(Json.find(Json.arrAt(r, "$variants"), "id", Json.str(v, "id")), "price", 0);
                    }
                    variants.add(Json.obj("id", Json.get(v, "id"), "name", Json.get(v, "name"), "description", null, "price", price(sum), "ageRestrictions", new JsonArray(),
                            "mediaRestrictions", Json.arrAt(outward, "$media"), "reductionRestrictions", Json.arr(Json.get(v, "reduction")), "seatRestrictions", null,
                            "validityRestrictions", null, "contingent", null, "addons", null, "personalization", null));
                }
                JsonObject offer = offer("id", "transport", variants, Json.str(outward, "$product") == null ? null
                        : Json.str(catalogProduct(Json.str(outward, "$product")), "name"));
                offer.add("routeIds", routeIds);
                out.add(Json.arr(offer));
            }
            return Json.obj("offers", out, "personalization", null);
        });
        route("POST", "transport/cart", c -> {
            for (JsonElement wanted : c.json().getAsJsonArray()) {
                Json.arrAt(wanted, "variants").forEach(v -> addOffered(c, "id", Json.str(wanted, "offerId"), Json.str(v, "variantId"), "true".equals(Json.str(v, "seatsOnly"))));
            }
            return null;
        });
        route("POST", "transport/updateTickets", c -> {
            // each asked reservation of the caller's day trip moves to the run of the offer's seat segment, on its own day
            for (JsonElement wanted : c.json().getAsJsonArray()) {
                JsonObject order = found(Json.find(mine(c, "orders"), "orderId", Json.str(wanted, "orderId")), "order");
                JsonObject child = null;
                for (JsonElement i : Json.arrAt(order, "items")) {
                    if ("daytrip".equals(Json.str(i, "type")) && child == null) {
                        child = Json.find(Json.arrAt(Json.objAt(i, "typeSpecific"), "children"), "orderItemId", Json.str(wanted, "orderItemId"));
                    }
                }
                JsonObject offer = found(Json.find(state.list(dataFile, "$offers"), "id", Json.str(wanted, "offerId")), "offer");
                String segmentId = Json.str(Json.arrAt(Json.arrAt(wanted, "variants").get(0), "seats").get(0), "segmentId");
                JsonObject run = null;
                for (JsonElement id : Json.arrAt(offer, "routeIds")) {
                    JsonObject r = Json.find(state.list(dataFile, "transport/routes"), "id", id.getAsString());
                    run = Json.find(Json.arrAt(r, "segments"), "id", segmentId) != null ? r : run;
                }
                JsonObject route = Json.objAt(Json.objAt(found(child, "reservation"), "typeSpecific"), "route");
                JsonObject segment = Json.arrAt(route, "segments").get(0).getAsJsonObject();
                java.time.ZonedDateTime start = departure(found(run, "run"), Json.str(route, "departureDate"));
                String leg = Json.str(segment, "outwardDepartureDate") != null ? "outward" : "return";
                for (String k : new String[] {"departure", "arrival"}) {
                    JsonObject s = Json.find(state.list(dataFile, "transport/stations"), "id", Json.str(run, k + "StationId"));
                    route.add(k + "Station", Json.obj("value", Json.str(s, "id"), "label", Json.get(s, "name")));
                    segment.add(k + "Station", route.get(k + "Station"));
                    String at = (k.equals("departure") ? start : start.plusMinutes((long) Json.num(run, "$minutes", 0))).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                    route.addProperty(k + "Date", at);
                    segment.addProperty(leg + (k.equals("departure") ? "DepartureDate" : "ArrivalDate"), at);
                }
                segment.addProperty("id", segmentId);
                child.addProperty("name", Json.str(run, "via"));
            }
            return null;
        });
        route("POST", "{area}/cart", c -> {
            JsonArray wanted = c.json().isJsonArray() ? c.json().getAsJsonArray() : Json.arr(c.obj());
            for (JsonElement w : wanted) {
                String name = Json.str(w, "name") != null ? Json.str(w, "name") : c.var("area") + " " + String.valueOf(Json.str(w, "variantId"));
                cart(c).getAsJsonArray("items").add(item(c.var("area"), name, Json.num(w, "price", 0)));
            }
            return null;
        });
        route("GET", "accommodation/search", c -> {
            // the web shop's filter: the places of the category's accommodations, each with how many it has
            JsonArray places = new JsonArray();
            for (JsonElement a : state.list(dataFile, "webshop/accommodations")) {
                if (!String.valueOf(c.intParam("catId", 0)).equals(Json.str(a, "catId"))) {
                    continue;
                }
                JsonObject place = Json.find(places, "value", Json.str(a, "place"));
                if (place == null) {
                    places.add(Json.obj("label", Json.get(a, "place"), "value", Json.get(a, "place"), "count", 1, "isTop", null));
                } else {
                    place.addProperty("count", place.get("count").getAsInt() + 1);
                }
            }
            return Json.obj("error", false, "data", Json.obj("layer_info", Json.obj("attributes", Json.arr(Json.obj("code", "place", "label", "Place", "options", places)))));
        });
        route("GET", "transport/stations", c -> {
            // the seed's stations whose name holds the asked name, of the asked filter set, or of the asked ids
            JsonArray out = new JsonArray();
            for (JsonElement s : state.list(dataFile, "transport/stations")) {
                if ((c.param("name") == null || Json.str(s, "name").toLowerCase().contains(c.param("name").toLowerCase()))
                        && (c.param("filterSet") == null || Json.arrAt(s, "$filterSets").contains(new JsonPrimitive(c.param("filterSet"))))
                        && (c.param("stationIds") == null || java.util.List.of(c.param("stationIds").split(",")).contains(Json.str(s, "id")))) {
                    out.add(s);
                }
            }
            return Json.obj("results", out, "total", out.size());
        });
        route("GET", "events/contingent", c -> {
            // each day of the asked range, the event's time slots (in its zone) with its capacity for each category of the asked type
            JsonObject event = found(Json.find(state.list(dataFile, "events"), "id", c.param("id")), "event");
            JsonArray categories = new JsonArray();
            int capacity = (int) Json.num(event, "$capacity", 0);
            for (JsonElement v : Json.arrAt(event, "variants")) {
                JsonObject category = Json.objAt(v, "category");
                if (String.valueOf(c.param("type")).equals(Json.str(Json.objAt(v, "type"), "value")) && Json.find(categories, "id", Json.str(category, "value")) == null) {
                    categories.add(Json.obj("id", Json.get(category, "value"), "available", capacity));
                }
            }
            LocalDate from = LocalDate.parse(c.param("dateFrom").substring(0, 10));
            LocalDate to = c.param("dateTo") == null ? from : LocalDate.parse(c.param("dateTo").substring(0, 10));
            JsonArray out = new JsonArray();
            for (LocalDate d = from; !d.isAfter(to) && ChronoUnit.DAYS.between(from, d) < 366; d = d.plusDays(1)) {
                for (JsonElement slot : Json.arrAt(event, "$slots")) {
                    out.add(Json.obj("startDateTime", d.atTime(LocalTime.parse(slot.getAsString())).atZone(ZoneId.of(Json.str(event, "$zone"))).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                            "capacity", capacity, "available", capacity, "categoryContingents", categories));
                }
            }
            return Json.obj("results", out);
        });
        route("GET", "personalizations/attributes", this::attributes);
        route("GET", "personalizations/list", c -> remoteData(c, mine(c, "personalizations")));
        route("POST", "personalizations", c -> add(c, "personalizations"));
        route("PATCH", "personalizations/{id}", c -> {
            JsonObject person = found(Json.find(mine(c, "personalizations"), "id", c.var("id")), "personalization");
            JsonArray data = Json.arrAt(person, "data");
            for (JsonElement value : c.json().getAsJsonArray()) {
                data.remove(Json.find(data, "id", Json.str(value, "id")));
                data.add(value);
                // the person's own fields (the list's firstname, lastname, birthdate) by their attributes' ids
                for (String[] k : new String[][] {{"firstName", "firstname"}, {"lastName", "lastname"}, {"dob", "birthdate"}}) {
                    if (k[0].equals(Json.str(value, "id"))) {
                        person.add(k[1], Json.get(value, "value"));
                    }
                }
            }
            return null;
        });
        route("DELETE", "personalizations/{id}", c -> remove(c, "personalizations"));
        route("POST", "personalizations/external", c -> {
            // a SwissPass of the seed's register (number and postcode) is kept on the caller's personalization of its owner, added
            // if the caller has none of that name and birthdate; the answer is the owner
            JsonObject pass = Json.find(state.list(dataFile, "$swisspasses"), "swisspassId", Json.str(c.obj(), "swisspassId"));
            String wrong = pass == null ? "swisspassId" : Json.str(pass, "swisspassPostCode").equals(Json.str(c.obj(), "swisspassPostCode")) ? null : "swisspassPostCode";
            if (wrong != null) {
                throw Reply.json(400, Json.obj("code", "general_error", "message", "Unknown " + wrong, "localizedMessage", "Unknown " + wrong,
                        "relevantToEnduser", true, "details", Json.obj("code", "malformed", "parameterName", wrong, "schemaName", null)));
            }
            JsonObject person = null;
            for (JsonElement p : mine(c, "personalizations")) {
                if (java.util.stream.Stream.of("firstname", "lastname", "birthdate").allMatch(k -> Json.get(pass, k).equals(Json.get(p, k)))) {
                    person = p.getAsJsonObject();
                }
            }
            if (person == null) {
                person = Json.obj("id", String.valueOf(state.nextId()), "$user", uid(c), "firstname", Json.get(pass, "firstname"),
                        "lastname", Json.get(pass, "lastname"), "birthdate", Json.get(pass, "birthdate"), "guestCards", new JsonArray(), "data", new JsonArray());
                state.list(dataFile, "personalizations").add(person);
            }
            JsonArray data = Json.arrAt(person, "data");
            for (String k : new String[] {"swisspassId", "swisspassPostCode"}) {
                data.remove(Json.find(data, "id", k));
                data.add(Json.obj("id", k, "value", Json.get(pass, k)));
            }
            return Json.obj("type", "swisspass", "firstname", Json.get(pass, "firstname"), "lastname", Json.get(pass, "lastname"),
                    "birthdate", Json.get(pass, "birthdate"), "gender", Json.get(pass, "gender"), "address", null);
        });
        route("GET", "travellers", c -> remoteData(c, mine(c, "travellers")));
        route("POST", "travellers", c -> add(c, "travellers"));
        route("PATCH", "travellers/{id}", c -> {
            Json.merge(found(Json.find(mine(c, "travellers"), "id", c.var("id")), "traveller"), c.obj());
            return null;
        });
        route("DELETE", "travellers/{id}", c -> remove(c, "travellers"));
    }

    @Override
    protected Reply error(int status, String message) {
        return shopError(status, status == 404 ? "not_found" : "general_error", message);
    }

    private static Reply shopError(int status, String code, String message) {
        return Reply.json(status, Json.obj("code", code, "message", message, "localizedMessage", message, "relevantToEnduser", status != 500, "details", null));
    }

    private String uid(Call c) {
        JsonObject u = state.holder("access", c.bearer());
        if (u == null) {
            throw shopError(401, "forbidden", "Not authenticated");
        }
        // the caller's shop session, which the web shop reads
        c.ex.getResponseHeaders().set("Set-Cookie", "frontend=session-" + Json.str(u, "id") + "; Path=/");
        return Json.str(u, "id");
    }

    /** The records of a collection that belong to the caller (member "$user"). */
    private JsonArray mine(Call c, String key) {
        String uid = uid(c);
        JsonArray out = new JsonArray();
        state.list(dataFile, key).forEach(r -> {
            if (uid.equals(Json.str(r, "$user"))) {
                out.add(r);
            }
        });
        return out;
    }

    private <T> T found(T value, String what) {
        if (value == null) {
            throw shopError(404, "not_found", "No such " + what);
        }
        return value;
    }

    /**
     * Orders as the API version the caller asks for (the app's Accept header ends in "version=3.0"): version 3 gives the consumption dates of
     * the permissions as local date-times (the seed holds them with their offset, as version 2 does), and the durations of the items in its
     * own form, a unit, the regular qualifier R and the count ("DR3", "SR1"; the seed and version 2 write the unit and the count, "d3", "s1").
     */
    private JsonElement versioned(Call c, JsonElement orders) {
        if (!String.valueOf(c.header("Accept")).endsWith("version=3.0")) {
            return orders;
        }
        JsonElement out = orders.deepCopy();
        java.util.List<JsonElement> items = new java.util.ArrayList<>();
        for (JsonElement o : Json.get(out, "results") != null ? Json.arrAt(out, "results") : Json.arr(out)) {
            if (Json.get(o, "items") != null) {
                Json.arrAt(o, "items").forEach(items::add);
            } else {
                items.add(o);
            }
        }
        for (JsonElement item : items) {
            JsonObject date = Json.objAt(Json.objAt(item, "permission"), "consumptionDate");
            for (String k : date == null ? new String[0] : new String[] {"start", "end"}) {
                date.addProperty(k, OffsetDateTime.parse(Json.str(date, k)).toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            }
            JsonObject specific = Json.objAt(item, "typeSpecific");
            String duration = specific == null ? null : Json.str(specific, "duration");
            if (duration != null && duration.matches("(?i)[dhwsy][1-9][0-9]*")) {
                specific.addProperty("duration", duration.substring(0, 1).toUpperCase() + "R" + duration.substring(1));
            }
        }
        return out;
    }

    private JsonObject orderItem(Call c) {
        for (JsonElement order : mine(c, "orders")) {
            JsonObject item = Json.find(Json.arrAt(order, "items"), "orderItemId", c.var("id"));
            if (item != null) {
                return item;
            }
        }
        throw shopError(404, "not_found", "No order item " + c.var("id"));
    }

    private JsonObject remoteData(Call c, JsonArray all) {
        int offset = c.intParam("offset", 0);
        int limit = c.intParam("limit", 100);
        return Json.obj("results", Json.page(all, offset, limit), "total", all.size(), "limit", limit, "offset", offset);
    }

    private Object add(Call c, String key) {
        JsonObject rec = Json.merge(Json.obj("id", String.valueOf(state.nextId()), "$user", uid(c)), c.obj());
        state.list(dataFile, key).add(rec);
        return rec;
    }

    private Object remove(Call c, String key) {
        state.list(dataFile, key).remove(found(Json.find(mine(c, key), "id", c.var("id")), key));
        return null;
    }

    /** The parking location of shop.json that the request's part names by its locationId. */
    private JsonObject parkingLocation(JsonObject named) {
        return found(Json.find(state.list(dataFile, "parking/locations"), "id", Json.str(named, "locationId")), "parking location");
    }

    private JsonObject product(String region, String duration) {
        for (JsonElement p : state.list(dataFile, "skipass/products")) {
            if (Json.str(p, "region").equals(region) && Json.str(p, "duration").equals(duration)) {
                return p.getAsJsonObject();
            }
        }
        throw shopError(404, "no_offers", "No skipass for region " + region + " and duration " + duration);
    }

    /** Whether a variant's restrictions admit a filter's age, media and reduction (an absent one admits any). */
    private static boolean fits(JsonElement variant, JsonElement filter) {
        for (String key : new String[] {"media", "reduction"}) {
            JsonArray allowed = Json.arrAt(variant, key + "Restrictions");
            String wanted = Json.str(filter, key);
            if (wanted != null && !allowed.isEmpty() && !allowed.contains(new JsonPrimitive(wanted))) {
                return false;
            }
        }
        JsonArray ages = Json.arrAt(variant, "ageRestrictions");
        double age = Json.num(filter, "age", -1);
        if (age < 0 || ages.isEmpty()) {
            return true;
        }
        for (JsonElement a : ages) {
            if (age >= Json.num(a, "min", 0) && age <= Json.num(a, "max", Integer.MAX_VALUE)) {
                return true;
            }
        }
        return false;
    }

    private String currency() {
        return String.valueOf(Json.str(state.file(dataFile), "currency"));
    }

    private JsonObject price(double value) {
        return Json.obj("value", Math.round(value * 100) / 100.0, "currency", currency());
    }

    private JsonObject item(String type, String name, double unitPrice) {
        double rate = Json.num(state.file(dataFile), "taxRate", 0);
        return Json.obj("orderItemId", state.nextId(), "type", type, "name", name, "details", null, "messages", new JsonArray(),
                "price", price(unitPrice), "tax", price(unitPrice * rate / (1 + rate)),
                "quantities", Json.obj("ordered", 1, "shipped", 0, "cancelled", 0, "refunded", 0), "image", null, "icon", null, "state", null,
                "options", Json.obj("removable", true, "shippable", false, "insurable", false, "minContingent", false, "editable", false),
                "permission", null, "personData", null, "contentId", null);
    }

    /** The personalization attributes, the country select's options named in the caller's language (Accept-Language), as the app names countries. */
    private JsonArray attributes(Call c) {
        JsonArray out = state.list(dataFile, "personalizations/attributes").deepCopy();
        java.util.Locale language = java.util.Locale.forLanguageTag(String.valueOf(c.header("Accept-Language")).split(",")[0]);
        for (JsonElement option : Json.arrAt(Json.objAt(Json.find(out, "id", "country"), "validation"), "options")) {
            option.getAsJsonObject().addProperty("label", new java.util.Locale("", Json.str(option, "value")).getDisplayCountry(language));
        }
        return out;
    }

    private JsonObject catalogProduct(String id) {
        return found(Json.find(state.list(dataFile, "catalog/products"), "id", id), "product " + id);
    }

    /** The variants of the depot location holding the room. */
    private JsonArray depotVariants(String roomId) {
        for (JsonElement l : state.list(dataFile, "depot/locations")) {
            if (Json.find(Json.arrAt(l, "rooms"), "id", roomId) != null) {
                return Json.arrAt(l, "$variants");
            }
        }
        throw shopError(404, "not_found", "No room " + roomId);
    }

    /** A new offer (its id under [idKey]) of [variants], kept with its type and name for the cart. */
    private JsonObject offer(String idKey, String type, JsonArray variants, String name) {
        JsonObject offer = Json.obj(idKey, "offer-" + state.nextId(), "validUntil", OffsetDateTime.now().plusHours(1).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                "variants", variants, "personalization", null, "$type", type, "$name", name);
        state.list(dataFile, "$offers").add(offer);
        return offer;
    }

    /**
     * Puts the variant of a kept offer into the caller's cart at its price; a seat reservation only ([seatsOnly]) at the seat prices of the
     * segments of the offer's routes.
     */
    private JsonObject addOffered(Call c, String idKey, String offerId, String variantId, boolean seatsOnly) {
        JsonObject offer = found(Json.find(state.list(dataFile, "$offers"), idKey, offerId), "offer");
        JsonObject v = found(Json.find(Json.arrAt(offer, "variants"), "id", variantId), "variant");
        double value = Json.num(Json.objAt(v, "price"), "value", 0);
        if (seatsOnly) {
            value = 0;
            for (JsonElement id : Json.arrAt(offer, "routeIds")) {
                for (JsonElement s : Json.arrAt(Json.find(state.list(dataFile, "transport/routes"), "id", id.getAsString()), "segments")) {
                    value += Json.num(s, "$seatPrice", 0);
                }
            }
        }
        String name = Json.str(offer, "$name") == null ? Json.str(v, "name") : Json.str(offer, "$name") + " – " + Json.str(v, "name");
        JsonObject item = item(Json.str(offer, "$type"), name, value);
        cart(c).getAsJsonArray("items").add(item);
        return item;
    }

    /** The days of a date range, its first and last day counted. */
    private static long days(JsonObject date) {
        return ChronoUnit.DAYS.between(LocalDate.parse(Json.str(date, "from").substring(0, 10)), LocalDate.parse(Json.str(date, "to").substring(0, 10))) + 1;
    }

    /**
     * The routes (of the product, or the connections without one) between the asked stations; connections on the asked day at their
     * departure times (in the resort's zone), and the return connections when a return date is asked.
     */
    private JsonObject transportRoutes(Call c, String product) {
        JsonArray stations = new JsonArray();
        JsonArray outward = new JsonArray();
        JsonArray back = new JsonArray();
        int from = c.intParam("departureStationId", 0);
        int to = c.intParam("arrivalStationId", 0);
        JsonObject outDate = Json.objAt(c.obj(), "outwardTravelDate");
        for (JsonElement r : state.list(dataFile, "transport/routes")) {
            if (!java.util.Objects.equals(product, Json.str(r, "$product"))) {
                continue;
            }
            int dep = (int) Json.num(r, "departureStationId", 0);
            int arr = (int) Json.num(r, "arrivalStationId", 0);
            JsonObject route = r.deepCopy().getAsJsonObject();
            if (Json.str(r, "$departure") != null) {
                java.time.ZonedDateTime start = departure(r, Json.str(outDate, "date"));
                route.addProperty("departureTime", start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                route.addProperty("arrivalTime", start.plusMinutes((long) Json.num(r, "$minutes", 0)).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            }
            if (dep == from && arr == to) {
                outward.add(Json.arr(route));
            } else if (dep == to && arr == from && Json.get(c.obj(), "returnTravelDate") != null) {
                back.add(Json.arr(route));
            } else {
                continue;
            }
            for (int id : new int[] {dep, arr}) {
                JsonObject s = Json.find(state.list(dataFile, "transport/stations"), "id", String.valueOf(id));
                if (s != null && Json.find(stations, "id", String.valueOf(id)) == null) {
                    stations.add(s);
                }
            }
        }
        return Json.obj("stations", stations, "outward", outward, "return", back);
    }

    /** A route's run on the day that [day] (an ISO date or date-time) starts with: its departure in the resort's zone. */
    private static java.time.ZonedDateTime departure(JsonElement route, String day) {
        return LocalDate.parse(day.substring(0, 10)).atTime(LocalTime.parse(Json.str(route, "$departure"))).atZone(ZoneId.of(Json.str(route, "$zone")));
    }

    /** The caller's cart (anonymous callers share one), costs brought up to date. */
    private JsonObject cart(Call c) {
        JsonObject user = state.holder("access", c.bearer());
        String owner = user == null ? "anonymous" : Json.str(user, "id");
        JsonObject carts = Json.objAt(state.file(dataFile), "$carts");
        if (carts == null) {
            carts = new JsonObject();
            state.file(dataFile).add("$carts", carts);
        }
        JsonObject cart = Json.objAt(carts, owner);
        if (cart == null) {
            cart = Json.obj("orderId", state.nextId(), "orderDate", null, "state", "pending", "billingAddress", null, "shippingAddress", null,
                    "items", new JsonArray(), "costs", null, "addons", new JsonArray(), "$user", owner);
            carts.add(owner, cart);
        }
        double subtotal = 0;
        for (JsonElement i : cart.getAsJsonArray("items")) {
            subtotal += Json.num(Json.objAt(i, "price"), "value", 0) * Json.num(Json.objAt(i, "quantities"), "ordered", 1);
        }
        double discount = subtotal * Json.num(cart, "$discountPercent", 0) / 100;
        double rate = Json.num(state.file(dataFile), "taxRate", 0);
        double total = subtotal - discount;
        cart.add("costs", Json.obj("total", price(total), "tax", price(total * rate / (1 + rate)), "subtotal", price(subtotal),
                "shipping", price(0), "discount", cart.has("$discountPercent") ? price(discount) : null));
        return cart;
    }

    private Object clearCart(Call c) {
        JsonObject carts = Json.objAt(state.file(dataFile), "$carts");
        JsonObject user = state.holder("access", c.bearer());
        if (carts != null) {
            carts.remove(user == null ? "anonymous" : Json.str(user, "id"));
        }
        return null;
    }

    private Object checkout(Call c) {
        JsonObject u = state.user(uid(c));
        JsonObject data = state.file(dataFile);
        JsonObject cart = cart(c);
        if (cart.getAsJsonArray("items").isEmpty()) {
            // An empty order is no message for the user: the app says "No order items" for the code.
            throw Reply.json(400, Json.obj("code", "empty", "message", "The cart is empty", "relevantToEnduser", false, "details", null));
        }
        JsonObject customer = Json.obj("firstname", Json.get(u, "firstName"), "lastname", Json.get(u, "lastName"), "gender", null,
                "email", Json.get(u, "email"), "phone", Json.get(u, "phone"), "birthdate", null, "billingAddress", address(Json.objAt(u, "billingAddress")),
                "shippingAddress", address(Json.objAt(u, "shippingAddress")), "integrations", new JsonArray());
        return Json.obj("countries", Json.arrAt(data, "countries"), "order", cart, "customer", customer,
                "paymentMethods", Json.arrAt(data, "paymentMethods"), "checkoutAgreements", Json.arrAt(data, "checkoutAgreements"),
                "checkoutAddons", new JsonArray());
    }

    private Object payment(Call c) {
        uid(c);
        JsonObject cart = cart(c);
        double total = Json.num(Json.objAt(Json.objAt(cart, "costs"), "total"), "value", 0);
        if (cart.getAsJsonArray("items").isEmpty()) {
            throw shopError(400, "empty", "The cart is empty");
        }
        cart.addProperty("state", "processing");
        if (total == 0) {
            return Json.obj("type", "free", "orderId", cart.get("orderId"), "amount", 0, "currency", currency(), "providerSpecific", null);
        }
        return Json.obj("type", "datatrans", "orderId", cart.get("orderId"), "amount", Math.round(total * 100), "currency", currency(),
                "providerSpecific", Json.obj("refNo", Json.str(cart, "orderId"), "useAlias", false, "returnMaskedCC", true, "requestType", "NOA",
                        "sign", "", "merchantId", Json.get(state.file(dataFile), "merchantId"), "testMode", true));
    }

    /** A user's address in the shop's shape (firstname, lastname), or null. */
    private static JsonObject address(JsonObject a) {
        return a == null ? null : Json.obj("firstname", Json.get(a, "firstName"), "lastname", Json.get(a, "lastName"), "street", Json.get(a, "street"),
                "postcode", Json.get(a, "postcode"), "city", Json.get(a, "city"), "countryId", Json.get(a, "countryId"), "telephone", Json.get(a, "telephone"));
    }

    /** The paid (or free) cart becomes the caller's newest order. */
    private Object success(Call c) {
        String uid = uid(c);
        JsonObject cart = cart(c);
        if (cart.getAsJsonArray("items").isEmpty()) {
            throw shopError(400, "empty", "The cart is empty");
        }
        if (Json.num(Json.objAt(Json.objAt(cart, "costs"), "total"), "value", 0) > 0
                && !DatatransBackend.paid(state, Json.str(cart, "orderId"))) {
            throw shopError(402, "general_error", "The payment of order " + Json.str(cart, "orderId") + " is not completed");
        }
        for (JsonElement i : cart.getAsJsonArray("items")) {
            // a paid parking balance is settled on its ticket
            for (JsonElement o : state.list(dataFile, "orders")) {
                JsonObject ticket = Json.find(Json.arrAt(o, "items"), "orderItemId", Json.str(i, "$discharges"));
                if (ticket != null) {
                    Json.objAt(ticket, "typeSpecific").add("balance", price(0));
                }
            }
        }
        JsonObject order = cart.deepCopy();
        order.addProperty("state", "complete");
        order.addProperty("orderDate", OffsetDateTime.now(ZoneOffset.ofHours(1)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        order.addProperty("$user", uid);
        state.list(dataFile, "orders").add(order);
        clearCart(c);
        return null;
    }
}
