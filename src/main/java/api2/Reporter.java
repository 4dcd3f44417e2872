/*
 * Declares a reporter that is configured from a string, reports readiness, and submits a Config to
 * primary and backup endpoint lists.
 */
package api2;

import android.content.Context;

import java.util.List;

public interface Reporter {
	void configure(Context ctx, String conf);
	 
	boolean isReady();
	
	int submit(Context ctx, Config conf, List<RemoteEndpoint> endpoints, List<RemoteEndpoint> endpointsBackup);
}
