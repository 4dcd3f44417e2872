/*
 * Declares an engine that is initialised with a context and creates session handles for a remote
 * endpoint. Each session reports its start, finish, errors and progress to a listener.
 */
package api2;

import android.content.Context;

public interface Engine {
	interface Handle {
		RemoteEndpoint getEndpoint();
	}
	
	interface Listener {
		void onStart(Handle handle);
		void onFinish(Handle handle);
		void onError(Handle handle, int statusCode, String reason);
		void onProgress(Handle handle, long done, long total);
	}

	void init(Context ctx);
	
	Handle createSession(Context ctx, RemoteEndpoint endpoint, Listener listener);
}
