package com.tellaria.rorogames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import billing.BillingConnection;
import billing.BillingService;

import com.tellaria.rorogames.cars.R;
import com.tellaria.rorogames.screens.BuySubscriptionActivity;
import com.tellaria.rorogames.screens.ChooseModActivity;
import com.tellaria.rorogames.screens.DownloadActivity;
import com.tellaria.rorogames.screens.Step1Activity;
import com.tellaria.rorogames.screens.Step2Activity;
import com.tellaria.rorogames.screens.Step3Activity;
import com.tellaria.rorogames.screens.Step4Activity;

import databinding.ActivityChooseModBinding;
import databinding.ActivityStepBinding;
import databinding.ActivitySubscriptionBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's jobs, each from the screen where a user meets it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Every mod screen passes the chosen mod number under this extra key.
     */
    private static final String MOD_NUMBER = "com.tellaria.rorogames.MOD_NUMBER";
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The BillingService lists are static, so they are cleared before each test to keep one test's
     * products and purchases out of the next.
     */
    @Before
    public void clearStore() {
        BillingService.PRODUCTS.clear();
        BillingService.PURCHASES.clear();
        BillingService.ACKNOWLEDGED.clear();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(context.getString(R.string.shared_pref_key), Context.MODE_PRIVATE);
    }

    private static void idle() {
        // Billing callbacks are posted to the main looper and run only when it is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BuySubscriptionActivity launch() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails if the launcher entry stops pointing at the subscription screen.
        assertEquals(BuySubscriptionActivity.class.getName(), launch.getComponent().getClassName());
        BuySubscriptionActivity activity = Robolectric.buildActivity(BuySubscriptionActivity.class, launch).setup().get();
        idle();
        return activity;
    }

    /**
     * Every way out of the subscription screen starts the mod list, finishes the screen and drops
     * the billing connection, so f becomes null.
     */
    private static void assertClosedToModList(Activity activity) {
        assertEquals(ChooseModActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNull(((BillingConnection) ((BuySubscriptionActivity) activity).billingClient).f);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private <T extends Activity> T openMod(Class<T> screen, int mod) {
        return open(screen, new Intent(context, screen).putExtra(MOD_NUMBER, mod));
    }

    @Test
    public void startActivatesMetricsAndAsksForTheSubscription() {
        BuySubscriptionActivity activity = launch();
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream()
                .anyMatch(log -> log.msg.contains("Activated") && log.msg.contains("YOUR_APPMETRICA_API_KEY")));
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream()
                .anyMatch(log -> log.msg.contains("BuySubscriptionActivity")));
        // The billing connection is held for as long as the screen is open. With no products
        // loaded, skuDetails stays null.
        assertNotNull(((BillingConnection) activity.billingClient).f);
        assertTrue(ShadowLog.getLogsForTag("TAG_INAPP").stream()
                .anyMatch(log -> log.msg.equals("queryAvaliableSubscriptions: response code is 0")));
        assertNull(activity.skuDetails);
    }

    @Test
    public void withNoProductTheImageShowsTheErrorAndCancelCloses() {
        BuySubscriptionActivity activity = launch();
        // With no product, a tap shows the sub_error toast and still closes to the mod list.
        activity.getBinding().image.performClick();
        assertEquals(context.getString(R.string.sub_error), ShadowToast.getTextOfLatestToast());
        assertClosedToModList(activity);

        BuySubscriptionActivity cancelled = launch();
        cancelled.getBinding().cancelTv.performClick();
        assertClosedToModList(cancelled);
    }

    @Test
    public void aPaidSubscriptionIsAcknowledgedAndSaved() {
        // The product price is written into both descriptions.
        BillingService.PRODUCTS.add("{\"productId\":\"\",\"type\":\"subs\",\"price\":\"$2.49\"}");
        // State 1 is a paid purchase, which is acknowledged by token and saved as "ACTIVE". State
        // 4, in the next test, is pending and saves nothing.
        BillingService.PURCHASES.add("{\"purchaseToken\":\"token-1\",\"purchaseState\":1,\"acknowledged\":false}");
        BuySubscriptionActivity activity = launch();
        ActivitySubscriptionBinding binding = activity.getBinding();
        assertEquals("Unlock all eight car mods for $2.49 a week.", binding.description1.getText().toString());
        assertTrue(binding.description2.getText().toString().startsWith("Then $2.49 a week"));

        binding.image.performClick();
        idle();
        assertEquals("[token-1]", BillingService.ACKNOWLEDGED.toString());
        assertEquals("ACTIVE", prefs().getString(context.getString(R.string.shared_pref_subs_key), null));
        assertClosedToModList(activity);
    }

    @Test
    public void aPendingPurchaseSavesNothing() {
        BillingService.PRODUCTS.add("{\"productId\":\"\",\"type\":\"subs\",\"price\":\"$2.49\"}");
        BillingService.PURCHASES.add("{\"purchaseToken\":\"token-2\",\"purchaseState\":4,\"acknowledged\":false}");
        BuySubscriptionActivity activity = launch();
        activity.getBinding().image.performClick();
        idle();
        assertTrue(BillingService.ACKNOWLEDGED.isEmpty());
        assertFalse(prefs().contains(context.getString(R.string.shared_pref_subs_key)));
        assertClosedToModList(activity);
    }

    @Test
    public void theModListOpensStepOneWithEachNumber() {
        // Without a subscription, mods 5 to 8 are hidden and 1 to 4 stay visible.
        ActivityChooseModBinding free = open(ChooseModActivity.class, null).getBinding();
        View[] paid = {free.img5, free.mod5, free.img6, free.mod6, free.img7, free.mod7, free.img8, free.mod8};
        for (View view : paid)
            assertEquals(View.GONE, view.getVisibility());
        assertEquals(View.VISIBLE, free.img4.getVisibility());

        prefs().edit().putString(context.getString(R.string.shared_pref_subs_key), "ACTIVE").commit();
        ChooseModActivity activity = open(ChooseModActivity.class, null);
        ActivityChooseModBinding binding = activity.getBinding();
        View[] views = {binding.img1, binding.mod1, binding.img2, binding.mod2, binding.img3, binding.mod3,
                binding.img4, binding.mod4, binding.img5, binding.mod5, binding.img6, binding.mod6,
                binding.img7, binding.mod7, binding.img8, binding.mod8};
        // Views come in image/title pairs, so i / 2 + 1 gives the mod number: i = 0 and 1 give 1,
        // and i = 14 and 15 give 8.
        for (int i = 0; i < views.length; i++) {
            assertEquals(View.VISIBLE, views[i].getVisibility());
            views[i].performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Step1Activity.class.getName(), started.getComponent().getClassName());
            assertEquals(i / 2 + 1, started.getIntExtra(MOD_NUMBER, 0));
        }
    }

    @Test
    public void stepOneTextFollowsTheModNumber() {
        assertEquals(context.getString(R.string.text_1_addon_7), openMod(Step1Activity.class, 7).getBinding().textView.getText().toString());
        assertEquals(context.getString(R.string.text_1_addon_2), openMod(Step1Activity.class, 2).getBinding().textView.getText().toString());
        // A number outside 1 to 8, such as 9, falls back to the first mod's text.
        assertEquals(context.getString(R.string.text_1_addon_1), openMod(Step1Activity.class, 9).getBinding().textView.getText().toString());
    }

    @Test
    public void nextCarriesTheModNumberToTheDownload() {
        Class<?>[] chain = {Step1Activity.class, Step2Activity.class, Step3Activity.class, Step4Activity.class, DownloadActivity.class};
        Intent intent = new Intent(context, Step1Activity.class).putExtra(MOD_NUMBER, 6);
        // Each step is opened with the intent the previous step started, so the mod number has to
        // survive every Next.
        for (int i = 0; i + 1 < chain.length; i++) {
            app.ui.StepActivity step = (app.ui.StepActivity) open(chain[i].asSubclass(Activity.class), intent);
            step.getBinding().buttonNext.performClick();
            intent = shadowOf(step).getNextStartedActivity();
            assertEquals(chain[i + 1].getName(), intent.getComponent().getClassName());
            assertEquals(6, intent.getIntExtra(MOD_NUMBER, 0));
        }
    }

    @Test
    public void backClosesTheStepAndRecordsIt() {
        String lifecycleKey = context.getString(R.string.shared_pref_lifecycle_key);
        ActivityController<Step2Activity> controller = Robolectric.buildActivity(Step2Activity.class).setup();
        // Back records CHILD_BACK_PRESSED. Going through stop and restart resets the value to
        // DEFAULT.
        controller.get().getBinding().buttonBack.performClick();
        assertTrue(controller.get().isFinishing());
        assertEquals("CHILD_BACK_PRESSED", prefs().getString(lifecycleKey, null));

        controller = Robolectric.buildActivity(Step2Activity.class).setup();
        controller.pause().stop().restart();
        assertEquals("DEFAULT", prefs().getString(lifecycleKey, null));

        prefs().edit().putString(context.getString(R.string.shared_pref_subs_key), "ACTIVE").commit();
        // For a subscriber, Back on the last step finishes the screen and leaves DEFAULT.
        Step4Activity subscribed = Robolectric.buildActivity(Step4Activity.class).setup().get();
        subscribed.onBackPressed();
        assertTrue(subscribed.isFinishing());
        assertEquals("DEFAULT", prefs().getString(lifecycleKey, null));
    }

    @Test
    public void theRatingDialogOpensTheStoreOrCloses() {
        // With activity checking on, an intent that nothing resolves cannot start. The dialog must
        // therefore choose a link some handler accepts: only https at first, then the market
        // scheme once a handler for it exists.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(browser, web);

        Step3Activity step = Robolectric.buildActivity(Step3Activity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.tellaria.rorogames.cars"),
                shadowOf(step).getNextStartedActivity().getData());

        ComponentName store = new ComponentName("com.example.store", "com.example.store.Main");
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addDataScheme("market");
        market.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(store, market);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Uri.parse("market://details?id=com.tellaria.rorogames.cars"),
                shadowOf(step).getNextStartedActivity().getData());

        // The negative button only dismisses the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void downloadOpensTheChosenModsFile() {
        DownloadActivity download = openMod(DownloadActivity.class, 4);
        ActivityStepBinding binding = download.getBinding();
        assertEquals(context.getString(R.string.button_download), binding.buttonNext.getText().toString());
        binding.buttonNext.performClick();
        // The download link is host_name followed by the chosen mod's file name.
        assertEquals(Uri.parse(context.getString(R.string.host_name) + context.getString(R.string.addon4_file)),
                shadowOf(download).getNextStartedActivity().getData());
    }
}
