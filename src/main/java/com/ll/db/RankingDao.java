package com.ll.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.ll.data.RankingData;

import java.util.List;

/**
 * Keeps the first page of the rankings shown last, one list per role and period, as JSON.
 */
public class RankingDao {
    private static final RankingDao INSTANCE = new RankingDao();

    public static RankingDao getInstance() {
        return INSTANCE;
    }

    private RankingDao() {
    }

    public void saveKeyInfos(List<RankingData> rows) {
        if (rows == null || rows.isEmpty()) {
            return;
        }
        RankingData first = rows.get(0);
        SharedPreferences store = Utils.getApp().getSharedPreferences("ranking", Context.MODE_PRIVATE);
        store.edit().putString(first.getLoginType() + "_" + first.getRankType(), JSON.toJSONString(rows)).apply();
    }
}
