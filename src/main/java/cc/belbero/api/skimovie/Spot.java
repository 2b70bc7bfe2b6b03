/*
 * Read-only bean holding a spot's integer id and its long resort id.
 */
package cc.belbero.api.skimovie;

public class Spot {

    protected int id;
    /**
     * Kept as long, while Ticket stores its resort id as an int.
     */
    protected long resortId;

    public int getId() {
        return id;
    }

    public long getResortId() {
        return resortId;
    }

}
