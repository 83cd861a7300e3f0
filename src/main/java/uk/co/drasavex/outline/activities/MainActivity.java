/*
 * Shows every drawable resource of the app in a grid. onCreate collects the resource ids by
 * reflecting over the static fields of R.drawable and sorts them. It then hands the array to an
 * anonymous adapter that uses each id as both item and item id and draws each one in an ImageView.
 */
package uk.co.drasavex.outline.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import java.lang.reflect.Field;
import java.util.Arrays;
import uk.co.drasavex.outline.R;

/**
 * The main screen: every icon of the pack, in a grid.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Each public field of R.drawable holds one drawable's id, and getFields gives them in no
        // guaranteed order, so they are sorted below.
        Field[] fields = R.drawable.class.getFields();
        int[] icons = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            try {
                // The fields are static, so they are read with a null receiver.
                icons[i] = fields[i].getInt(null);
            } catch (IllegalAccessException e) {
                // A field that cannot be read stops onCreate with an unchecked exception.
                throw new IllegalStateException(e);
            }
        }
        // Ascending id order keeps the grid's order the same from run to run.
        Arrays.sort(icons);
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return icons.length;
            }

            @Override
            public Object getItem(int position) {
                return icons[position];
            }

            @Override
            public long getItemId(int position) {
                // The resource id also serves as the item id.
                return icons[position];
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The cast holds because this adapter only ever creates ImageViews for the grid.
                ImageView icon = convertView != null ? (ImageView) convertView : new ImageView(MainActivity.this);
                icon.setImageResource(icons[position]);
                return icon;
            }
        });
    }
}
