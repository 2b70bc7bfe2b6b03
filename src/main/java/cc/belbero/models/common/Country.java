package cc.belbero.models.common;

/**
 * A country, sent and read by its code only.
 */
public class Country {

    protected String code;

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

}
