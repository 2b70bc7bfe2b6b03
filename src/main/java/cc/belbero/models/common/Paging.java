package cc.belbero.models.common;

/**
 * Which page of a search to return: offset of the first item and the page size.
 */
public class Paging {

    protected int offset;
    protected int limit;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int value) {
        this.offset = value;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int value) {
        this.limit = value;
    }

}
