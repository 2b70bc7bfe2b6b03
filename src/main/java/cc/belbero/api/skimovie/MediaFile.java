/*
 * Read-only media file with a numeric id, a type, a URL and a size. The id and size are longs that
 * read 0 when unset.
 */
package cc.belbero.api.skimovie;

public class MediaFile {

    protected long id;
    protected MediaFileTypeEnum type;
    protected String url;
    protected long size;

    public long getId() {
        return id;
    }

    public MediaFileTypeEnum getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public long getSize() {
        return size;
    }

}
