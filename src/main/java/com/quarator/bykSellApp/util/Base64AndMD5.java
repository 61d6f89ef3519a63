/*
 * Encodes strings as Base64 and hashes them with MD5 to lowercase hex, both working on the bytes
 * of the platform default charset.
 */
package com.quarator.bykSellApp.util;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 *Base64 以及MD5工具类
 */

public class Base64AndMD5 {
    //将字符串转Base64
    public static String stringToBase64(String str){
        // Base64.DEFAULT wraps long output with line breaks and adds a trailing newline.
        return Base64.encodeToString(str.getBytes(),Base64.DEFAULT);
    }
    public static String MD5(String str){
        try{
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes());
            StringBuffer stringBuffer = new StringBuffer();
            byte[] bytes = messageDigest.digest();
            for (int i = 0; i < bytes.length; i++) {
                int x=bytes[i];
                // Shifts the signed byte into 0..255 and pads values below 16, so each byte gives
                // two hex digits (-1 becomes ff, 10 becomes 0a), 32 characters in all.
                if(x<0){x+=256;}
                if(x<16){
                    stringBuffer.append("0");
                }

                stringBuffer.append(Integer.toHexString(x));
            }
            return  stringBuffer.toString();
        }catch (NoSuchAlgorithmException e){
            e.printStackTrace();
        }
    // Reached only if MD5 is unavailable.
    return "";
    }
}
