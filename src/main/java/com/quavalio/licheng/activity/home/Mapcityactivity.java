/*
 * Lets the user pick a map city from the map_cities string array. The title comes from the
 * "citytype" extra and the current-city label from the "city" extra. A tap stores the chosen city
 * through SharedPreferencesUtil before returning it as the RESULT_OK result, so the choice is kept
 * even if the caller ignores the result.
 */
package com.quavalio.licheng.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quavalio.licheng.R;
import com.quavalio.licheng.base.BaseFragmentActivity;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.view.TitleBar;

/**
 * 选择地图城市: shows the "city" extra and, titled by "citytype", a list of cities; the picked one
 * is saved as the map city and returned under "city".
 */
public class Mapcityactivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapcity);
        ((TitleBar) findViewById(R.id.title_bar)).setTitle(getIntent().getStringExtra("citytype"));
        ((TextView) findViewById(R.id.map_city)).setText("当前城市：" + getIntent().getStringExtra("city"));
        final String[] cities = getResources().getStringArray(R.array.map_cities);
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferencesUtil.getInstance(Mapcityactivity.this).setcity(cities[position]);
                // The returned Intent carries the same string under "city" that was just stored,
                // then the screen closes.
                setResult(RESULT_OK, new Intent().putExtra("city", cities[position]));
                finish();
            }
        });
    }
}
