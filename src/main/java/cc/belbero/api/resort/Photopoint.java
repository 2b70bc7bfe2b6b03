/*
 * Read-only photopoint with a string id and an int resort id that reads 0 when unset.
 */
package cc.belbero.api.resort;

public class Photopoint {

    protected String id;
    protected int resortId;

    public String getId() {
        return id;
    }

    public int getResortId() {
        return resortId;
    }

}
