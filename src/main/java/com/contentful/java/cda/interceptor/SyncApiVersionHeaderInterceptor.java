package com.contentful.java.cda.interceptor;

/**
 * Interceptor for adding the sync api version header to requests.
 */
public class SyncApiVersionHeaderInterceptor extends HeaderInterceptor {
  // custom header
  public static final String HEADER_NAME = "sync-version";

  /**
   * Sends key as the sync-version header value.
   */
  @SuppressWarnings("WeakerAccess") public SyncApiVersionHeaderInterceptor(String key) {
    super(HEADER_NAME, key);
  }
}
