/*
 * Checks the refusals and edge cases behind the wallet flows, mostly by opening a screen directly
 * after login rather than through a tab. Each refusal is asserted by the latest toast, and where
 * money or cards are at stake also by the server's unchanged figures. Those figures are read
 * through account or through cards(), which counts bound cards; the first user starts with two.
 */
package com.ixtano.cargo.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.activity.SelectPaymentMethodActivity;
import com.ixtano.cargo.activity.ui.activity.payment.TransferPointActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserBankCardListActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserBindBankCardActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserWithDrawActivity;
import com.ixtano.cargo.activity.ui.dialog.AddBankCardDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the wallet jobs rest on: the balance bounds an amount, cards are verified, 99999's reason, billing. */
public class WalletRulesTest extends WalletBase {

    private int cards() {
        // Counts the rows in the server's card list, reading the live state rather than the
        // screen.
        return post("member/bank/list", "").getJSONObject("results").getJSONArray("rows").size();
    }

    @Test
    public void rechargeOfAnotherSettlementTypeShowsTheMembersOwnAccount() {
        Activity recharge = fromTab("13800000000", "123456", R.id.main_tab_btn3, R.id.btn_charge_in);
        assertEquals("中国工商银行上海浦东支行", text(recharge, R.id.bank_type));
        assertEquals("上海恒运物流有限公司", text(recharge, R.id.bank_name));
        // The member's own account number, shown in groups of four digits.
        assertEquals("1001 2345 6789 0123 456", text(recharge, R.id.bank_no));
    }

    @Test
    public void anAmountAboveTheBalanceIsRefused() {
        login("13800000000", "123456");
        // The screen is given the exact server balance, so 52000.01 is one cent over it.
        Activity withdraw = start(UserWithDrawActivity.class, new Intent().putExtra("balance", 52000.0));
        loaded();
        type(withdraw, R.id.user_withdraw_price, "52000.01");
        click(withdraw, R.id.commit_btn);
        assertEquals("转账金额超出余额", ShadowToast.getTextOfLatestToast());
        Activity transfer = start(TransferPointActivity.class);
        loaded();
        // 60000 exceeds the 52000 balance; the toast comes after the server answers, so the test
        // waits for loading first.
        type(transfer, R.id.transfer_point_transfer_number, "60000");
        click(transfer, R.id.commit_btn);
        loaded();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(transfer.isFinishing());
        assertEquals(52000, account("balance"), 0);
        // Neither figure moved: balance 52000 and points 1200.
        assertEquals(1200, account("points"), 0);
    }

    @Test
    public void aCardNumberTheServerCannotVerifyIsNotSaved() {
        login("13800000000", "123456");
        Activity bind = start(UserBindBankCardActivity.class);
        leaveCardNumber(bind, "6217001234567890123");   // verified, then corrected to a number that fails
        leaveCardNumber(bind, "9999001234567890");
        // The second number fails the check, so the bank found for the first one no longer counts.
        assertEquals("银行卡号有误", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.user_bind_bank_owner, "张伟");
        click(bind, R.id.commit_btn);
        assertEquals("银行卡开户行未验证", ShadowToast.getTextOfLatestToast());
        // Still the user's two cards: nothing was saved.
        assertEquals(2, cards());
    }

    @Test
    public void code99999ShowsItsReason() {
        login("13800000000", "123456");
        Activity bind = start(UserBindBankCardActivity.class);
        // The number of a card the user has already bound, ending 0123, so the server refuses the
        // bind with code 99999 and a reason that is shown as a toast.
        leaveCardNumber(bind, "6222021234567890123");
        type(bind, R.id.user_bind_bank_owner, "张伟");
        click(bind, R.id.commit_btn);
        loaded();
        assertEquals("该银行卡已绑定", ShadowToast.getTextOfLatestToast());
        // The screen stays open after the refusal, and the card count stays at two.
        assertFalse(bind.isFinishing());
        assertEquals(2, cards());
    }

    @Test
    public void withdrawalWithoutACardAsksToAddOne() {
        login("13900000001", "111111");
        Activity withdraw = start(UserWithDrawActivity.class, new Intent().putExtra("balance", 10.0));
        // This user has no bound card, so the withdrawal screen offers to add one.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AddBankCardDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        Activity cards = follow(withdraw);
        assertEquals(UserBankCardListActivity.class, cards.getClass());
        // The card list opens with type 1, the mode used for picking a card.
        assertEquals(1, cards.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void paymentsStayUnpaidUntilThePayerPays() {
        login("13800000000", "123456");
        Activity withdraw = start(UserWithDrawActivity.class, new Intent().putExtra("balance", 52000.0));
        loaded();
        type(withdraw, R.id.user_withdraw_price, "500");
        click(withdraw, R.id.commit_btn);
        // Without the transfer marked paid on the server, the withdrawal fails and the balance
        // stays 52000.
        idleUntil(() -> "转账失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(52000, account("balance"), 0);
        // A type 2 payment buys points; the screen closes, but the unpaid order leaves points at
        // 1200.
        Activity points = start(SelectPaymentMethodActivity.class, new Intent().putExtra("type", 2));
        type(points, R.id.select_payment_amount_edittext, "30");
        click(points, R.id.commit_btn);
        idleUntil(points::isFinishing);
        assertEquals(1200, account("points"), 0);
    }
}
