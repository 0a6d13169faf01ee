/*
 * Signals a failed HTTP request as an IOException; each constructor chains down to the
 * four-argument one, which passes only the message and cause to the superclass.
 */
package app.imageload;

import java.io.IOException;

public final class HttpException extends IOException {
  private static final long serialVersionUID = 1;

  public HttpException(int httpResponseCode) {
    this("Http request failed with status code: " + httpResponseCode, httpResponseCode);
  }

  public HttpException(String message) {
    this(message, -1);
  }

  public HttpException(String message, int httpResponseCode) {
    this(message, httpResponseCode, null);
  }

  public HttpException(String message, int httpResponseCode, Throwable cause) {
    super(message, cause);
  }
}
