/*
 * Shows banner ads and binds native ads to their layouts, both using the ad unit ids held here.
 * loadBanner puts a standard banner into a caller's trio of frames, and loadBannerMedium hands
 * back a rectangle view for a list row; both check the ad-free preference first and skip loading
 * when it is set. populateMedium and populateLarge differ only in which child ids they register on
 * the NativeAdView. Both finish in populate, which copies each asset into its registered view and
 * gives the ad to the view last.
 */
package com.galdator.fasting.tracker.utility;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galdator.fasting.tracker.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Ad unit ids (Google's published sample units) and the code that shows banners and fills the
 * native ad layouts. Ad-free users get no banner; a banner that fails to load hides its frame.
 */
public class AdConstants {
    public static final String AD_Banner = "ca-app-pub-3940256099942544/6300978111";
    public static final String AD_Native = "ca-app-pub-3940256099942544/2247696110";

    /**
     * frmShimmer is shown while loading and hidden once the banner in bannerView arrives;
     * frmMainBannerView, holding both, is hidden when ad-free or when the load fails.
     */
    public static void loadBanner(Context context, final FrameLayout frmMainBannerView, final FrameLayout frmShimmer, final FrameLayout bannerView) {
        // Checked before any AdView exists, so an ad-free user causes no ad request, and the whole
        // frame, shimmer included, leaves the layout.
        if (AppPrefrences.getIsAdfree(context)) {
            frmMainBannerView.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AD_Banner);
        // The listener is attached before loadAd so neither outcome is missed. A failure hides
        // frmMainBannerView rather than only the shimmer, so no empty placeholder stays on screen.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                frmShimmer.setVisibility(View.GONE);
                bannerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                frmMainBannerView.setVisibility(View.GONE);
            }
        });
        // Clearing first keeps a repeated call on the same frame from stacking a second banner
        // beside the first.
        bannerView.removeAllViews();
        bannerView.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * A medium rectangle banner for a list row; it hides itself when ad-free or when it fails to load.
     */
    public static AdView loadBannerMedium(Context context) {
        // The view is built even for ad-free users, so the caller always gets a non-null view it
        // can add to a row. In that case it is returned hidden, with no size, unit or request.
        final AdView adView = new AdView(context);
        if (AppPrefrences.getIsAdfree(context)) {
            adView.setVisibility(View.GONE);
            return adView;
        }
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(AD_Banner);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Hidden rather than removed, since the caller decides where the view sits.
                adView.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    /** Fills ad_admob_native_medium. */
    public static void populateMedium(NativeAd nativeAd, NativeAdView adView) {
        // No price, store or star-rating view is registered here, so in populate those getters
        // give null and the null checks skip them.
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
        adView.setMediaView((MediaView) adView.findViewById(R.id.contentad_image));
        populate(nativeAd, adView);
    }

    /** Fills ad_unified. */
    public static void populateLarge(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        populate(nativeAd, adView);
    }

    /** Assets the ad lacks leave their views hidden; views a layout lacks are skipped. */
    private static void populate(NativeAd nativeAd, NativeAdView adView) {
        // The media view is used without a null check, so every layout passed here must register
        // one; both populate methods do.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        setText(adView.getHeadlineView(), nativeAd.getHeadline());
        setText(adView.getBodyView(), nativeAd.getBody());
        setText(adView.getCallToActionView(), nativeAd.getCallToAction());
        setText(adView.getAdvertiserView(), nativeAd.getAdvertiser());
        setText(adView.getPriceView(), nativeAd.getPrice());
        setText(adView.getStoreView(), nativeAd.getStore());
        // A missing icon is set to GONE and frees its space, while missing texts and stars use
        // INVISIBLE and keep theirs.
        if (adView.getIconView() != null) {
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        if (adView.getStarRatingView() != null) {
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }
        // setNativeAd comes after every asset view is registered and filled, so the SDK ties
        // impressions and clicks to finished views.
        adView.setNativeAd(nativeAd);
    }

    private static void setText(View view, String text) {
        // A null view is one the layout did not register. Otherwise the cast below needs each
        // registered text asset view to be a TextView or a subclass such as Button.
        if (view == null) return;
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
