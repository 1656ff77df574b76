/*
 * NetworkCallback that overrides nothing, so each callback keeps its default behaviour.
 */
package h5;

import android.net.ConnectivityManager;

public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
}
