/* Stand-in for agraham's Dialogs library: only FileDialog, a modal dialog listing the files of FilePath with a name field. */
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.Arrays;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;

public class InputDialog {
    public static class FileDialog {
        private String filePath = "";
        private String chosenName = "";

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String path) {
            filePath = path;
        }

        public String getChosenName() {
            return chosenName;
        }

        public void setChosenName(String name) {
            chosenName = name;
        }

        /** Shows the files of FilePath; a picked or typed name becomes ChosenName. Returns the button pressed. */
        public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            // The icon is ignored, and only the names directly inside FilePath are listed, with no
            // way to open a folder; the library's FileDialog shows the icon and lets the user move
            // between folders.
            Context c = ba.context;
            final EditText name = new EditText(c);
            name.setSingleLine(true);
            name.setText(chosenName);
            String[] files = new java.io.File(filePath).list();
            final String[] entries = files == null ? new String[0] : files;
            Arrays.sort(entries);
            ListView list = new ListView(c);
            list.setAdapter(new ArrayAdapter<String>(c, android.R.layout.simple_list_item_1, entries));
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    name.setText(entries[position]);
                }
            });
            LinearLayout root = new LinearLayout(c);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(name);
            root.addView(list);
            int[] result = new int[1];
            AlertDialog.Builder b = new AlertDialog.Builder(c).setTitle(title).setView(root);
            Common.addButtons(b, positive, cancel, negative, result);
            int answer = Msgbox.showModal(b.create(), result);
            chosenName = name.getText().toString();
            return answer;
        }
    }
}
