/*
 * Read-only ranking row. It has no setters, so its protected fields are written only from its
 * package, from subclasses or by reflection. The rank is an int that reads 0 when unset, and the
 * value arrives already formatted as text.
 */
package cc.belbero.api.competition;

public class RankingItem {

    protected int rank;
    protected String userId;
    protected String username;
    protected String displayName;
    protected String userPhotoUrl;
    protected String formattedValue;

    public int getRank() {
        return rank;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public String getFormattedValue() {
        return formattedValue;
    }

}
