package com.contentful.java.cda.interceptor;

/**
 * Interceptor for adding the content source header to requests.
 * <p>
 * Adds the "as-use" HTTP header with the given value.
 */
public class ContentSourceHeaderInterceptor extends HeaderInterceptor {
  // custom header
  public static final String HEADER_NAME = "as-use";

  /**
   * Sends the given platform as the "as-use" header value.
   */
  @SuppressWarnings("WeakerAccess") public ContentSourceHeaderInterceptor(String platform) {
    super(HEADER_NAME, platform);
  }
}
