package cc.belbero.api.dto;

/**
 * A country as the services take it; only its code is written to the JSON.
 */
public class CountryModel {

    protected String code;

    public String getCode() {
        return code;
    }

}
