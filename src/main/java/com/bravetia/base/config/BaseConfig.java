/*
 * Holds shared static settings for pictures: a base URL prefix, relative folders for each kind of
 * picture, and a helper that builds a dated upload folder for goods pictures.
 */
package com.bravetia.base.config;

import com.bravetia.base.utils.DateUtils;

/*
* 常量配置表
* */
public class BaseConfig {

    /*
    * 全局文件地址前缀
    * */
    public static String BASE_PIC_URL="http://172.16.0.126:9090/devftp/picture/";

    /*
    * 配置文件图片地址
    * */
    public static String START_PIC_URL = "picture/config/start/";

    /*
    * 滚动图片地址
    * */
    public static String SCROLL_PIC_URL = "picture/scroll/";

    /*
    * 商品图片地址
    * */
    public static String GOODS_PIC_PATH = "picture/admin/";

    /*
    * 发现图片地址
    * */
    public static String DISCOVER_PIC_PATH = "picture/discover/";

    /*
    *  签到图片地址
    * */
    public static String SIGN_PIC_PATH = "picture/sign/";

    /*
    *图片文件夹
    * */
    public static String PIC_FOLDER = "picture/";

    /*
    * 商品图片上传地址
    * 根据当前日期建立地址
    * */
    public static String getGoodsPicPath(){
        // Appends today's date string from DateUtils and a trailing slash to GOODS_PIC_PATH, so
        // each day's goods uploads go into their own subfolder.
        String date = DateUtils.getNowDate_Str();
        String path = BaseConfig.GOODS_PIC_PATH + date + "/";
        return path;
    }

}
