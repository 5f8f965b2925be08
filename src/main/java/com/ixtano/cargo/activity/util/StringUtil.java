/*
 * Static helpers that format values for display (file sizes, prices, counts, masked phone numbers,
 * status text), check lengths, and build a request header from the key and coordinates held by the
 * UserSp singleton.
 */
package com.ixtano.cargo.activity.util;

import com.ixtano.cargo.activity.db.sp.UserSp;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class StringUtil {

    /**
     * 判断字符串是否为空或空字符串 <br/>
     *
     * @param str 输入字符串 <br/>
     * @return 返回是否为空 <br/>
     */
    public static boolean isNullOrEmpty(String str) {
        // Besides null and "", the literal text "null" also counts as empty.
        if (str == null)
            return true;
        if (str.length() == 0)
            return true;
        if (str.equals("null"))
            return true;

        return false;
    }

    /**
     * 获取文件大小的字符串描述
     */
    public static String getFileSize(long length) {
        // Integer division happens before widening, so fractions of a KB are lost: 1500 bytes
        // gives 1 and "1.00KB", and under 1024 bytes returns "0K".
        double sizeValue = length / 1024;
        if (sizeValue < 1) {
            return "0K";
        } else {
            if (sizeValue / 1024D < 1) {
                return new BigDecimal(Double.toString(sizeValue)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                        + "KB";
            } else {
                // Each step divides by 1024 again and stops at the first unit below 1024, e.g.
                // 5,242,880 bytes gives 5120 KB, then "5.00MB".
                sizeValue /= 1024D;
                if (sizeValue / 1024D < 1) {
                    return new BigDecimal(Double.toString(sizeValue)).setScale(2, BigDecimal.ROUND_HALF_UP)
                            .toPlainString() + "MB";
                } else {
                    sizeValue /= 1024D;
                    if (sizeValue / 1024D < 1) {
                        return new BigDecimal(Double.toString(sizeValue)).setScale(2, BigDecimal.ROUND_HALF_UP)
                                .toPlainString() + "GB";
                    } else {
                        sizeValue /= 1024D;
                        // Anything of 1024 GB or more ends up in TB, the largest unit.
                        return new BigDecimal(sizeValue).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
                    }
                }
            }
        }
    }

    /**
     * 生成 请求的验证Authorization Header
     */
    public static String generateAuthorizationHeader() {
        UserSp userSp = UserSp.sharedInstance();
        // %f prints each coordinate with six decimals; fields are joined by "<>" as key, latitude,
        // longitude, then "CN".
        String header = String.format("android<>%s<>%f<>%f<>CN", userSp.apiKey, userSp.Latitude,
                userSp.Longitude);
        return header;
    }

    public static String getPriceString(double price) {
        // Whole yuan only, rounded by DecimalFormat's default half-even mode, so 2.5 shows as
        // "￥2".
        return "￥" + StringUtil.getFormattedDouble(price, 0);
    }

    public static String getFormattedDouble(double y, int cnt) {
        DecimalFormat format = new DecimalFormat("0");
        // Only 1 and 2 select decimal places; any other count gives none.
        if (cnt == 2) {
            format = new DecimalFormat("0.00");
        } else if (cnt == 1) {
            format = new DecimalFormat("0.0");
        }
        return format.format(y);
    }

    /**
     * 商品订单数量的两位String
     *
     * @param num 商品订单数量
     * @return String
     */
    public static String getOrderCountStr(int num) {
        String numStr = num + "";
        // Only 1 to 9 get a leading zero ("05"); zero, negatives and 10 or more stay unpadded.
        if (num > 0 && num < 10) {
            DecimalFormat df = new DecimalFormat("00");// 补足两位
            numStr = df.format(num);
        }
        return numStr;
    }

    /**
     * 用户输入的手机号码,掩盖中间4位
     *
     * @param phoneNumber 手机号码
     * @return 掩盖处理完后的手机号码
     */
    public static String getMaskPhoneStr(String phoneNumber) {
        if (StringUtil.isNullOrEmpty(phoneNumber)) {
            return "";
        }
        // Each run of 11 digits has its middle four hidden, e.g. 13812345678 becomes 138****5678;
        // other text is returned unchanged.
        return phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }


    /**
     * 是否为手机号码
     *
     * @param phoneNumber 号码
     * @return 判断结果
     */
    public static boolean isPhoneStr(String phoneNumber) {
        // Only the length is checked, not that the characters are digits.
        return phoneNumber != null && phoneNumber.length() == 11;
    }

    public static String getImageUrl(String id) {
        return "https://api.cargo.example/owner/system/upload/image/" + id + ".do";
    }

    /**
     * Accepts 15- or 18-character values by length alone.
     */
    public static boolean isIdCardStr(String idNumber) {
        return idNumber != null && (idNumber.length() == 15 || idNumber.length() == 18);
    }

    /**
     * Any code not listed yields an empty string.
     */
    public static String getOrderStautsStr(int statusCode){
        if(statusCode == 13){
            return "已派单,等待司机确认";
        }else if(statusCode == 23){
            return "司机已接单,请确认";
        }else if(statusCode == 3){
            return  "接单成功";
        }else if(statusCode == 41){
            return "已接货，请支付预付款";
        }else if(statusCode == 4){
            return "运输中";
        }else if(statusCode == 5){
            return "货物已送达，请确认收货";
        }else if(statusCode == 6){
            return "已收货，请完成回单支付";
        }else if(statusCode == 7){
            return "订单已完成";
        }else if(statusCode == -1){
            return "订单已取消";
        }else{
            return "";
        }
    }

}
