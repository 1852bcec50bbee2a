/*
 * Checks the stamp count from StampUtil and the UserReceipts stored in Realm after three ways of
 * getting stamps. The dialog purchase on the other tab goes through the app's default store, which
 * adds nothing. The paid path builds MyBilling by hand and uses reflection to swap its private
 * client for a PaidStore. That PaidStore is wired to MyBilling's own purchasesUpdatedListener, so
 * purchase results flow back into MyBilling as store callbacks would. The video test taps the row
 * for character 400 in the first tab's list, then uses the stamp_lady_show_time preference and
 * passSeconds to control when that row comes back.
 */
package jp.pelvivio.gesu.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.billingclient.api.PaidStore;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import jp.pelvivio.gesu.GameTestCase;
import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.common.billing.MyBilling;
import jp.pelvivio.gesu.common.billing.util.ExecuteBuyItem;
import jp.pelvivio.gesu.domain.model.entity.realm.UserReceipts;
import jp.pelvivio.gesu.domain.model.entity.realm.UserStates;
import jp.pelvivio.gesu.infra.pref.PrefUtil;
import jp.pelvivio.gesu.presentation.activity.TabActivity;
import jp.pelvivio.gesu.presentation.fragment.Tab1Fragment;
import jp.pelvivio.gesu.presentation.fragment.Tab4Fragment;

/** Stamps bought on the store (unpaid here; paid only by a test's store) and earned by the rewarded video. */
public class StampTest extends GameTestCase {

    @Test
    public void purchaseOnTheUnpaidStoreAddsNoStamps() {
        TabActivity tab = newPlayer();
        int before = StampUtil.getStampCount();
        // Pager page 4 holds Tab4Fragment, whose grid4 tile opens the purchase dialog.
        tab.binding.pager.setCurrentItem(4);
        idle();
        Tab4Fragment other = (Tab4Fragment) tab.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Tab4Fragment).findFirst().get();

        other.binding.grid4.performClick();
        idle();
        MaterialDialog items = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The item at index 3 is selected before the positive button confirms it.
        items.setSelectedIndex(3);
        items.getActionButton(DialogAction.POSITIVE).performClick();
        idle();

        assertEquals(before, StampUtil.getStampCount());
        assertEquals(0, MyApplication.getRealm().where(UserReceipts.class).count());
        // The latest dialog is still the item list, so the failed purchase opened nothing new.
        assertSame(items, ShadowDialog.getLatestDialog()); // no thank-you dialog
    }

    @Test
    public void purchaseMadePaidAddsTheProductsStampsAndSavesTheReceipt() throws Exception {
        TabActivity tab = newPlayer();
        int before = StampUtil.getStampCount();
        // TabPresenter's purchase, with the store that MyBilling talks to answering paid
        MyBilling billing = new MyBilling(tab);
        // The listener read from MyBilling is handed to PaidStore so that its purchase results
        // reach MyBilling. The client must be replaced before buy is called.
        PaidStore store = new PaidStore((PurchasesUpdatedListener) field(billing, "purchasesUpdatedListener").get(billing));
        field(billing, "client").set(billing, store);
        ExecuteBuyItem.buy(tab, 2, billing);
        idle();

        assertEquals(before + 100, StampUtil.getStampCount());
        // The consumed token is "token-" plus the product id, which proves the bought product was
        // consumed after the stamps were added.
        assertEquals(List.of("token-jp.pelvivio.gesu.c"), store.consumed);
        UserReceipts receipt = MyApplication.getRealm().where(UserReceipts.class).findFirst();
        assertEquals("GPA.0001", receipt.order_id);
        assertEquals("signature", receipt.signature);
        assertTrue(receipt.signed_data.contains("\"productId\":\"jp.pelvivio.gesu.c\""));
        MaterialDialog thanks = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The thank-you text must include the new total, before + 100.
        assertEquals("スタンプの回数が100増えました！\n(残り回数" + (before + 100) + ")", thanks.getContentView().getText().toString());
    }

    @Test
    public void watchedVideoAddsThreeStampsAndHidesTheStampLadyUntilHerTime() {
        TabActivity tab = newPlayer();
        int before = StampUtil.getStampCount();
        ListView talks = ((Tab1Fragment) tab.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Tab1Fragment).findFirst().get()).listView;
        assertEquals(0, stampLady(talks));

        // Tapping her row with a null view starts the rewarded video path. idle then runs the
        // posted reward work.
        talks.performItemClick(null, stampLady(talks), 0);
        idle();
        assertEquals(before + 3, StampUtil.getStampCount());
        assertEquals(-1, stampLady(talks));
        passSeconds(6); // the tab screen's tick: not her time yet
        assertEquals(-1, stampLady(talks));

        PrefUtil.setLong("stamp_lady_show_time", DateTimeUtil.nowUnixTime());
        passSeconds(6);
        assertEquals(0, stampLady(talks));
    }

    private static int stampLady(ListView talks) {
        for (int i = 0; i < talks.getCount(); i++) {
            // This returns the first position holding character 400, or -1 when her row is absent.
            if (((UserStates) talks.getItemAtPosition(i)).realmGet$character_id() == 400) return i;
        }
        return -1;
    }

    private static Field field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class, so the named fields must be declared
        // on MyBilling itself.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
