/*
 * Builds the view for a native ad. It inflates the native_ad layout and fills its headline, body
 * and call-to-action text views from the ad. It then registers those views and the ad with the
 * NativeAdView, so the ads plugin can show the ad through this factory.
 */
package ads;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.garsaren.tailandesparaviajar.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Map;

import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;

public final class NativeAdLayoutFactory implements GoogleMobileAdsPlugin.NativeAdFactory {
    private LayoutInflater layoutInflater;

    public NativeAdLayoutFactory(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    // shows the ad's texts in the native_ad layout
    @Override
    public NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions) {
        // Inflated with no parent, so the returned view is not attached anywhere yet. The cast
        // needs the layout's root to be a NativeAdView, or it throws ClassCastException.
        NativeAdView adView = (NativeAdView) layoutInflater.inflate(R.layout.native_ad, null);

        TextView headlineView = adView.findViewById(R.id.ad_headline);
        headlineView.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headlineView);

        TextView bodyView = adView.findViewById(R.id.ad_body);
        bodyView.setText(nativeAd.getBody());
        adView.setBodyView(bodyView);

        TextView callToActionView = adView.findViewById(R.id.ad_call_to_action);
        callToActionView.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(callToActionView);

        adView.setNativeAd(nativeAd);
        return adView;
    }
}
