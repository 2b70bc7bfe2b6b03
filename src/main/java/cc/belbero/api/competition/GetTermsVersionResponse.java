package cc.belbero.api.competition;

import cc.belbero.api.common.Response;

public class GetTermsVersionResponse
    extends Response
{

    /**
     * Unlike the list properties in this package, this field has no lazy default, so
     * getTermsVersion returns null until a value is set.
     */
    protected TermsVersion termsVersion;

    /**
     * Gets the value of the termsVersion property.
     * 
     * @return
     *     possible object is
     *     {@link TermsVersion }
     *     
     */
    public TermsVersion getTermsVersion() {
        return termsVersion;
    }

    /**
     * Sets the value of the termsVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link TermsVersion }
     *     
     */
    public void setTermsVersion(TermsVersion value) {
        this.termsVersion = value;
    }

}
