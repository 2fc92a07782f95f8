/* Stand-in for B4A's ListViewWrapper: a list of single-line items drawn from a template label, raising <name>_itemclick. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<Object> items = new ArrayList<Object>();
    private SingleLineLayout singleLine;
    private BaseAdapter adapter;

    public static class SingleLineLayout {
        public LabelWrapper Label = new LabelWrapper();
        public int ItemHeight;

        public int getItemHeight() {
            return ItemHeight;
        }

        public void setItemHeight(int height) {
            ItemHeight = height;
        }
    }

    @Override
    protected ListView createView(Context context) {
        singleLine = new SingleLineLayout();
        singleLine.Label.setObject(new TextView(context));
        singleLine.ItemHeight = Common.DipToCurrent(50);
        items.clear();
        ListView lv = new ListView(context);
        adapter = new BaseAdapter() {
            public int getCount() {
                return items.size();
            }

            public Object getItem(int position) {
                return items.get(position);
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                TextView template = singleLine.Label.getObject();
                TextView tv = new TextView(parent.getContext());
                // Only the template label's text size, text colours and gravity are copied to each
                // row, so its typeface, padding and background do not reach the rows, whereas B4A
                // applies the SingleLineLayout label's settings, typeface included, to every row.
                tv.setTextSize(0, template.getTextSize());
                tv.setTextColor(template.getTextColors());
                tv.setGravity(template.getGravity());
                tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, singleLine.ItemHeight));
                tv.setText(String.valueOf(items.get(position)));
                return tv;
            }
        };
        lv.setAdapter(adapter);
        return lv;
    }

    @Override
    public void innerInitialize(final BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        final String itemClick = this.eventName + "_itemclick";
        getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ba.raiseEvent(parent, itemClick, position, items.get(position));
            }
        });
    }

    public SingleLineLayout getSingleLineLayout() {
        return singleLine;
    }

    public void AddSingleLine(CharSequence text) {
        items.add(text);
        adapter.notifyDataSetChanged();
    }

    public Object GetItem(int index) {
        return items.get(index);
    }

    public void RemoveAt(int index) {
        items.remove(index);
        adapter.notifyDataSetChanged();
    }

    public void Clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public int getSize() {
        return items.size();
    }
}
