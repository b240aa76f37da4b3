/*
 * Stand-in for the JD Kepler SDK helper (sdklogindemo.example.com.apklib, not served by Maven
 * Central): no JD app link-up; openAppWebViewPage opens the page (a link, or a JD goods id turned
 * into its item page) with an ACTION_VIEW intent.
 */
package sdklogindemo.example.com.apklib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class JDHelpManager {

    private JDHelpManager() {
    }

    public static void init(Context context, String serial) {
    }

    public static void openAppWebViewPage(Activity activity, String urlOrSkuId) {
        String url = urlOrSkuId.startsWith("http") ? urlOrSkuId : "https://item.jd.com/" + urlOrSkuId + ".html";
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
