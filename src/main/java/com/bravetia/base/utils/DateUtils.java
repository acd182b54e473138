/*
 * Formats today's date as an ISO string.
 */
package com.bravetia.base.utils;

import java.time.LocalDate;

/*
* 日期工具
* */
public class DateUtils {
    /*
    * 当前日期,如2018-03-15,用作文件夹名
    * */
    public static String getNowDate_Str(){
        // Uses the JVM default time zone.
        return LocalDate.now().toString();
    }
}
