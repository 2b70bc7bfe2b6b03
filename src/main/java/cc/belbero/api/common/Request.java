package cc.belbero.api.common;

/**
 * Base of every service request. apiKey, authToken and locale stay null until set; the web service
 * proxy fills in the missing ones before the call.
 */
public abstract class Request {
	protected String apiKey;
	protected String authToken;
	protected String locale;

	public String getApiKey() {
		return this.apiKey;
	}

	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	public String getAuthToken() {
		return this.authToken;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public String getLocale() {
		return this.locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}
}
