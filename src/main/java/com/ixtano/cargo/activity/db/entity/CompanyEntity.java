/*
 * Serializable company record with identity, licence and document fields, contacts, credit and
 * evaluation data, status flags, and a nested per-field validation object. Its toString returns
 * the name.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class CompanyEntity implements Serializable {
    public String id;
    public String memberId;
    public String parentMemberId;

    public int verifyOrder;
    public int payOrder;

    /**
     * Per-field verification results for the document fields of this company.
     */
    public CompanyValidateEntity validate;

    public String name;
    public String abbreviation;
    public String posidCardFile;
    public String antiidCardFile;
    public String address;
    public String contactName;
    public String contactPhone;
    public String creditCode;
    public String idCard;
    public String licenseFile;
    public String licenseNo;
    public String transLicense;
    public String transNo;


    public String industryLicensePhotoUrl;
    public String industryLicensePhoto;
    public String avatarFile;
    public String businessScope;

    public String creditEvaDate;
    public double evaluation;
    public String creditLog;
    public String creditEvaLog;

    public int createBulletin;

    public String remark;

    public String createDt;

    public int status;

    /**
     * Returns name as it is, so the text shown is the company name, or null if the name was never
     * set.
     */
    public String toString(){
        return this.name;
    }
}
