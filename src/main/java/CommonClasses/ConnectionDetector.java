/*
 * Answers connectivity questions through static helpers. checkNetworkStatus reports whether any
 * Wi-Fi or mobile network is connected. checkstrength describes the active connection, handing
 * mobile ones to isConnectionFast, which turns the subtype into a readable label. showNetworkAlert
 * shows a one-button dialog saying a connection is needed. The static methods share no state and
 * query Android system services afresh on every call.
 */
package CommonClasses;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.List;

public class ConnectionDetector {

	private Context mContext;
	/**
	 * Current network is EVDO rev. B
	 */
	public static final int NETWORK_TYPE_EVDO_B = 12;
	/**
	 * Current network is LTE
	 */
	public static final int NETWORK_TYPE_LTE = 13;
	/**
	 * Current network is eHRPD
	 */
	public static final int NETWORK_TYPE_EHRPD = 14;
	/**
	 * Current network is HSPA+
	 */
	public static final int NETWORK_TYPE_HSPAP = 15;
	/**
	 * Current network is iDen
	 */
	public static final int NETWORK_TYPE_IDEN = 11;

	public ConnectionDetector(Context context) {

		this.mContext = context;
	}

	/**
	 * Walks every network the system reports and returns true if at least one of type WIFI or
	 * MOBILE is connected. Other types such as Ethernet never count, so a device connected only
	 * through them gets false. The flags are logged in the form "true,false" for Wi-Fi up and
	 * mobile down.
	 */
	public static boolean checkNetworkStatus(Activity activity) {
		boolean connected = false;

		ConnectivityManager conMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo[] networkInfo = conMgr.getAllNetworkInfo();

		boolean wifi = false;
		boolean mobile = false;
		for (NetworkInfo netInfo : networkInfo) {
			if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
				if (netInfo.isConnected())
					wifi = true;
			if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
				if (netInfo.isConnected())
					mobile = true;
		}
		String networkStates = wifi + "," + mobile;
		Log.d("connectivity check", networkStates);
		if (mobile || wifi)
			connected = true;
		return connected;
	}

	/**
	 * Same check for any Context; a call with an Activity argument picks the more specific
	 * overload above, with identical results.
	 */
	public static boolean checkNetworkStatus(Context activity) {
		boolean connected = false;

		ConnectivityManager conMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo[] networkInfo = conMgr.getAllNetworkInfo();

		boolean wifi = false;
		boolean mobile = false;
		for (NetworkInfo netInfo : networkInfo) {
			if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
				if (netInfo.isConnected())
					wifi = true;
			if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
				if (netInfo.isConnected())
					mobile = true;
		}
		String networkStates = wifi + "," + mobile;
		Log.d("connectivity check", networkStates);
		if (mobile || wifi)
			connected = true;
		return connected;
	}

	public void showNetworkAlert(Activity activity) {

		// Must run on the UI thread because it builds and shows a dialog; the Ok button only
		// dismisses it.
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("Working Intenet Connection Required");
		builder.setNeutralButton("Ok", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

				dialog.cancel();
			}
		});

		builder.show();

	}

	public boolean isTablet(Activity activity) {
		return true;
	}

	public static String checkstrength(Activity activity) {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo info = cm.getActiveNetworkInfo();
		// With no active network, or one neither connected nor connecting, the method returns
		// before any type check.
		if (info == null || !info.isConnectedOrConnecting()) {
			Log.i("strength", "No connection");
			return "Not connected";
		}
		int netType = info.getType();
		int netSubtype = info.getSubtype();
		if (netType == ConnectivityManager.TYPE_WIFI) {
			Log.i("strength", "Wifi connection");
			/* Reports the signal level of the last scanned access point */
			WifiManager wifiManager = (WifiManager) activity.getApplication().getSystemService(Context.WIFI_SERVICE);
			// The loop overwrites strength on every pass, so the value returned is the level of
			// the last scan result, not the strongest. Levels of -45 then -70 dBm give "-70", and
			// an empty list gives "0".
			List<ScanResult> wifiList = wifiManager.getScanResults();
			int strength = 0;
			for (int i = 0; i < wifiList.size(); i++) {
				Log.d("scanResult", "Speed of wifi" + wifiList.get(i).level);
				strength = wifiList.get(i).level;
			}
			return "" + strength;
		} else if (netType == ConnectivityManager.TYPE_MOBILE) {
			Log.i("strength", "GPRS/3G connection");
			return isConnectionFast(netType, netSubtype);
		}
		// Active networks other than Wi-Fi or mobile yield null, whereas isConnectionFast returns
		// an empty string for unknown cases.
		return null;
	}

	/**
	 * Maps a connection type and mobile subtype to a label. Wi-Fi ignores the subtype, and mobile
	 * picks a label by subtype. Any other type, or an unlisted subtype, gives an empty string. For
	 * example, TYPE_MOBILE with ConnectionDetector.NETWORK_TYPE_LTE returns the LTE label.
	 */
	public static String isConnectionFast(int type, int subType) {
		if (type == ConnectivityManager.TYPE_WIFI) {
			System.out.println("CONNECTED VIA WIFI");
			return "CONNECTED VIA WIFI";
		} else if (type == ConnectivityManager.TYPE_MOBILE) {
			switch (subType) {
			case TelephonyManager.NETWORK_TYPE_1xRTT:
				return "NETWORK TYPE 1xRTT";

			case TelephonyManager.NETWORK_TYPE_CDMA:
				return "NETWORK TYPE CDMA (3G) Speed: 2 Mbps";

			case TelephonyManager.NETWORK_TYPE_EDGE:
				return "NETWORK TYPE EDGE (2.75G) Speed: 100-120 Kbps";

			case TelephonyManager.NETWORK_TYPE_EVDO_0:
				return "NETWORK TYPE EVDO_0";

			case TelephonyManager.NETWORK_TYPE_EVDO_A:
				return "NETWORK TYPE EVDO_A";

			case TelephonyManager.NETWORK_TYPE_GPRS:
				return "NETWORK TYPE GPRS (2.5G) Speed: 40-50 Kbps";

			case TelephonyManager.NETWORK_TYPE_HSDPA:
				return "NETWORK TYPE HSDPA (4G) Speed: 2-14 Mbps";

			case TelephonyManager.NETWORK_TYPE_HSPA:
				return "NETWORK TYPE HSPA (4G) Speed: 0.7-1.7 Mbps";

			case TelephonyManager.NETWORK_TYPE_HSUPA:
				return "NETWORK TYPE HSUPA (3G) Speed: 1-23 Mbps";

			case TelephonyManager.NETWORK_TYPE_UMTS:
				return "NETWORK TYPE UMTS (3G) Speed: 0.4-7 Mbps";

			// These cases use the class's own constants, which must stay distinct from the
			// TelephonyManager values in the other cases, because a duplicate case label will not
			// compile.
			case ConnectionDetector.NETWORK_TYPE_EHRPD:
				return "NETWORK TYPE EHRPD";

			case ConnectionDetector.NETWORK_TYPE_EVDO_B:
				return "NETWORK_TYPE_EVDO_B";

			case ConnectionDetector.NETWORK_TYPE_HSPAP:
				return "NETWORK TYPE HSPA+ (4G) Speed: 10-20 Mbps";

			case ConnectionDetector.NETWORK_TYPE_IDEN:
				return "NETWORK TYPE IDEN";

			case ConnectionDetector.NETWORK_TYPE_LTE:
				return "NETWORK TYPE LTE (4G) Speed: 10+ Mbps";
			// Unknown
			case TelephonyManager.NETWORK_TYPE_UNKNOWN:
				return "NETWORK TYPE UNKNOWN";
			default:
				return "";
			}
		} else {
			return "";
		}
	}

}
