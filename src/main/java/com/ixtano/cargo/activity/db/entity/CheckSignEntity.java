/*
 * Serializable holder of fee and amount values, all kept as Strings, plus two String-to-String
 * maps beside fixFee and unfixFee, and start and end tags.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.Map;

public class CheckSignEntity implements Serializable {

    public String fixFee;
    public String carNo;
    public String unfixFee;
    public String price;

    public String taxAmount;
    public String realAmount;
    public String unDeductionAmount;

    public Map<String, String> fixFeeMap;
    public Map<String, String> unfixFeeMap;

    public String startTag;
    public String endTag;

    public CheckSignEntity() {

    }
}
