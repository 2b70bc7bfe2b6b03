/*
 * Read-only pair of a terms text and a version string, null until set.
 */
package cc.belbero.api.competition;

public class TermsVersion {

    protected String terms;
    protected String version;

    public String getTerms() {
        return terms;
    }

    public String getVersion() {
        return version;
    }

}
