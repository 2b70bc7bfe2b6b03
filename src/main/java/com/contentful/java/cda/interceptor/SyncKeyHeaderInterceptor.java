package com.contentful.java.cda.interceptor;

/**
 * Interceptor for adding the sync-key header to requests.
 */
public class SyncKeyHeaderInterceptor extends HeaderInterceptor {
  // custom header
  public static final String HEADER_NAME = "sync-key";

  /**
   * Sends key as the sync-key header value.
   */
  @SuppressWarnings("WeakerAccess") public SyncKeyHeaderInterceptor(String key) {
    super(HEADER_NAME, key);
  }
}
