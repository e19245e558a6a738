/*
 * Handles the subscription screen's buttons. Index 0 closes the screen back to mod selection, and
 * any other index starts the purchase flow for the subscription details stored on the activity by
 * the details query. The purchase path builds BillingFlowParams from a one-entry SKU list, checks
 * it, and passes it to billingClient.launchBillingFlow together with the activity.
 */
package app.billing;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import ads.dispatch.BillingFlowParams;

import com.google.common.collect.ImmutableList;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.tellaria.rorogames.cars.R;
import com.tellaria.rorogames.screens.BuySubscriptionActivity;

import java.util.ArrayList;

/**
 * Кнопки экрана подписки: закрытие экрана (0) или запуск покупки.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final int index;
    public final BuySubscriptionActivity activity;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                {
                    // Closing returns at once without touching billingClient or skuDetails.
                    activity.finishWithChooseMod();
                    return;
                }
            default:
                {
                    SkuDetails skuDetails = activity.skuDetails;
                    // skuDetails stays null until a details response with a non-null entry has
                    // arrived, so an early click shows the error toast and closes the screen
                    // instead of purchasing.
                    if (skuDetails == null) {
                        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.sub_error), Toast.LENGTH_SHORT).show();
                        activity.finishWithChooseMod();
                    } else {
                        // Сборка параметров покупки с проверками списка товаров
                        ArrayList list = new ArrayList<>();
                        list.add(skuDetails);
                        boolean hasDetails = !list.isEmpty();
                        if (!hasDetails) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        if (!hasDetails) {
                            throw null;
                        }
                        if (list.contains(null)) {
                            throw new IllegalArgumentException("SKU cannot be null.");
                        }
                        // With the single entry added above, size is 1 and both consistency loops
                        // are skipped; they only take effect if the list holds more entries.
                        if (list.size() > 1) {
                            SkuDetails first = (SkuDetails) list.get(0);
                            String type = first.getType();
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                SkuDetails other = (SkuDetails) list.get(i);
                                // Types must match unless either side is play_pass_subs. For
                                // example, subs against inapp throws, while subs against
                                // play_pass_subs passes.
                                if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                                        && !type.equals(other.getType())) {
                                    throw new IllegalArgumentException("SKUs should have the same type.");
                                }
                            }
                            String packageName = first.getPackageName();
                            int packageCheckSize = list.size();
                            for (int i = 0; i < packageCheckSize; i++) {
                                SkuDetails other = (SkuDetails) list.get(i);
                                // Package names are compared under the same play_pass_subs
                                // exemption, with the first entry as the reference.
                                if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                                        && !packageName.equals(other.getPackageName())) {
                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                }
                            }
                        }
                        BillingFlowParams params = new BillingFlowParams();
                        // a is true only when the first entry's package name is non-empty.
                        params.a = hasDetails && !((SkuDetails) list.get(0)).getPackageName().isEmpty();
                        params.b = null;
                        params.c = null;
                        // TextUtils.isEmpty(null) returns true, so on this path hasOldPurchase is
                        // 0, hasExternalId is false, and the check below does not throw.
                        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                        boolean hasExternalId = !TextUtils.isEmpty(null);
                        if (hasOldPurchase != 0 && hasExternalId) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
                        updateParams.a = null;
                        updateParams.b = 0;
                        params.subscriptionUpdateParams = updateParams;
                        // The list is copied into the params, so later changes to list do not
                        // reach them.
                        params.skuDetailsList = new ArrayList<>(list);
                        params.g = false;
                        params.e = ImmutableList.of();
                        BillingClient billingClient = activity.billingClient;
                        billingClient.launchBillingFlow(activity, params);
                    }
                    return;
                }
        }
    }

    public SubscriptionClickListener(BuySubscriptionActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
