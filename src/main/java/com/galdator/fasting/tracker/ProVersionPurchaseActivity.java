/*
 * init connects a BillingClient, and once the connection reports OK it queries the details of the
 * one in-app product. Those details are stored in productDetails, which both the price label and
 * the buy click depend on. A tap on the buy card launches the purchase flow with those details.
 * Play reports the outcome to onPurchasesUpdated, which records the ad-free flag and closes the
 * screen. The connection is ended in onDestroy.
 */
package com.galdator.fasting.tracker;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.galdator.fasting.tracker.base.BaseActivity;
import com.galdator.fasting.tracker.databinding.ActivityProVersionPurchaseBinding;
import com.galdator.fasting.tracker.utility.AppPrefrences;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;

import java.util.Collections;
import java.util.List;

/**
 * The pro version offer: a one-time purchase of the ad-free version through Play Billing. Only a
 * purchase that Play reports as purchased sets the ad-free flag; until the product's details
 * arrive, buying is not possible.
 */
public class ProVersionPurchaseActivity extends BaseActivity implements PurchasesUpdatedListener {

    /**
     * The only product queried, so the first entry of a non-empty details list is taken to be this
     * one.
     */
    private static final String PRODUCT_ID = "ads_free";

    ActivityProVersionPurchaseBinding binding;
    private BillingClient billingClient;
    private ProductDetails productDetails;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_version_purchase);
    }

    @Override
    public void setToolbar() {
    }

    @Override
    public void init() {
        binding.close.setOnClickListener(this);
        binding.cardBuyPlan.setOnClickListener(this);
        // setListener(this) routes every purchase result to onPurchasesUpdated. Pending one-time
        // purchases are enabled, so a purchase in the PENDING state can arrive there.
        billingClient = BillingClient.newBuilder(this).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // The connection is asynchronous and details are queried only on OK. A failed setup
        // therefore leaves productDetails null, and the buy card then only shows a toast.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryProductDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void queryProductDetails() {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(PRODUCT_ID)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()))
                .build();
        // productDetails is written in this callback and read in onClick; runOnUiThread moves the
        // label update onto the main thread.
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !productDetailsList.isEmpty()) {
                productDetails = productDetailsList.get(0);
                runOnUiThread(() -> binding.labelPrice.setText(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            finish();
        } else if (v.getId() == R.id.cardBuyPlan) {
            // Null until the details query succeeds, for example when offline or before its
            // callback has returned.
            if (productDetails == null) {
                showToast(getString(R.string.purchase_unavailable));
                return;
            }
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()))
                    .build();
            billingClient.launchBillingFlow(this, flowParams);
        }
    }

    /**
     * A pending purchase is not paid yet, so it leaves the ads on; a purchased one is acknowledged,
     * as Play refunds purchases that are not.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        // Each purchase in the list is checked on its own, and any state other than PURCHASED
        // changes nothing.
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // The flag is written to both preference helpers, so code reading either one sees
                // the purchase.
                AppPrefrences.setIsAdfree(this, true);
                new PreferenceUtil().setIsAdfree(true);
                // A purchase that is already acknowledged is not sent again, and the result of the
                // call is not inspected.
                if (!purchase.isAcknowledged()) {
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> {
                    });
                }
                // finish does not end the loop; any later entries in the list are still processed.
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the connection that init started.
        billingClient.endConnection();
        super.onDestroy();
    }
}
