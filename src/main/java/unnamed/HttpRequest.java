/*
 * Declares a request contract that sets a path suffix and retry count before fetching an HtmlPage.
 * Nested types give an HTTP method enum and session interfaces for reading the URL, options,
 * headers and body.
 */
package unnamed;

import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.Map;

public interface HttpRequest {

  /** HTTP-метод; hasBody показывает, может ли запрос нести тело. */
  enum InfoCallback {
    GET(false),
    POST(true),
    PUT(true),
    DELETE(false),
    PATCH(true),
    HEAD(false),
    OPTIONS(false),
    TRACE(false);

    public final boolean hasBody;

    InfoCallback(boolean hasBody) {
      this.hasBody = hasBody;
    }

    public final boolean hasBody() {
      return hasBody;
    }
  }

  interface Base {
    Map getOptions();
    String read(String header);
    /**
     * open and with return Base, so calls can be chained.
     */
    Base open(URL url);
    Base with(String header, String value);
    URL getUrl();
  }

  interface Fetcher extends Base {
    HtmlPage get() throws IOException;
  }

  interface InfoSession extends Base {
    String getSource();

    Collection getHeaders();
    String getBody();
  }

  /**
   * Declared to throw IOException, so callers must handle a failed fetch.
   */
  HtmlPage get() throws IOException;

  HttpRequest withPath(String suffix);

  HttpRequest setRetries(int retries);
}
