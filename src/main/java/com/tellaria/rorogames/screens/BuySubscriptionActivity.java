package com.tellaria.rorogames.screens;

import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import billing.BillingConnection;
import ads.dispatch.PurchasesUpdatedListener;

import databinding.ActivitySubscriptionBinding;

import app.billing.BillingSetupListener;
import app.billing.PurchaseUpdateListener;
import app.billing.SubscriptionClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.ui.BindingActivity;

public final class BuySubscriptionActivity
        extends BindingActivity<ActivitySubscriptionBinding> {
    public static final int DEFAULT_VALUE;
    /**
     * Built with the field, so it already exists when onCreate hands it to the billing connection.
     */
    public final PurchasesUpdatedListener purchasesListener = new PurchaseUpdateListener(this, 0);
    public BillingClient billingClient;
    public SkuDetails skuDetails;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySubscriptionBinding binding = getBinding();
        binding.cancelTv.setOnClickListener(new SubscriptionClickListener(this, 0));
        binding.image.setOnClickListener(new SubscriptionClickListener(this, 1));
        PurchasesUpdatedListener listener = purchasesListener;
        if (listener == null)
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        BillingConnection connection = new BillingConnection(true, this, listener);
        // Stored before startConnection so the setup listener and finishWithChooseMod reach the
        // same client.
        billingClient = connection;
        connection.startConnection(new BillingSetupListener(this));
    }

    public BuySubscriptionActivity() {
        super(BuySubscriptionActivityInflater.INSTANCE);
    }

    /**
     * Must run after onCreate; before that billingClient is null and this throws.
     */
    public final void finishWithChooseMod() {
        BillingClient client = billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        client.endConnection();
        startActivity(new Intent(this, ChooseModActivity.class));
        // Finishing removes this screen from the back stack, so going back from ChooseModActivity
        // skips it.
        finish();
    }
}
