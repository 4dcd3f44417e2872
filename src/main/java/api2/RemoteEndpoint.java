/*
 * Declares accessors for an endpoint's URL, app id, app key and app secret.
 */
package api2;

public interface RemoteEndpoint {
	String getUrl();
	String getAppId();
	String getAppKey();
	String getAppSecret();
}
