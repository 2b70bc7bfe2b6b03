/*
 * Read-only province: a numeric id, its country code, a name and a province code. The int id reads
 * 0 when unset.
 */
package cc.belbero.api.resort;

public class Province {

    protected int id;
    protected String countryCode;
    protected String name;
    protected String provinceCode;

    public int getId() {
        return id;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getName() {
        return name;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

}
