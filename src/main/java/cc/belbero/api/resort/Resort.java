/*
 * Read-only resort record with display names, address, image, coordinates, its provinces and
 * ticket types, two flags and a scale. Both lists are created empty on first read, so their
 * getters never return null. The flags and scale are primitives that default to false and 0.
 */
package cc.belbero.api.resort;

import cc.belbero.models.common.Address;
import cc.belbero.models.common.TicketTypeEnum;
import java.util.ArrayList;
import java.util.List;

public class Resort {

    protected int id;
    protected String linkName;
    protected String name;
    protected String shortName;
    protected Address address;
    protected String imageUrl;
    /**
     * Longitude and latitude are boxed Doubles and may be null, so a resort can lack a position.
     */
    protected Double longitude;
    protected Double latitude;
    protected List<Province> provinces;
    protected List<TicketTypeEnum> ticketTypes;
    protected boolean visible;
    protected boolean showTicketGraph;
    /**
     * Only stored and returned; nothing in this class interprets the scale.
     */
    protected int scale;

    public int getId() {
        return id;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public Address getAddress() {
        return address;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public List<Province> getProvinces() {
        // Built lazily, so callers can add provinces straight into the returned list.
        if (provinces == null) {
            provinces = new ArrayList<Province>();
        }
        return this.provinces;
    }

    public List<TicketTypeEnum> getTicketTypes() {
        if (ticketTypes == null) {
            ticketTypes = new ArrayList<TicketTypeEnum>();
        }
        return this.ticketTypes;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isShowTicketGraph() {
        return showTicketGraph;
    }

    public int getScale() {
        return scale;
    }

}
