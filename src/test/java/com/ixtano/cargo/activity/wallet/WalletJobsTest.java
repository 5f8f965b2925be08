/*
 * Runs wallet flows through the screens against the test server. Most start from a main-screen tab
 * row via fromTab, then follow the activities each screen opens, typing and clicking as a user
 * would. They check both the screen texts and the server's figures read through account. Payments
 * made outside the app are played by the test: server.markPaid for WeChat orders and bank
 * transfers, PayTask.payNextOrder for Alipay. For the first user the tests start from a balance of
 * 52000, 1200 points and a margin of 3000.
 */
package com.ixtano.cargo.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.activity.SelectPaymentMethodActivity;
import com.ixtano.cargo.activity.ui.activity.payment.RechargeActivity;
import com.ixtano.cargo.activity.ui.activity.payment.TransferPointActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserBankCardListActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserDepositActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserPointListActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserShopOrderActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserTotalListActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserWalletActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserWithDrawActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Recharge, bank cards, deposit, WeChat and Alipay top-up, points, balance to points, withdraw, wallet pages. */
public class WalletJobsTest extends WalletBase {

    @Test
    public void rechargeOfSettlementType3ShowsThePlatformsBankDetails() {
        // Unlike the member in WalletRulesTest, this account's recharge page shows the platform's
        // bank account, filled in once the reply arrives, hence the wait on bank_no.
        Activity recharge = fromTab("13900000001", "111111", R.id.main_tab_btn3, R.id.btn_charge_in);
        assertTrue(recharge instanceof RechargeActivity);
        idleUntil(() -> text(recharge, R.id.bank_no).equals("1001280909000012345"));
        assertEquals("中国工商银行", text(recharge, R.id.bank_type));
        assertEquals("货运平台运营有限公司", text(recharge, R.id.bank_name));
    }

    @Test
    public void bankCardsAreBrowsedFromTheWalletAndPickedForAWithdrawal() {
        Activity cards = fromTab("13800000000", "123456", R.id.main_tab_btn3, R.id.rl_bank_card);
        // Two cards, each giving two row texts: the bank name and the card tail with its type.
        assertEquals(Arrays.asList("中国工商银行", "尾号0123   储蓄卡", "招商银行", "尾号7890   储蓄卡"), rows(cards, R.id.user_bank_card_listview));
        // Opened directly with the balance extra the withdrawal screen reads.
        Activity withdraw = start(UserWithDrawActivity.class, new android.content.Intent().putExtra("balance", 100.0));
        loaded();
        click(withdraw, R.id.user_withdraw_bankcard_rellay);
        Activity pick = follow(withdraw);
        // Lays out the picker's list so its row views exist; child 1 is the second card, the one
        // ending 7890.
        rows(pick, R.id.user_bank_card_listview);
        ((androidx.recyclerview.widget.RecyclerView) pick.findViewById(R.id.user_bank_card_listview)).getChildAt(1).findViewById(R.id.rellay_item).performClick();
        // Returns the picker's result to the withdrawal screen, which then shows the chosen card.
        back(withdraw, pick);
        assertEquals("尾号7890   储蓄卡", text(withdraw, R.id.user_bank_cardno));
    }

    @Test
    public void boundCardIsVerifiedSavedAndListed() {
        Activity cards = fromTab("13800000000", "123456", R.id.main_tab_btn3, R.id.rl_bank_card);
        rows(cards, R.id.user_bank_card_listview);
        click(cards, R.id.add_btn);
        Activity bind = follow(cards);
        // Leaving the field triggers the bank check that fills in the bank name asserted next.
        leaveCardNumber(bind, "6217001234567890123");
        assertEquals("中国建设银行", text(bind, R.id.user_bind_bank_name));
        type(bind, R.id.user_bind_bank_owner, "张伟");
        click(bind, R.id.commit_btn);
        back(cards, bind);
        // Six texts means three cards at two texts each, up from four.
        idleUntil(() -> rows(cards, R.id.user_bank_card_listview).size() == 6);
        assertTrue(rows(cards, R.id.user_bank_card_listview).contains("中国建设银行"));
    }

    @Test
    public void depositShowsMarginAndRecordsAndIsToppedUpByWeChat() {
        Activity deposit = fromTab("13800000000", "123456", R.id.main_tab_btn4, R.id.profile_menu_user_order_count_rellay);
        assertTrue(deposit instanceof UserDepositActivity);
        idleUntil(() -> text(deposit, R.id.user_deposit_point_text).equals("3000.00"));
        assertTrue(rows(deposit, R.id.user_deposit_list_listview).contains("[银行流水号：BZ20001]"));
        click(deposit, R.id.user_deposit_recharge_btn);
        Activity pay = follow(deposit);
        assertTrue(pay instanceof SelectPaymentMethodActivity);
        type(pay, R.id.select_payment_amount_edittext, "500");
        click(pay, R.id.commit_btn);
        // The screen closes once the WeChat order is placed; the margin only rises after the order
        // is marked paid.
        idleUntil(pay::isFinishing);
        server.markPaid(server.lastOrderNo("13800000000"));   // the user pays in WeChat
        back(deposit, pay);
        // 3000 margin plus the 500 paid gives 3500.00.
        idleUntil(() -> text(deposit, R.id.user_deposit_point_text).equals("3500.00"));
        idleUntil(() -> rows(deposit, R.id.user_deposit_list_listview).contains("500.0元"));
    }

    @Test
    public void depositTopUpByAlipayCountsOncePaidInAlipayAndOnTheServer() {
        Activity deposit = fromTab("13800000000", "123456", R.id.main_tab_btn4, R.id.profile_menu_user_order_count_rellay);
        idleUntil(() -> text(deposit, R.id.user_deposit_point_text).equals("3000.00"));
        click(deposit, R.id.user_deposit_recharge_btn);
        Activity pay = follow(deposit);
        type(pay, R.id.select_payment_amount_edittext, "200");
        click(pay, R.id.select_payment_alipay);
        click(pay, R.id.commit_btn);
        // Alipay reports the first attempt unpaid: a toast, the screen stays open and the server
        // margin is still 3000.
        idleUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertEquals(3000, account("margin"), 0);
        // Makes the next Alipay call succeed, so the second commit closes the screen.
        PayTask.payNextOrder();   // the user pays in Alipay
        click(pay, R.id.commit_btn);
        idleUntil(pay::isFinishing);
        // The margin counts only after the server side is paid too: 3000 + 200 = 3200.00.
        server.markPaid(server.lastOrderNo("13800000000"));
        back(deposit, pay);
        idleUntil(() -> text(deposit, R.id.user_deposit_point_text).equals("3200.00"));
    }

    @Test
    public void pointsShowAndListTheirRecords() {
        Activity points = fromTab("13800000000", "123456", R.id.main_tab_btn4, R.id.profile_menu_user_goods_rellay);
        // The 1200 points the first user starts with.
        idleUntil(() -> text(points, R.id.user_wallet_point_text).equals("1200.00"));
        click(points, R.id.user_point_menu4);
        Activity list = follow(points);
        assertTrue(list instanceof UserPointListActivity);
        assertTrue(rows(list, R.id.user_account_listview).containsAll(Arrays.asList("完成运单奖励", "余额兑换积分")));
    }

    @Test
    public void balanceTurnsIntoPointsAtTheServersRatio() {
        Activity wallet = fromTab("13800000000", "123456", R.id.main_tab_btn4, R.id.profile_menu_user_balance_rellay);
        loaded();
        click(wallet, R.id.user_wallet_transfer_btn);
        Activity transfer = follow(wallet);
        assertTrue(transfer instanceof TransferPointActivity);
        // The ratio text comes from the server, so the test waits until it ends in 1:10.
        idleUntil(() -> text(transfer, R.id.transfer_point_proportion_text).endsWith("1:10"));
        type(transfer, R.id.transfer_point_transfer_number, "100");
        click(transfer, R.id.commit_btn);
        back(wallet, transfer);
        assertEquals("转换成功", ShadowToast.getTextOfLatestToast());
        // 100 of balance at 1:10 becomes 1000 points: 52000 - 100 = 51900 balance and 1200 + 1000
        // = 2200 points.
        assertEquals(51900, account("balance"), 0);
        assertEquals(2200, account("points"), 0);
        idleUntil(() -> text(wallet, R.id.user_wallet_balance_text).equals("51900.00"));
    }

    @Test
    public void withdrawalToTheFirstCardOnceTheBankPaid() {
        Activity wallet = fromTab("13800000000", "123456", R.id.main_tab_btn4, R.id.profile_menu_user_balance_rellay);
        loaded();
        click(wallet, R.id.user_wallet_withdraw_btn);
        Activity withdraw = follow(wallet);
        loaded();
        // With no card picked, the first bound card, ending 0123, is used.
        assertEquals("尾号0123   储蓄卡", text(withdraw, R.id.user_bank_cardno));
        type(withdraw, R.id.user_withdraw_price, "500");
        // Marks that card's number paid before committing, so the bank transfer succeeds; without
        // it the same withdrawal fails in WalletRulesTest.
        server.markPaid("6222021234567890123");
        click(withdraw, R.id.commit_btn);
        back(wallet, withdraw);
        assertEquals("转账成功", ShadowToast.getTextOfLatestToast());
        // 52000 - 500 = 51500, and the bill list shows both the balance before and after.
        assertEquals(51500, account("balance"), 0);
        click(wallet, R.id.user_wallet_detail_btn);                   // each bill shows the balance after it
        assertTrue(rows(follow(wallet), R.id.user_account_listview).containsAll(Arrays.asList("余额：51500.0", "余额：52000.0")));
    }

    @Test
    public void walletBillsAndShopOrderPagesOpenFromTheUserTab() {
        Activity wallet = fromTab("13800000000", "123456", R.id.main_tab_btn4, R.id.profile_menu_user_balance_rellay);
        assertTrue(wallet instanceof UserWalletActivity);
        // The opening balance of 52000 before any test changes it.
        idleUntil(() -> text(wallet, R.id.user_wallet_balance_text).equals("52000.00"));
        click(wallet, R.id.user_wallet_detail_btn);
        Activity bills = follow(wallet);
        assertTrue(bills instanceof UserTotalListActivity);
        assertTrue(rows(bills, R.id.user_account_listview).containsAll(Arrays.asList("运单W2001预付款", "运单W2004到付款")));
        Activity main = start(com.ixtano.cargo.activity.ui.activity.MainActivity.class);
        click(main, R.id.main_tab_btn4);
        click(main, R.id.profile_menu_shop_btn);
        Activity shop = follow(main);
        assertTrue(shop instanceof UserShopOrderActivity);
        // Searches every text in the window, since the page's title is checked rather than a list.
        assertTrue(texts(shop.getWindow().getDecorView()).contains("商城订单"));
    }
}
