/*
 * Converts a displayed user number back into the internal user id, and prefixes the picture paths
 * in query result rows with the base URL.
 */
package com.bravetia.base.utils;

import com.bravetia.base.config.BaseConfig;

import java.util.List;
import java.util.Map;

/*
* 基础功能函数
* */
public class BaseUtil {

    /*
    * 展示ID转化为userId
    * */
    public static int displayId2UserId(String displayId){
        Long value = Long.parseLong(displayId);
        // Display ids are user ids offset by 50000000. For example, "50000123" gives 123.
        int corrected_value = 50000000;
        value =value - corrected_value;
        Integer userId = value.intValue();
        return userId;
    }

    /*
    * 给处理列表中的图片前加上URL
    * */
    public static void dealPictureWithList(List<Map<String,Object>> list){
        // Rewrites each row map in place, so the caller's own list holds the full URLs afterwards.
        for (Map<String, Object> map : list) {
            String pic_url = (String)map.get("pic_url");
            pic_url = BaseConfig.BASE_PIC_URL+"/"+pic_url;
            map.put("pic_url", pic_url);
        }
    }
}
