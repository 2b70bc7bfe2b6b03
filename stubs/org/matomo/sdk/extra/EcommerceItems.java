// Stand-in for the Matomo Android SDK (org.matomo.sdk, not served): not the real library; see Matomo.java.
package org.matomo.sdk.extra;

import java.util.ArrayList;
import java.util.List;

public class EcommerceItems {
    private final List<Item> items = new ArrayList<>();

    public void addItem(Item item) {
        items.add(item);
    }

    public String toJson() {
        StringBuilder json = new StringBuilder("[");
        for (Item item : items) {
            if (json.length() > 1) json.append(',');
            // Writes the price as the raw integer; the Matomo SDK takes prices in cents and writes
            // them as a decimal string, so 1234 becomes 12.34.
            json.append("[\"").append(item.sku).append("\",\"").append(item.name).append("\",\"").append(item.category)
                    .append("\",").append(item.price).append(',').append(item.quantity).append(']');
        }
        return json.append(']').toString();
    }

    public static class Item {
        private final String sku;
        private String name;
        private String category;
        private int price;
        private int quantity;

        public Item(String sku) {
            this.sku = sku;
        }

        public Item name(String name) {
            this.name = name;
            return this;
        }

        public Item category(String category) {
            this.category = category;
            return this;
        }

        public Item price(int price) {
            this.price = price;
            return this;
        }

        public Item quantity(int quantity) {
            this.quantity = quantity;
            return this;
        }
    }
}
