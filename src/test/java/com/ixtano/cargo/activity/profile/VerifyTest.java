/*
 * Covers company verification as the profile screen and the two verify screens present it, with
 * the test server acting as reviewer. Tests set server state through login, verifiedCompany,
 * rejectCompany, approveCompany or direct posts, then open the screens and read labels and whether
 * rows are enabled. Results are read back from the stored company record through company() and
 * from per-field review codes through status(); in these tests "0" follows a submission awaiting
 * review and "1" a field left approved.
 */
package com.ixtano.cargo.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.activity.MainActivity;
import com.ixtano.cargo.activity.ui.activity.VerifyUserDetail1Activity;
import com.ixtano.cargo.activity.ui.activity.VerifyUserDetail2Activity;
import com.ixtano.cargo.activity.ui.activity.user.UserProfileActivity;
import com.ixtano.cargo.activity.ui.dialog.ConfirmVerifyDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile and the company verification and the rules they rest on. */
public class VerifyTest extends ProfileBase {

    /** The profile screen opened from the user tab, once the company detail is shown. */
    private Activity profile(String phone, String pwd) {
        MainActivity main = userTab(phone, pwd);
        click(main, R.id.profile_menu_delivery_order_btn);
        Activity profile = follow(main);
        // The license row is used as the marker because it stays empty until the company detail
        // reply is applied; callers can then read any field without idling.
        idleUntil(() -> !text(profile, R.id.user_profile_company_lisenceFile).isEmpty());
        return profile;
    }

    @Test
    public void profileShowsTheStoredValuesOfAnApprovedCompany() {
        Activity profile = profile("13800000000", "123456");
        assertTrue(profile instanceof UserProfileActivity);
        assertEquals("上海恒运物流有限公司", text(profile, R.id.user_profile_company_name));
        assertEquals("91310115MA1K000001", text(profile, R.id.user_profile_company_lisenceno));
        assertEquals("310115198801011234", text(profile, R.id.user_profile_user_idcard));
        assertEquals("张伟", text(profile, R.id.user_profile_user_name));
        assertEquals("审核通过", text(profile, R.id.user_profile_company_lisenceFile));
        assertEquals("审核通过", text(profile, R.id.user_profile_idcard_photo));
        // An approved field's row is disabled, so approved values cannot be edited from the
        // profile.
        assertFalse(profile.findViewById(R.id.user_profile_company_name_rellay).isEnabled());
    }

    @Test
    public void verificationUploadsCroppedPhotosAndWaitsForApproval() {
        MainActivity main = userTab("13900000001", "111111");
        click(main, R.id.profile_menu_user_auth_status);
        Activity verify = follow(main);
        assertTrue(verify instanceof VerifyUserDetail1Activity);
        assertEquals("13900000001", text(verify, R.id.verify_user_detail_phone));
        // Committing with no photo picked must stop at the avatar prompt before anything is sent.
        click(verify, R.id.commit_btn);
        assertEquals("请上传真实头像", ShadowToast.getTextOfLatestToast());
        // Each of the five buttons, the avatar and four card photos, gets a picked photo before
        // the company names are typed.
        for (int b : new int[]{R.id.verify_user_detail_icon, R.id.verify_user_detail_card1_btn, R.id.verify_user_detail_card2_btn,
                R.id.verify_user_detail_card3_btn, R.id.verify_user_detail_card4_btn}) pick(verify, b);
        type(verify, R.id.verify_user_detail_company_name, "杭州李娜商贸有限公司");
        type(verify, R.id.verify_user_detail_company_jiancheng, "李娜商贸");
        click(verify, R.id.commit_btn);
        idleUntil(verify::isFinishing);
        // Returns to the main screen so the test can wait for the tab's status row to show the
        // pending text.
        back(main, verify);
        idleUntil(() -> text(main, R.id.profile_menu_user_auth_status).equals("审核中"));
        JSONObject c = company();
        // Status 0 on the company record marks it as waiting for review; approveCompany moves it
        // to 1, as the last assertion checks.
        assertEquals(0, c.getIntValue("status"));
        assertEquals("李娜商贸", c.getString("abbreviation"));
        // The license photo was uploaded to the test server, so its stored URL starts with that
        // server's base URL.
        assertTrue(c.getString("industryLicensePhotoUrl").startsWith(server.baseUrl()));
        assertEquals("0", status("licenseFile"));
        server.approveCompany("13900000001");
        assertEquals(1, company().getIntValue("status"));
    }

    @Test
    public void licenceStepResubmitsNumberNamePhoneAndPhoto() throws Exception {
        login("13900000001", "111111");
        verifiedCompany("13900000001");
        // With two licence fields rejected, tapping create order leads through the confirm
        // dialog's ok button to the licence step, checked by the VerifyUserDetail2Activity type.
        server.rejectCompany("13900000001", "licenseNo", "编号与执照不符");
        server.rejectCompany("13900000001", "licenseFile", "执照照片模糊");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_tab_create_order);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmVerifyDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        Activity licence = follow(main);
        assertTrue(licence instanceof VerifyUserDetail2Activity);
        pick(licence, R.id.verify_user_detail_card3_btn);
        type(licence, R.id.verify_user_detail_licenseno, "91330106MA2B000002");
        type(licence, R.id.verify_user_detail_company_name, "杭州李娜商贸有限公司");
        type(licence, R.id.verify_user_detail_phone, "13900000001");
        click(licence, R.id.commit_btn);
        idleUntil(licence::isFinishing);
        assertEquals("\u8ba4\u8bc1\u5df2\u63d0\u4ea4", ShadowToast.getTextOfLatestToast());
        JSONObject c = company();
        assertEquals("91330106MA2B000002", c.getString("licenseNo"));
        assertEquals(0, c.getIntValue("status"));
        // Both rejected fields return to 0 after the resubmission, while the avatar, never
        // rejected, stays at 1.
        assertEquals("0", status("licenseNo"));
        assertEquals("0", status("licenseFile"));
        assertEquals("1", status("avatarFile"));
    }

    @Test
    public void eachFieldShowsRejectedPendingOrAPrompt() throws Exception {
        login("13900000001", "111111");
        // The company is posted with only a name and a license file, so the other fields have
        // never been submitted.
        JSONObject c = new JSONObject();
        c.put("name", "杭州李娜商贸有限公司");
        c.put("licenseFile", upload());
        post("enterprise/auth", c.toJSONString());
        server.rejectCompany("13900000001", "licenseFile", "执照照片模糊");
        Activity profile = profile("13900000001", "111111");
        // Three cases side by side: the rejected license file shows the rejection and stays
        // tappable, the pending name shows review and is disabled, and the never-filled license
        // number shows its prompt and is enabled.
        assertEquals("审核未通过", text(profile, R.id.user_profile_company_lisenceFile));
        assertTrue(profile.findViewById(R.id.user_profile_company_lisenceFile_rellay).isEnabled());
        assertEquals("审核中", text(profile, R.id.user_profile_company_name));
        assertFalse(profile.findViewById(R.id.user_profile_company_name_rellay).isEnabled());
        assertEquals("请填写认证营业执照编号", text(profile, R.id.user_profile_company_lisenceno));
        assertTrue(profile.findViewById(R.id.user_profile_company_lisenceno_rellay).isEnabled());
    }

    @Test
    public void resubmissionSendsOnlyTheFieldsNotApproved() throws Exception {
        login("13900000001", "111111");
        verifiedCompany("13900000001");
        // Keeps the front ID card URL so the test can prove a newly picked photo replaced it.
        String front = company().getString("posidCardFile");
        server.rejectCompany("13900000001", "posidCardFile", "身份证正面不清晰");
        Activity profile = profile("13900000001", "111111");
        assertEquals("审核未通过", text(profile, R.id.user_profile_idcard_photo));
        click(profile, R.id.user_profile_idcard_photo_rellay);
        Activity verify = follow(profile);
        // The back card was approved, so its button on the verify screen is disabled and only the
        // rejected front can be picked again.
        assertFalse(verify.findViewById(R.id.verify_user_detail_card2_btn).isEnabled());
        pick(verify, R.id.verify_user_detail_card1_btn);
        click(verify, R.id.commit_btn);
        idleUntil(verify::isFinishing);
        assertEquals("0", status("posidCardFile"));
        assertFalse(front.equals(company().getString("posidCardFile")));
        // Every field that was not rejected must keep status 1, showing the commit did not resend
        // it; the field name is the assertion message so a failure names the field.
        for (String f : new String[]{"name", "antiidCardFile", "avatarFile", "licenseFile", "industryLicenseFile"}) assertEquals(f, "1", status(f));
    }
}
