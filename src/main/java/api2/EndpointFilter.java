/*
 * Declares checks on whether a remote endpoint is allowed or blocked.
 */
package api2;

public interface EndpointFilter {
	boolean isAllowed(RemoteEndpoint e);
	boolean isBlocked(RemoteEndpoint e);
}
