/*
 * Properties a sort order can name; the string form is the constant name itself, so value and
 * fromValue delegate to name and valueOf.
 */
package cc.belbero.models.common;

public enum SortOrderPropertyEnum {

    SKIMOVIE_ID,
    SKIMOVIE_TOTAL_VISITS,
    SKIMOVIE_CREATION_DATE,
    SKIMOVIE_RATING,
    SKIMOVIE_RATING_COUNT,
    TICKET_ID,
    TICKET_CREATION_DATE,
    TICKET_VALID_FROM,
    TICKET_VALID_UNTIL,
    TICKET_FIRST_SKIING_DAY_DATE,
    TICKET_LAST_SKIING_DAY_DATE,
    TICKET_SKIING_DAY_ID,
    TICKET_SKIING_DAY_DATE,
    TICKET_SKIING_DAY_VERTICAL_METERS,
    MEDIA_ID,
    MEDIA_DATE,
    MEDIA_NAME,
    BADGE_ID,
    BADGE_AWARDED_DATE,
    ITEM_DATE;

    public String value() {
        return name();
    }

    public static SortOrderPropertyEnum fromValue(String v) {
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // null.
        return valueOf(v);
    }

}
