/*
 * Mutable postal address bean: an id, street and street number, zip code, city and a Country.
 */
package cc.belbero.models.common;

public class Address {

    protected String id;
    protected String street;
    /**
     * The street number and zip code are strings, so values with letters or leading zeros, such as
     * 0123, are kept exactly.
     */
    protected String streetNumber;
    protected String zipCode;
    protected String city;
    /**
     * Nested Country object, referenced by its code; null until setCountry is called.
     */
    protected Country country;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String value) {
        this.street = value;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String value) {
        this.streetNumber = value;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String value) {
        this.zipCode = value;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String value) {
        this.city = value;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country value) {
        this.country = value;
    }

}
