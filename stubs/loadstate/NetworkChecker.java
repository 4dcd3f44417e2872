package loadstate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.hotsweethotsweet.wzmofun.R;

/**
 * Stand-in for the page-state library's network check (package {@code loadstate}, served from
 * JitPack only): the device's real connectivity state, and a toast when there is none.
 */
public class NetworkChecker {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showNetworkError(Context context) {
        Toast.makeText(context, R.string.loadstate_network_error, Toast.LENGTH_SHORT).show();
    }
}
