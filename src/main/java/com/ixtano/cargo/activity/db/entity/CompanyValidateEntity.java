/*
 * Pairs several CompanyEntity document fields with a VerifyStatusEntity each, giving the
 * verification status field by field.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class CompanyValidateEntity implements Serializable {

    public VerifyStatusEntity name;

    public VerifyStatusEntity posidCardFile;
    public VerifyStatusEntity antiidCardFile;
    public VerifyStatusEntity idCard;

    public VerifyStatusEntity licenseFile;
    public VerifyStatusEntity licenseNo;

    public VerifyStatusEntity industryLicenseFile;
    public VerifyStatusEntity avatarFile;

    public CompanyValidateEntity() {

    }
}
