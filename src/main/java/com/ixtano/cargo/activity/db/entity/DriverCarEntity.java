/*
 * A serializable vehicle record for a member: plate, tonnage, licence and transport numbers,
 * document photo fields, shape and length, a default flag and status.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class DriverCarEntity implements Serializable {

    public String id;
    public String memberId;

    public int isDefault; // 是否常用车

    public String remark;
    public String carNo;
    public String tonnage;
    public String licenseCode;
    public String newAddress;
    public String buyDate;
    public String outYears;
    public String drivingNo; // 行驶证号
    public String roadLicenseNo; // 道路运输证
    public String transportNo; // 运输证号码
    public String carShape;
    public String carLength;

    public String licenseFile;
    public String roadLicenseFile;
    public String drivingPhoto; // 行驶证照片
    public String transportCertificate; // 运输证

    public int status;

    public String sortCode;

    public String createDt;

    /**
     * Returns carNo, so wherever this object is shown as text, the plate number appears.
     */
    public String toString() {
        return this.carNo;
    }
}
