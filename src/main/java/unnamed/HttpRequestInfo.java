/*
 * Pairs a request URL with its header map in final fields; the map is kept by reference as passed.
 */
package unnamed;

import java.util.Map;

public class HttpRequestInfo {

	/**
	 * 请求url地址
	 */
	public final String url;

	public final Map<String, String> headers;

	public HttpRequestInfo(String url, Map<String, String> headers) {
		this.url = url;
		this.headers = headers;
	}
}
