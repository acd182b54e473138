/*
 * Picks a chest reward at random, weighting each entry by its cpa_chance.
 */
package com.bravetia.base.utils;

import java.util.List;
import java.util.Map;

public class FigureAward {
    //    城堡宝箱指标
    public static int figureChestAward(List<Map<String,Object>> mapList){
        float totalChance = 0;
        float chance = 0;
        int id =0;
        for(Map<String,Object> map:mapList){
            totalChance += Float.valueOf(map.get("cpa_chance").toString());
        }
        // Draws a random point in [0, totalChance), and the first entry whose running sum exceeds
        // it wins. For example, chances 1 and 3 with a point of 2.5 pick the second entry. An
        // empty list returns 0.
        float result = (float) (Math.random()*totalChance);

        for(Map<String,Object> map:mapList){
            chance += Float.valueOf(map.get("cpa_chance").toString());
            if (result < chance){
                id = Integer.parseInt(map.get("cpa_id").toString());
                break;
            }
        }
        return id;
    }
}
