/*
 * Drives ads for the Game_Launch placement. Each onResume opens a monetization session keyed by
 * the current account's user id, and when the session callback arrives an ad is shown. Later ad
 * events keep the cycle going: a fetched ad is shown at once, and a dismissed ad triggers a fetch
 * of the next one. This activity is the event listener for both steps.
 */
package co.obreto.mmo.ads;

import android.app.Activity;

import co.obreto.mmo.util.UserData;

import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.listeners.SessionListener;
import com.nativex.monetization.mraid.AdInfo;

public class NativeXActivity extends Activity implements SessionListener,OnAdEventV2 {
    private String appId = "YOUR_NATIVEX_APP_ID";

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs in onResume rather than onCreate, a new session is requested every
        // time the activity returns to the foreground.
        MonetizationManager.createSession(getApplicationContext(), appId, String.valueOf(UserData.getAccount().getuId()), this);
    }

    @Override
    public void createSessionCompleted(boolean sessionLoadedSuccessfully,
            boolean isFirstSession, String error) {
        // The ad is shown whatever sessionLoadedSuccessfully or error report; neither flag is
        // checked.
        MonetizationManager.showAd(NativeXActivity.this, NativeXAdPlacement.Game_Launch);
    }

    @Override
    public void onEvent(AdEvent event, AdInfo info, String error) {
        switch (event) {
        case FETCHED:
            MonetizationManager.showReadyAd(NativeXActivity.this, NativeXAdPlacement.Game_Launch, this);
            break;
        case DISMISSED:
            // fetch the next ad once the current one is closed
            MonetizationManager.fetchAd(NativeXActivity.this, NativeXAdPlacement.Game_Launch, this);
            break;
        default:
            break;
        }
    }
}
